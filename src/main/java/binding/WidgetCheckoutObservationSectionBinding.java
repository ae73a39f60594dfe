package binding;

import android.view.View;

/** widget_checkout_observation_section: no caller names its views or variables. */
public class WidgetCheckoutObservationSectionBinding extends PlainLayoutBinding {
    public WidgetCheckoutObservationSectionBinding(View root) {
        super(root);
    }
}
