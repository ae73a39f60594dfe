/*
 * Extends ItemImageBinding for a review changes screen. It passes the close icon and the order
 * list up to the parent constructor and also keeps them in its own final fields. Subclasses must
 * supply setViewModel to take a ReviewChangesViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.orderdetail.viewmodel.ReviewChangesViewModel;

/** Base of CardItemBinding3 under its own field names; the layout's base is ItemImageBinding (ReviewChangesBottomSheet). */
public abstract class BaseCardItemBinding extends ItemImageBinding {
  public final ImageView ivClose;
  public final RecyclerView rvReviewOrder;
  public ReviewChangesViewModel mViewModel;

  protected BaseCardItemBinding(DataBindingComponent bindingComponent, View root, ImageView ivClose, RecyclerView rvReviewOrder) {
    super(bindingComponent, root, ivClose, rvReviewOrder);
    this.ivClose = ivClose;
    this.rvReviewOrder = rvReviewOrder;
  }

  public abstract void setViewModel(ReviewChangesViewModel reviewChangesViewModel);
}
