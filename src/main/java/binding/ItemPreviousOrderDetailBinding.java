package binding;

import android.view.View;

/** item_previous_order_detail: no caller names its views or variables. */
public class ItemPreviousOrderDetailBinding extends PlainLayoutBinding {
    public ItemPreviousOrderDetailBinding(View root) {
        super(root);
    }
}
