package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
   public static final int defaultFlag = 0;

   /**
    * localFieldCount passes straight through as the number of observed fields.
    */
   public BaseLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
