/*
 * Declares the grouped product list screen's views as final fields, set once by the constructor,
 * and holds the screen's view model in a @Bindable field that getViewModel reads. Storing the
 * model, registering its observables and applying the bindings are left to a concrete subclass
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.customviews.ErrorView;
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragViewModel;
import com.solvelia.ui.customeraddress.AddressTooltip;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the grouped product list screen binding: the address tooltip, the filter, sort and back
 * buttons, the product list with its progress, error and no-results views. GroupedProductListBinding
 * applies the bindings to the view model.
 */
public abstract class GroupedProductListBindingBase extends ViewDataBinding {
  @NonNull
  public final AddressTooltip addressTooltip;

  @NonNull
  public final ConstraintLayout cartProgressLayout;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ImageView noResultsImage;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stays null until a subclass's setViewModel stores a model; the getter returns it as it is.
   */
  @Bindable
  protected GroupedProductListFragViewModel mViewModel;

  @androidx.annotation.Nullable
  public GroupedProductListFragViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parameter is nullable, so implementations must also handle clearing the model.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable GroupedProductListFragViewModel viewModel);

  protected GroupedProductListBindingBase(DataBindingComponent component, View root,
      AddressTooltip addressTooltip,
      ConstraintLayout cartProgressLayout,
      AppCompatButton backButton,
      CustomToolbar toolbar,
      TextView noResultsText,
      ErrorView errorView,
      ImageView filterButton,
      ConstraintLayout filterLayout,
      ImageView noResultsImage,
      ImageView sortButton,
      RecyclerView recyclerView,
      ProgressBar progressBar) {
    // Reserves 10 local observable slots, indexes 0 to 9, in which the subclass registers the view
    // model's observables.
    super(component, root, 10);
    this.addressTooltip = addressTooltip;
    this.cartProgressLayout = cartProgressLayout;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.noResultsText = noResultsText;
    this.errorView = errorView;
    this.filterButton = filterButton;
    this.filterLayout = filterLayout;
    this.noResultsImage = noResultsImage;
    this.sortButton = sortButton;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}
