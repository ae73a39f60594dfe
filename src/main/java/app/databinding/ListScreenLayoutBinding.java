/*
 * Declares the views of a list screen (app bar, progress bar, error view, recycler view and a
 * nested toolbar binding) together with a bindable HomeViewModel, for a subclass to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvelia.widget.ErrorAnimView;

import app.home.HomeViewModel;

public abstract class ListScreenLayoutBinding extends ViewDataBinding {

  @Nullable
  public final AppBarLayout appBar;

  @Nullable
  public final ErrorAnimView errorView;

  @Nullable
  public final RecyclerView recyclerView;

  @NonNull
  public final SellerHomeToolbarBinding errorState;

  @Bindable
  public HomeViewModel viewModel;

  @Nullable
  public final ContentLoadingProgressBar progressBar;

  public ListScreenLayoutBinding(DataBindingComponent bindingComponent, View root,
      AppBarLayout appBar, ContentLoadingProgressBar progressBar,
      ErrorAnimView errorView, RecyclerView recyclerView, SellerHomeToolbarBinding errorState) {
    // Reserves five observable slots for the subclass's updateRegistration calls.
    super(bindingComponent, root, 5);
      this.appBar = appBar;
      this.errorView = errorView;
      this.recyclerView = recyclerView;
      this.errorState = errorState;
      this.progressBar = progressBar;
  }
}
