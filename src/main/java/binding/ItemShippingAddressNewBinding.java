package binding;

import android.view.View;

/** item_shipping_address_new: no caller names its views or variables. */
public class ItemShippingAddressNewBinding extends PlainLayoutBinding {
    public ItemShippingAddressNewBinding(View root) {
        super(root);
    }
}
