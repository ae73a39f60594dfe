package binding;

import android.view.View;

/** layout_cart_tabitem: no caller names its views or variables. */
public class LayoutCartTabitemBinding extends PlainLayoutBinding {
    public LayoutCartTabitemBinding(View root) {
        super(root);
    }
}
