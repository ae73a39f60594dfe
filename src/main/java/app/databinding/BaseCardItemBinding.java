package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.orderdetail.viewmodel.ReviewChangesViewModel;

/** Base of CardItemBinding3: the views it binds and its variables. */
public abstract class BaseCardItemBinding extends ViewDataBinding {
  public final ImageView ivClose;
  public final RecyclerView rvReviewOrder;
  public ReviewChangesViewModel mViewModel;

  protected BaseCardItemBinding(DataBindingComponent bindingComponent, View root, ImageView ivClose, RecyclerView rvReviewOrder) {
    super(bindingComponent, root, 1);
    this.ivClose = ivClose;
    this.rvReviewOrder = rvReviewOrder;
  }

  public abstract void setViewModel(ReviewChangesViewModel reviewChangesViewModel);
}
