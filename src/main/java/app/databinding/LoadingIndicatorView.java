/*
 * Holds the price-summary views as final fields and the seller cart as the bindable variable for a
 * concrete subclass to render. The constructor only stores the views it is given, in parameter
 * order, and registers one observed local field with ViewDataBinding. Callers set the cart through
 * setSellerCart, which is abstract here, and read it back with getSellerCart.
 */
package app.databinding;

import android.view.View;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.solvelia.cartv2.presentation.model.SellerCartModel;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the seller cart price summary binding (included in the seller cart screen as loadingView):
 * the subtotal, discount, CMR and total rows and the button. SellerCartPriceBinding applies the
 * bindings to the seller cart model.
 */
public abstract class LoadingIndicatorView extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout groupSummary;

  @NonNull
  public final ConstraintLayout groupCmr;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountIcon;

  @NonNull
  public final TextView cmrLabelText;

  @NonNull
  public final TextView subTotalCmrText;

  @NonNull
  public final TextView subTotalText;

  @NonNull
  public final TextView totalCmrText;

  @NonNull
  public final TextView cmrIcon;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalLabelText;

  /** Id-only tax notes of the summary and total rows, which CartSellerObserver fills per country. */
  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView summaryTaxLabel;

  /** The checkout button, whose text CartSellerObserver sets. */
  @NonNull
  public MaterialButton getCheckoutText() { return button; }

  /**
   * Returns the same ConstraintLayout as the public layout field.
   */
  @NonNull
  public ConstraintLayout getRootLayout() { return layout; }

  /**
   * Protected so the subclass can assign it in setSellerCart; it stays null until a cart is set.
   */
  @Bindable
  protected SellerCartModel mSellerCart;

  @androidx.annotation.Nullable
  public SellerCartModel getSellerCart() {
    return mSellerCart;
  }

  public abstract void setSellerCart(@androidx.annotation.Nullable SellerCartModel sellerCart);

  /**
   * Parameters map one to one onto the same-named fields, so a subclass must pass the views in
   * exactly this order; two swapped TextViews would compile and show the wrong values.
   */
  protected LoadingIndicatorView(DataBindingComponent component, View root,
      MaterialButton button,
      ConstraintLayout layout,
      ConstraintLayout groupSummary,
      ConstraintLayout groupCmr,
      View divider,
      TextView discountText,
      TextView discountIcon,
      TextView cmrLabelText,
      TextView subTotalCmrText,
      TextView subTotalText,
      TextView totalCmrText,
      TextView cmrIcon,
      TextView totalText,
      TextView totalLabelText,
      TextView taxLabel,
      TextView summaryTaxLabel) {
    // One local field slot lets the subclass keep a single observable registered while it is
    // bound.
    super(component, root, 1);
    this.button = button;
    this.layout = layout;
    this.groupSummary = groupSummary;
    this.groupCmr = groupCmr;
    this.divider = divider;
    this.discountText = discountText;
    this.discountIcon = discountIcon;
    this.cmrLabelText = cmrLabelText;
    this.subTotalCmrText = subTotalCmrText;
    this.subTotalText = subTotalText;
    this.totalCmrText = totalCmrText;
    this.cmrIcon = cmrIcon;
    this.totalText = totalText;
    this.totalLabelText = totalLabelText;
    this.taxLabel = taxLabel;
    this.summaryTaxLabel = summaryTaxLabel;
  }
}
