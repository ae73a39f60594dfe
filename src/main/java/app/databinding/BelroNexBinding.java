/*
 * Abstract binding for a product list screen, holding a ProductListViewModel and eleven views: an
 * app bar, a carousel, filter and selected-filter widgets, a side section, two error views, a root
 * layout, a progress bar, a recycler and an included empty-state binding. The constructor assigns
 * all eleven references once, and they are final. Only viewModel can be replaced later, and
 * nothing in this class reacts when it changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.belronex.ProductListViewModel;
import app.dispatch4.IncludedBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvelia.customviews.ErrorView;
import com.solvelia.ui.catplp.widgets.carousal.BelroNexCarousalView;
import com.solvelia.ui.catplp.widgets.filter.BelroNexFilterView;
import com.solvelia.ui.catplp.widgets.selected.BelroNexSelectedView;
import com.solvelia.ui.catplp.widgets.sidesection.BelroNexSideSectionView;
import com.solvelia.widget.ErrorAnimView;

public abstract class BelroNexBinding extends ViewDataBinding {

 /**
  * This field is public, not final, and has no setter here, so assigning it directly triggers no
  * rebind.
  */
 public ProductListViewModel viewModel;
 @NonNull
 public final AppBarLayout appBar;
 @NonNull
 public final BelroNexCarousalView carousel;
 @NonNull
 public final BelroNexFilterView filter;
 @NonNull
 public final BelroNexSelectedView selectedFilters;
 @NonNull
 public final BelroNexSideSectionView sideSection;
 @NonNull
 public final ErrorAnimView animView;
 @NonNull
 public final ErrorView errorView;
 @NonNull
 public final ConstraintLayout root;
 @NonNull
 public final ProgressBar progressBar;
 @NonNull
 public final RecyclerView recycler;
 @NonNull
 public final IncludedBinding emptyState;

 public BelroNexBinding(DataBindingComponent _bindingComponent,
 View _root,
 AppBarLayout appBar,
 BelroNexCarousalView carousel,
 BelroNexFilterView filter,
 BelroNexSelectedView selectedFilters,
 BelroNexSideSectionView sideSection,
 ErrorAnimView animView,
 ErrorView errorView,
 ConstraintLayout root,
 ProgressBar progressBar,
 RecyclerView recycler,
 IncludedBinding emptyState) {
  // The 11 is the number of observable slots reserved in the base class, and it matches the eleven
  // view fields passed in.
  super(_bindingComponent, _root, 11);

  this.appBar = appBar;
  this.carousel = carousel;
  this.filter = filter;
  this.selectedFilters = selectedFilters;
  this.sideSection = sideSection;
  this.animView = animView;
  this.errorView = errorView;
  // This root is the ConstraintLayout handed in as a separate argument. It is kept apart from the
  // _root view given to super.
  this.root = root;
  this.progressBar = progressBar;
  this.recycler = recycler;
  this.emptyState = emptyState;

 }
}
