/*
 * Abstract binding base with no views of its own. It forwards the binding component, root view and
 * local field count to ViewDataBinding, and its two factory methods inflate one fixed layout
 * through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
   public static final int defaultFlag = 0;

   /**
    * localFieldCount sets how many observable slots a subclass can register.
    */
   public BaseLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

    @androidx.annotation.NonNull
    public static BaseLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is only used for layout parameters and the inflated view
        // is not added to it.
        return androidx.databinding.ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.item_nested_horizontal_host, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BaseLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and does not attach, so no parent layout parameters are applied.
        return androidx.databinding.ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.item_nested_horizontal_host, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
