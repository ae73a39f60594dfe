/*
 * Abstract data-binding base for a help layout with a BreadcrumbsLayout, a RecyclerView and a
 * title TextView, reserving two observable slots. A HelpViewModel is passed to the abstract
 * setViewModel, and getViewModel returns whatever mItems holds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;

import help.HelpViewModel;

public abstract class BreadcrumbsBinding2 extends ViewDataBinding {

  public final BreadcrumbsLayout breadcrumbs;

  public final RecyclerView list;

  public final TextView title;

  public HelpViewModel mItems;

  public BreadcrumbsBinding2(DataBindingComponent _bindingComponent, View _root,
      BreadcrumbsLayout breadcrumbs, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, 2);
    this.breadcrumbs = breadcrumbs;
    this.list = list;
    this.title = title;
  }

  /** The layout's helpCategoriesViewModel variable (id 99). */
  public abstract void setViewModel(HelpViewModel viewModel);

  /**
   * Reads mItems, the field this base declares for the HelpViewModel.
   */
  public HelpViewModel getViewModel() {
    return mItems;
  }
}
