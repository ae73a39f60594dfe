/*
 * Declares the view handles and static entry points for the item_alert_product_cc layout. The two
 * nested layouts are exposed as their own binding objects, so their views are reached through
 * layoutCartPrice and layoutTitleAndPrice. Writing the product to the views is left to a subclass
 * through the abstract setCartProduct. Every bind and inflate overload ends in one of the
 * component-taking forms, with a null component when none is given.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

import core.mobile.cart.model.CartProduct;

public abstract class ItemAlertProductCcBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineImage;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final LayoutCartPriceModuleCcBinding layoutCartPrice;

  @NonNull
  public final ViewPdpSheetTitleAndSubtitleCcBinding layoutTitleAndPrice;

  /**
   * Product last passed to setCartProduct and returned by getCartProduct; it is null until a
   * product is set.
   */
  protected CartProduct mCartProduct;

  public ItemAlertProductCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineImage, AppCompatImageView imgItem,
      LayoutCartPriceModuleCcBinding layoutCartPrice,
      ViewPdpSheetTitleAndSubtitleCcBinding layoutTitleAndPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineImage = guidelineImage;
    this.imgItem = imgItem;
    this.layoutCartPrice = layoutCartPrice;
    this.layoutTitleAndPrice = layoutTitleAndPrice;
  }

  public abstract void setCartProduct(CartProduct cartProduct);

  public CartProduct getCartProduct() {
    return mCartProduct;
  }

  /**
   * The view must be the root of an already inflated item_alert_product_cc layout; a null
   * component is passed on.
   */
  public static ItemAlertProductCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemAlertProductCcBinding bind(@NonNull View view, Object component) {
    return ((ItemAlertProductCcBinding)bind(component, view, R.layout.item_alert_product_cc));
  }

  @NonNull
  public static ItemAlertProductCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemAlertProductCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and false, so the inflated root is not
    // attached to any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemAlertProductCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ((ItemAlertProductCcBinding)inflateInternal(inflater, R.layout.item_alert_product_cc, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemAlertProductCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ((ItemAlertProductCcBinding)inflateInternal(inflater, R.layout.item_alert_product_cc, null, false, component));
  }
}
