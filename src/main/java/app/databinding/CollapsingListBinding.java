/*
 * Abstract holder for a collapsing list screen. The constructor stores the app bar, toolbar,
 * error, loading, list and included-layout views as final fields, while viewModel is the one
 * mutable field and starts as null.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch4.IncludedBinding;
import app.home.HomeViewModel2;

import com.google.android.material.appbar.AppBarLayout;
import com.solvelia.widget.ErrorAnimView;

public abstract class CollapsingListBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final IncludedBinding includedBinding;

  public final ErrorAnimView errorView;

  public final ContentLoadingProgressBar loadingView;

  public final RecyclerView recyclerView;

  public final ToolbarBinding toolbarBinding;

  /**
   * Starts as null; unlike the view fields, it can be replaced after construction.
   */
  public HomeViewModel2 viewModel;

  public CollapsingListBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, ToolbarBinding toolbarBinding, ErrorAnimView errorView,
      ContentLoadingProgressBar loadingView, RecyclerView recyclerView,
      IncludedBinding includedBinding) {
    // The third argument is the number of local observable slots that ViewDataBinding reserves for
    // this layout, here five.
    super(_bindingComponent, _root, 5);
    this.appBar = appBar;
    this.toolbarBinding = toolbarBinding;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.includedBinding = includedBinding;
  }
}
