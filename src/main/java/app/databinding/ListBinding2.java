/*
 * Abstract binding for the pdp_grid_item layout, whose only view is a RecyclerView. The static
 * inflate and bind helpers create it through the default binding component, either from a
 * LayoutInflater or from a view that has already been inflated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
   public static final int defaultValue = 0;
   public final RecyclerView recyclerView;

   public ListBinding2(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
      super(dataBindingComponent, view, 0);
      this.recyclerView = recyclerView;
   }

  @androidx.annotation.NonNull
  public static ListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return androidx.databinding.ViewDataBinding.<ListBinding2>inflateInternal(inflater, com.solvelia.R.layout.pdp_grid_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ListBinding2>inflateInternal(inflater, com.solvelia.R.layout.pdp_grid_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a pdp_grid_item layout; the returned ViewDataBinding is
   * cast to ListBinding2.
   */
  public static ListBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return (ListBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.pdp_grid_item);
  }
}
