package binding;

import android.view.View;

/** widget_delivery_address: no caller names its views or variables. */
public class WidgetDeliveryAddressBinding extends PlainLayoutBinding {
    public WidgetDeliveryAddressBinding(View root) {
        super(root);
    }
}
