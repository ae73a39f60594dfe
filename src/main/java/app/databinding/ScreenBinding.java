/*
 * Abstract binding for a screen with an app bar holding back, filter, sort, search and close icons
 * and a title, a RecyclerView with a progress bar, error and empty-state views, a footer and a
 * ComposeView. It also keeps a PlpViewModel in headerBinding, which getViewModel and setViewModel
 * read and write.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch4.IncludedBinding;
import app.listing.PlpViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.solvelia.customviews.ErrorView;

public abstract class ScreenBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final AppCompatButton actionButton;
   public final ImageView backButton;
   public final ComposeView composeView;
   public final ConstraintLayout container;
   public final IncludedBinding emptyState;
   public final ErrorView errorView;
   public final ImageView filterIcon;
   public PlpViewModel headerBinding;
   public final ConstraintLayout footer;
   public final TextView footerText;

   public final RecyclerView recyclerView;
   public final ProgressBar progressBar;
   public final ImageView searchIcon;
   public final ImageView sortIcon;
   public final TextView titleText;
   public final ImageView closeIcon;

   /**
    * Arguments are matched by position: the ImageViews go to backButton, filterIcon, sortIcon and
    * searchIcon, and the one after the progress bar goes to closeIcon. The super call reserves 10
    * observable field slots.
    */
   public ScreenBinding(DataBindingComponent dataBindingComponent, View view, ComposeView composeView, AppBarLayout appBarLayout, ConstraintLayout container, AppCompatButton appCompatButton, TextView textView, ErrorView errorView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, RecyclerView recyclerView, ProgressBar progressBar, ImageView imageView5 , ConstraintLayout contraFooter, TextView txtFooter, IncludedBinding includedBinding) {
      super(dataBindingComponent, view, 10);
      this.composeView = composeView;
      this.appBar = appBarLayout;
      this.container = container;
      this.actionButton = appCompatButton;
      this.titleText = textView;
      this.errorView = errorView;
      this.backButton = imageView;
      this.filterIcon = imageView2;
      this.sortIcon = imageView3;
      this.searchIcon = imageView4;
      this.recyclerView = recyclerView;
      this.progressBar = progressBar;
      this.closeIcon = imageView5;
      this.footer = contraFooter;
      this.footerText = txtFooter;
      this.emptyState = includedBinding;
   }

  /** The view model the subclass binds, kept in headerBinding. */
  public PlpViewModel getViewModel() {
    return headerBinding;
  }

  /**
   * Only stores the reference: no dirty flag is set and no rebind is requested here, so the bound
   * views are not updated by this call alone.
   */
  public void setViewModel(PlpViewModel viewModel) {
    this.headerBinding = viewModel;
  }
}
