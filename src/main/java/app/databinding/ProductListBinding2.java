/*
 * Holds the views of a product list (the item list, its container, a footer frame and a nested
 * CardLayoutBinding used as the empty state) so that a concrete subclass can do the binding, with
 * one local field slot for observables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout listFooter;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final CardLayoutBinding emptyState;

  /**
   * emptyState is the binding of an included layout, not a view, so its own views are reached
   * through that binding.
   */
  public ProductListBinding2(DataBindingComponent _bindingComponent, View _root,
      RecyclerView itemList, ConstraintLayout listContainer, CardLayoutBinding emptyState,
      FrameLayout listFooter) {
    super(_bindingComponent, _root, 1);
    this.listFooter = listFooter;
    this.itemList = itemList;
    this.listContainer = listContainer;
    this.emptyState = emptyState;
  }
}
