/*
 * Data-binding class for a row with a check box, a label and the constraint layout that contains
 * them, tied to the tnc_adapter layout resource. The inflate overloads create the row from that
 * layout, and bind attaches to a view already inflated from it. All three use the default binding
 * component from DataBindingUtil. The view fields are set once in the constructor and read by
 * callers through the binding instance.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final TextView label;

    public CheckoutRowBinding(DataBindingComponent component, View root, CheckBox checkBox, ConstraintLayout container, TextView label) {
        // The trailing 0 is the number of observable local fields passed to ViewDataBinding.
        super(component, root, 0);

        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
    }

  @androidx.annotation.NonNull
  public static CheckoutRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false root only supplies layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<CheckoutRowBinding>inflateInternal(inflater, com.solvelia.R.layout.tnc_adapter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CheckoutRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the row is not attached and the layout root's parameters aren't
    // resolved against a container.
    return androidx.databinding.ViewDataBinding.<CheckoutRowBinding>inflateInternal(inflater, com.solvelia.R.layout.tnc_adapter, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutRowBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds through the same default component and layout id as inflate, then casts to this type.
    return (CheckoutRowBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.tnc_adapter);
  }
}
