package binding;

import android.view.View;

/** buy_it_again_adapter: no caller names its views or variables. */
public class CalneFenAdapterBindingImpl extends PlainLayoutBinding {
    public CalneFenAdapterBindingImpl(View root) {
        super(root);
    }
}
