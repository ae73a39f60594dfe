package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds direct references to the row's check box, container and label views. The zero passed to
 * the superclass means no observable fields are tracked.
 */
public abstract class CheckoutRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final TextView label;

    public CheckoutRowBinding(DataBindingComponent component, View root, CheckBox checkBox, ConstraintLayout container, TextView label) {
        super(component, root, 0);

        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
    }
}
