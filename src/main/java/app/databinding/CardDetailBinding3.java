/*
 * Holds typed references to the views of a card detail layout and the view model it is bound to.
 * The layout has two parallel groups, each made of a list, an image, a title and a containing
 * layout, plus an action button. Subclasses pass the inflated views into the constructor, which
 * stores each one once so callers can reach them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orderdetail.viewmodel.OrderDetailViewModel3;

public abstract class CardDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final AppCompatButton actionButton;

  public OrderDetailViewModel3 mViewModel;

  public CardDetailBinding3(DataBindingComponent _bindingComponent, View _root,
      RecyclerView list, ImageView image, TextView title, ConstraintLayout container,
      RecyclerView secondList, ImageView secondImage, TextView secondTitle,
      ConstraintLayout secondContainer, AppCompatButton actionButton) {
    // Seven is the number of observable local fields the base class reserves listener slots for.
    super(_bindingComponent, _root, 7);
    this.list = list;
    this.image = image;
    this.title = title;
    this.container = container;
    this.secondList = secondList;
    this.secondImage = secondImage;
    this.secondTitle = secondTitle;
    this.secondContainer = secondContainer;
    this.actionButton = actionButton;
  }

  /** The view model the subclass binds, kept in mViewModel. */
  public OrderDetailViewModel3 getViewModel() {
    return mViewModel;
  }

  /**
   * Only stores the reference; nothing is marked dirty and no rebind is requested here.
   */
  public void setViewModel(OrderDetailViewModel3 viewModel) {
    this.mViewModel = viewModel;
  }
}
