/*
 * Abstract binding for the home_circular_brands layout, holding its title text view, container
 * layout and categories recycler view. Instances come from the static inflate or bind helpers.
 * Each helper hands the layout id and the default DataBindingComponent to ViewDataBinding, which
 * builds the concrete class for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.utils.AutofitCategoriesRecyclerView;

public abstract class CategoriesBinding4 extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final AutofitCategoriesRecyclerView categoriesView;
    public final ConstraintLayout containerLayout;
    public final TextView titleView;

    /**
     * Parameters arrive in a different order from the fields: headerText becomes titleView,
     * containerView becomes containerLayout and recyclerView becomes categoriesView.
     */
    public CategoriesBinding4(View view, TextView headerText, ConstraintLayout containerView, DataBindingComponent component, AutofitCategoriesRecyclerView recyclerView) {
        super(component, view, 0);
        this.categoriesView = recyclerView;
        this.containerLayout = containerView;
        this.titleView = headerText;
    }

  @androidx.annotation.NonNull
  public static CategoriesBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<CategoriesBinding4>inflateInternal(inflater, com.solvelia.R.layout.home_circular_brands, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CategoriesBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<CategoriesBinding4>inflateInternal(inflater, com.solvelia.R.layout.home_circular_brands, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an already inflated view by this layout id and casts the result.
   */
  public static CategoriesBinding4 bind(@androidx.annotation.NonNull android.view.View view) {
    return (CategoriesBinding4) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.home_circular_brands);
  }
}
