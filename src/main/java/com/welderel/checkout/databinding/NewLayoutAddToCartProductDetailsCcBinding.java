/*
 * Binds the add-to-cart product details layout: it keeps final references to the layout's views
 * and to the bindings of its included layouts, plus the CartProduct that fills them. Concrete
 * subclasses supply setCartProduct, which stores the product in mCartProduct for later binding.
 * Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, then casts the result to this type. Callers use
 * the public fields to reach views directly and getCartProduct to read back the current product.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FACheckBox;

import core.mobile.cart.model.CartProduct;

public abstract class NewLayoutAddToCartProductDetailsCcBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView cartBadgeView;

  @NonNull
  public final Barrier cartBarrier;

  @NonNull
  public final Toolbar cartPodToolbar;

  @NonNull
  public final Guideline guidelineCheckbox;

  @NonNull
  public final AppCompatImageView imgCampaignBadge;

  /**
   * This and the other Binding-typed fields hold bindings of included layouts, not plain views;
   * their own views are reached through their fields.
   */
  @NonNull
  public final LayoutCartColorCodeViewCcBinding layoutColorAndCode;

  @NonNull
  public final LayoutPriceAndQuantityCcBinding layoutPriceAndQuantity;

  @NonNull
  public final LayoutCartItemTitleSubtitleCcBinding layoutTitleAndSubtitle;

  @NonNull
  public final FACheckBox newCheckActive;

  @NonNull
  public final AppCompatImageView productImageFrame;

  @NonNull
  public final LayoutCartProductTypeCcBinding transportView;

  /**
   * Null until setCartProduct runs; the subclass reads it when bindings execute, so a value
   * assigned here appears in the views only after the next binding pass.
   */
  protected CartProduct mCartProduct;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of watched local fields; every
   * other argument is stored unchanged in the matching final field, so callers must pass them in
   * exactly this order.
   */
  public NewLayoutAddToCartProductDetailsCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cartBadgeView, Barrier cartBarrier, Toolbar cartPodToolbar,
      Guideline guidelineCheckbox, AppCompatImageView imgCampaignBadge,
      LayoutCartColorCodeViewCcBinding layoutColorAndCode,
      LayoutPriceAndQuantityCcBinding layoutPriceAndQuantity,
      LayoutCartItemTitleSubtitleCcBinding layoutTitleAndSubtitle, FACheckBox newCheckActive,
      AppCompatImageView productImageFrame, LayoutCartProductTypeCcBinding transportView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBadgeView = cartBadgeView;
    this.cartBarrier = cartBarrier;
    this.cartPodToolbar = cartPodToolbar;
    this.guidelineCheckbox = guidelineCheckbox;
    this.imgCampaignBadge = imgCampaignBadge;
    this.layoutColorAndCode = layoutColorAndCode;
    this.layoutPriceAndQuantity = layoutPriceAndQuantity;
    this.layoutTitleAndSubtitle = layoutTitleAndSubtitle;
    this.newCheckActive = newCheckActive;
    this.productImageFrame = productImageFrame;
    this.transportView = transportView;
  }

  /**
   * Implementations store the product and schedule a rebind instead of updating views at once.
   */
  public abstract void setCartProduct(CartProduct cartProduct);

  public CartProduct getCartProduct() {
    return mCartProduct;
  }

  @NonNull
  public static NewLayoutAddToCartProductDetailsCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static NewLayoutAddToCartProductDetailsCcBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // inflateInternal inflates this layout id and returns the binding created for it, which is why
    // the cast to this type holds.
    return (NewLayoutAddToCartProductDetailsCcBinding) ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.new_layout_add_to_cart_product_details_cc, null, false, bindingComponent);
  }

  @NonNull
  public static NewLayoutAddToCartProductDetailsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static NewLayoutAddToCartProductDetailsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (NewLayoutAddToCartProductDetailsCcBinding) ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.new_layout_add_to_cart_product_details_cc, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NewLayoutAddToCartProductDetailsCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NewLayoutAddToCartProductDetailsCcBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (NewLayoutAddToCartProductDetailsCcBinding)ViewDataBinding.bind(bindingComponent, view, CheckoutResourceIds.layout.new_layout_add_to_cart_product_details_cc);
  }
}
