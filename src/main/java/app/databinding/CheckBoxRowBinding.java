/*
 * Exposes a check box, a row layout and a label from the tnc_register_adapter layout. Its static
 * inflate and bind methods hand that layout to the library, which builds the concrete binding. It
 * reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CheckBoxRowBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Constant zero, assigned in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CheckBox checkBox;
    public final ConstraintLayout rowLayout;
    public final TextView label;

    public CheckBoxRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
                              CheckBox checkBox, ConstraintLayout rowLayout, TextView label) {
        super(bindingComponent, root_, 0);
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.label = label;
    }

  @androidx.annotation.NonNull
  public static CheckBoxRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true.
    // It returns the binding made with the default binding component.
    return androidx.databinding.ViewDataBinding.<CheckBoxRowBinding>inflateInternal(inflater, com.solvelia.R.layout.tnc_register_adapter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CheckBoxRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached and gets no layout
    // params from a parent.
    return androidx.databinding.ViewDataBinding.<CheckBoxRowBinding>inflateInternal(inflater, com.solvelia.R.layout.tnc_register_adapter, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CheckBoxRowBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds a view that is already inflated from this layout and casts the library's result to
    // this type.
    return (CheckBoxRowBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.tnc_register_adapter);
  }
}
