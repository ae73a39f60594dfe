/*
 * Abstract binding for the loading_category_item layout that adds no views of its own. Its static
 * factories either inflate that layout or bind a view that already holds it, always with the
 * default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIndexedViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public AbstractIndexedViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static AbstractIndexedViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return androidx.databinding.ViewDataBinding.<AbstractIndexedViewBinding>inflateInternal(inflater, com.solvelia.R.layout.loading_category_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AbstractIndexedViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root itself.
    return androidx.databinding.ViewDataBinding.<AbstractIndexedViewBinding>inflateInternal(inflater, com.solvelia.R.layout.loading_category_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AbstractIndexedViewBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (AbstractIndexedViewBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.loading_category_item);
  }
}
