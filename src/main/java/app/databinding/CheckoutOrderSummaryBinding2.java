/*
 * Holds the fifteen views of a product row for its generated subclass, which finds them and passes
 * them to the constructor; the base only stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of ProductRowBinding: the views it binds. */
public abstract class CheckoutOrderSummaryBinding2 extends ViewDataBinding {
  /**
   * The seller promotion badge and product image come first, followed by three label, key and
   * value groups for packing, calculation and total price.
   */
  public final AppCompatImageView promotionSeller;
  public final AppCompatImageView productImage;
  public final TextView packingLabel;
  public final TextView packingKeyPrice;
  public final TextView packingValuePrice;
  public final AppCompatImageView alertIcon;
  public final TextView calculationLabel;
  public final TextView calculationKeyPrice;
  public final TextView calculationValuePrice;
  public final TextView totalPriceLabel;
  public final TextView totalPriceKey;
  public final TextView totalPriceValue;
  public final TextView alertText;
  public final TextView productDescriptionText;
  public final TextView productQuantityText;

  protected CheckoutOrderSummaryBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView promotionSeller, AppCompatImageView productImage, TextView packingLabel, TextView packingKeyPrice, TextView packingValuePrice, AppCompatImageView alertIcon, TextView calculationLabel, TextView calculationKeyPrice, TextView calculationValuePrice, TextView totalPriceLabel, TextView totalPriceKey, TextView totalPriceValue, TextView alertText, TextView productDescriptionText, TextView productQuantityText) {
    // Passes zero as the local field count, so this binding has no slots for observed fields.
    super(bindingComponent, root, 0);
    this.promotionSeller = promotionSeller;
    this.productImage = productImage;
    this.packingLabel = packingLabel;
    this.packingKeyPrice = packingKeyPrice;
    this.packingValuePrice = packingValuePrice;
    this.alertIcon = alertIcon;
    this.calculationLabel = calculationLabel;
    this.calculationKeyPrice = calculationKeyPrice;
    this.calculationValuePrice = calculationValuePrice;
    this.totalPriceLabel = totalPriceLabel;
    this.totalPriceKey = totalPriceKey;
    this.totalPriceValue = totalPriceValue;
    this.alertText = alertText;
    // Description and quantity are the last two arguments. Callers must pass views in this exact
    // order, since many share the TextView type and a swap would still compile.
    this.productDescriptionText = productDescriptionText;
    this.productQuantityText = productQuantityText;
  }
}
