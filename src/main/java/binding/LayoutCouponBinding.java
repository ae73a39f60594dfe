package binding;

import android.view.View;

/** layout_coupon: no caller names its views or variables. */
public class LayoutCouponBinding extends PlainLayoutBinding {
    public LayoutCouponBinding(View root) {
        super(root);
    }
}
