package binding;

import android.view.View;

/** widget_delivery_address_item: no caller names its views or variables. */
public class WidgetDeliveryAddressItemBinding extends PlainLayoutBinding {
    public WidgetDeliveryAddressItemBinding(View root) {
        super(root);
    }
}
