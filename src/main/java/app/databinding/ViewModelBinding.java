/*
 * Abstract binding for the empty_item layout that declares setViewModel for subclasses to
 * implement, next to an mViewModel field of type RetryButtonState. Its static inflate helpers
 * create it with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dashboard.RetryButtonState;

public abstract class ViewModelBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public RetryButtonState mViewModel;

  static {
    DEFAULT_ID = 0;
  }

  public abstract void setViewModel(@Nullable RetryButtonState viewModel);

  /**
   * The local field count is passed straight through, so each subclass decides how many observable
   * fields it registers.
   */
  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    /**
     * When attachToRoot is false, root is used only for layout params.
     */
    @androidx.annotation.NonNull
    public static ViewModelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ViewModelBinding>inflateInternal(inflater, com.solvelia.R.layout.empty_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @androidx.annotation.NonNull
    public static ViewModelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<ViewModelBinding>inflateInternal(inflater, com.solvelia.R.layout.empty_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
