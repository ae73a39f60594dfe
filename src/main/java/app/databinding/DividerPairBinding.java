/*
 * Binding for the home_delivery_type layout that exposes two divider views and tracks no
 * observable fields. Callers either inflate the layout, attached to a parent or not, or wrap a
 * view already inflated from it. Every path uses the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class DividerPairBinding extends ViewDataBinding {

    public DividerPairBinding(
        DataBindingComponent appComponent, View parent, View leftDivider, View rightDivider
            ) {
        // Passes zero observable slots, so no field changes are tracked.
        super(appComponent, parent, 0);
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    public static final int ITEM_FLAG = 0;

    public final View leftDivider;

    public final View rightDivider;

  /**
   * root and attachToRoot go to the inflater unchanged. A null root attaches nothing.
   */
  @androidx.annotation.NonNull
  public static DividerPairBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<DividerPairBinding>inflateInternal(inflater, com.solvelia.R.layout.home_delivery_type, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above with a null root and false.
   */
  @androidx.annotation.NonNull
  public static DividerPairBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<DividerPairBinding>inflateInternal(inflater, com.solvelia.R.layout.home_delivery_type, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from home_delivery_type, since the result is cast to this type.
   */
  public static DividerPairBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (DividerPairBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.home_delivery_type);
  }
}
