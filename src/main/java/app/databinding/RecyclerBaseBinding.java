/*
 * Abstract binding for the pdp_horizantal_item layout, holding a single RecyclerView. It reserves
 * no observable slots. Callers obtain it with inflate for new views or with bind for views that
 * already exist, and both use the library's default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;

    public final RecyclerView content;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , RecyclerView content
        ) {
        // No local fields, so nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.content = content;
    }

  /**
   * Inflates pdp_horizantal_item and attaches it to root only when attachToRoot is true.
   */
  @androidx.annotation.NonNull
  public static RecyclerBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<RecyclerBaseBinding>inflateInternal(inflater, com.solvelia.R.layout.pdp_horizantal_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller attaches the root view.
   */
  @androidx.annotation.NonNull
  public static RecyclerBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<RecyclerBaseBinding>inflateInternal(inflater, com.solvelia.R.layout.pdp_horizantal_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view. The view must come from pdp_horizantal_item, or the cast
   * fails.
   */
  public static RecyclerBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (RecyclerBaseBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.pdp_horizantal_item);
  }
}
