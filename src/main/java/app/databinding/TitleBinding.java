/*
 * Abstract binding that exposes one label on a single layout. Its inflate factories and bind
 * method all use the default binding component. It registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
   public static final int defaultFlag = 0;

   public final TextView labelText;

   public TitleBinding(final DataBindingComponent bindingComponent, final View root, final TextView labelText) {
      // Zero local fields means no observable slots for subclasses.
      super(bindingComponent, root, 0);
      this.labelText = labelText;
   }

   @androidx.annotation.NonNull
   public static TitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
         @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // The caller's attachToRoot decides whether the inflated view is added to root.
      return androidx.databinding.ViewDataBinding.<TitleBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_cmr_status, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @androidx.annotation.NonNull
   public static TitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return androidx.databinding.ViewDataBinding.<TitleBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_cmr_status, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   /**
    * Binds an existing view instead of inflating one, checked against the same layout id as
    * inflate.
    */
   public static TitleBinding bind(@androidx.annotation.NonNull android.view.View view) {
      return (TitleBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_cmr_status);
   }
}
