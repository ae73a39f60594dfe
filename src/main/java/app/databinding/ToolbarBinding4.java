/*
 * Abstract binding for the activity_help_center layout that keeps a custom toolbar and a network
 * error view. Static inflate and bind helpers return it typed as this class through the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import com.solvelia.customviews.CustomToolbar;
import com.solvelia.customviews.NetworkErrorView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {
  /**
   * Set to 0 in the static block and not read anywhere in this class.
   */
  public static final int DEFAULT_VALUE;
  public final CustomToolbar toolbar;
  public final NetworkErrorView toolbarErrorView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToolbarBinding4(DataBindingComponent _bindingComponent, View _root, CustomToolbar toolbar, NetworkErrorView toolbarErrorView) {
    // Zero observable slots are reserved, so there is nothing to watch.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.toolbarErrorView = toolbarErrorView;
  }

  /**
   * Passes the caller's parent and attach flag straight through.
   */
  @androidx.annotation.NonNull
  public static ToolbarBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ToolbarBinding4>inflateInternal(inflater, com.solvelia.R.layout.activity_help_center, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, which leaves placing the root view to the
   * caller.
   */
  @androidx.annotation.NonNull
  public static ToolbarBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ToolbarBinding4>inflateInternal(inflater, com.solvelia.R.layout.activity_help_center, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarBinding4 bind(@androidx.annotation.NonNull android.view.View view) {
    return (ToolbarBinding4) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.activity_help_center);
  }
}
