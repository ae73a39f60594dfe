package binding;

import android.view.View;

/** dialog_card_error: no caller names its views or variables. */
public class DialogCardErrorBindingImpl extends PlainLayoutBinding {
    public DialogCardErrorBindingImpl(View root) {
        super(root);
    }
}
