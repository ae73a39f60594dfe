package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for a checkbox row with no bound variables.
 */
public abstract class CheckBoxRowBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CheckBox checkBox;
    public final ConstraintLayout rowLayout;
    public final TextView label;

    public CheckBoxRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
                              CheckBox checkBox, ConstraintLayout rowLayout, TextView label) {
        // Zero tracked observables, so no change callbacks arrive here.
        super(bindingComponent, root_, 0);
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.label = label;
    }

}
