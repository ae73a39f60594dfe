/*
 * Holds the you-may-like section's container and recycler view as final fields set by the
 * constructor, plus a model field for subclasses to fill through setModel.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solvelia.ui.productdescription.model.PdpYouMayLikeModel;

/** Base of YouMayLikeBinding2: the views it binds and its variables. */
public abstract class YouMayLikeBindingBase extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;
  public final RecyclerView rvYouMayLike;
  /**
   * Starts null, and this class never assigns it.
   */
  public PdpYouMayLikeModel model;

  protected YouMayLikeBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, RecyclerView rvYouMayLike) {
    // The zero means the binding watches no observable fields.
    super(bindingComponent, root, 0);
    this.constraintLayout = constraintLayout;
    this.rvYouMayLike = rvYouMayLike;
  }

  public abstract void setModel(PdpYouMayLikeModel pdpYouMayLikeModel);
}
