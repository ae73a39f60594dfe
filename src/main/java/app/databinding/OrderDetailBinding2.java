/*
 * Holds the order detail screen's views as final fields plus a view model reference for a subclass
 * to bind. The constructor stores each view in parameter order and reserves eighteen observed
 * local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.orderdetail.viewmodel.OrderDetailViewModel2;
import com.solvelia.core.customviews.CircleImageView;

/** Base of SubscriptionItemBinding (layout fragment_order_details): the views it binds and its view model. */
public abstract class OrderDetailBinding2 extends ViewDataBinding {
  public final TextView paymentLabel;
  public final CircleImageView loadingView;
  public final TextView differenceText;
  public final TextView differenceLabel;
  public final CircleImageView firstLoadLabel;
  public final ConstraintLayout cardLayout;
  public final CardView availableGroup;
  public final TextView planText;
  public final TextView shippingPriceContainer;
  public final TextView shippingDiscountText;
  public final TextView shippingPriceTextView;
  public final RecyclerView productsList;
  public final TextView subtotalTextView;
  public final TextView totalText;
  public final TextView totalLabel;
  public final TextView originalTotalText;
  public final TextView originalTotalLabel;
  public OrderDetailViewModel2 viewModel;

  /** The delivery status list (fragment_order_details slot 1, filled with the status items). */
  public RecyclerView getOrderDetailList() { return productsList; }

  /**
   * Parameters must arrive in field order; most share the TextView type, so a swapped pair would
   * compile and fill the wrong view.
   */
  protected OrderDetailBinding2(DataBindingComponent bindingComponent, View root, TextView paymentLabel, CircleImageView loadingView, TextView differenceText, TextView differenceLabel, CircleImageView firstLoadLabel, ConstraintLayout cardLayout, CardView availableGroup, TextView planText, TextView shippingPriceContainer, TextView shippingDiscountText, TextView shippingPriceTextView, RecyclerView productsList, TextView subtotalTextView, TextView totalText, TextView totalLabel, TextView originalTotalText, TextView originalTotalLabel) {
    // Eighteen slots let the subclass keep up to eighteen observables registered while it is
    // bound.
    super(bindingComponent, root, 18);
    this.paymentLabel = paymentLabel;
    this.loadingView = loadingView;
    this.differenceText = differenceText;
    this.differenceLabel = differenceLabel;
    this.firstLoadLabel = firstLoadLabel;
    this.cardLayout = cardLayout;
    this.availableGroup = availableGroup;
    this.planText = planText;
    this.shippingPriceContainer = shippingPriceContainer;
    this.shippingDiscountText = shippingDiscountText;
    this.shippingPriceTextView = shippingPriceTextView;
    this.productsList = productsList;
    this.subtotalTextView = subtotalTextView;
    this.totalText = totalText;
    this.totalLabel = totalLabel;
    this.originalTotalText = originalTotalText;
    this.originalTotalLabel = originalTotalLabel;
  }
}
