/*
 * Provides static helpers that inflate or bind the item_account_separator layout and return it
 * typed as this binding. The class keeps no view references and only exposes DEFAULT_VALUE, which
 * the static block sets to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding5 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passes the caller's parent and attach flag straight through and uses the default binding
   * component.
   */
  @androidx.annotation.NonNull
  public static BaseBinding5 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<BaseBinding5>inflateInternal(inflater, com.solvelia.R.layout.item_account_separator, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @androidx.annotation.NonNull
  public static BaseBinding5 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<BaseBinding5>inflateInternal(inflater, com.solvelia.R.layout.item_account_separator, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists, passing the same layout id that the inflate helpers use.
   */
  public static BaseBinding5 bind(@androidx.annotation.NonNull android.view.View view) {
    return (BaseBinding5) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_account_separator);
  }
}
