package bindings;

import android.view.View;

import binding.PlainLayoutBinding;

/** item_delivery_order_listing_v2: no caller names its views or variables. */
public class ItemDeliveryOrderListingV2BindingImpl extends PlainLayoutBinding {
    public ItemDeliveryOrderListingV2BindingImpl(View root) {
        super(root);
    }
}
