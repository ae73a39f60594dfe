package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the switch row. The 0 passed up reserves no observable field slots.
 */
public abstract class SwitchItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final SwitchCompat switchView;
    public final TextView textView;

    public SwitchItemBinding(DataBindingComponent bindingComponent, View root, SwitchCompat switchView, TextView switchText) {
        super(bindingComponent, root, 0);
        this.switchView = switchView;
        // The switchText argument is stored as textView.
        this.textView = switchText;
    }
}
