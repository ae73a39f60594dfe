/*
 * Binds the connect product details layout: it holds final references to the layout's views and to
 * the bindings of its included layouts, among them connectProductDetailsView, plus two CartProduct
 * values, the cart product and the connect product. Subclasses supply both setters, each storing
 * its product in the matching protected field for later binding, while the getters only read those
 * fields back. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and casts the result to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FACheckBox;

import core.mobile.cart.model.CartProduct;

public abstract class NewLayoutConnectProductDetailsCcBinding extends ViewDataBinding {

  @NonNull
  public final Barrier cartBarrier;

  @NonNull
  public final Toolbar cartPodToolbar;

  @NonNull
  public final FACheckBox checkmark;

  /**
   * Binding of an included layout whose views are reached through its own fields.
   */
  @NonNull
  public final LayoutConnectProductDetailsViewCcBinding connectProductDetailsView;

  @NonNull
  public final Guideline guidelineCheckbox;

  @NonNull
  public final AppCompatImageView imgCampaignBadge;

  @NonNull
  public final LayoutCartColorCodeViewCcBinding layoutColorAndCode;

  @NonNull
  public final LayoutPriceAndQuantityCcBinding layoutPriceAndQuantity;

  @NonNull
  public final LayoutCartItemTitleSubtitleCcBinding layoutTitleAndSubtitle;

  @NonNull
  public final AppCompatImageView productImageFrame;

  @NonNull
  public final LayoutCartProductTypeCcBinding transportView;

  /**
   * Both products are null until their setters run, and each is read back only through its own
   * getter.
   */
  protected CartProduct mCartProduct;

  protected CartProduct mConnectProduct;

  /**
   * _localFieldCount sizes ViewDataBinding's table of watched local fields; the remaining
   * arguments are stored unchanged in the matching final fields, so their order must match this
   * signature.
   */
  public NewLayoutConnectProductDetailsCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier cartBarrier, Toolbar cartPodToolbar, FACheckBox checkmark,
      LayoutConnectProductDetailsViewCcBinding connectProductDetailsView,
      Guideline guidelineCheckbox, AppCompatImageView imgCampaignBadge,
      LayoutCartColorCodeViewCcBinding layoutColorAndCode,
      LayoutPriceAndQuantityCcBinding layoutPriceAndQuantity,
      LayoutCartItemTitleSubtitleCcBinding layoutTitleAndSubtitle,
      AppCompatImageView productImageFrame, LayoutCartProductTypeCcBinding transportView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBarrier = cartBarrier;
    this.cartPodToolbar = cartPodToolbar;
    this.checkmark = checkmark;
    this.connectProductDetailsView = connectProductDetailsView;
    this.guidelineCheckbox = guidelineCheckbox;
    this.imgCampaignBadge = imgCampaignBadge;
    this.layoutColorAndCode = layoutColorAndCode;
    this.layoutPriceAndQuantity = layoutPriceAndQuantity;
    this.layoutTitleAndSubtitle = layoutTitleAndSubtitle;
    this.productImageFrame = productImageFrame;
    this.transportView = transportView;
  }

  /**
   * Implementations store the product and schedule a rebind rather than updating views
   * immediately.
   */
  public abstract void setCartProduct(CartProduct cartProduct);

  public CartProduct getCartProduct() {
    return mCartProduct;
  }

  /**
   * Sets the second product, kept apart from the cart product so each can drive its own views.
   */
  public abstract void setConnectProduct(CartProduct connectProduct);

  public CartProduct getConnectProduct() {
    return mConnectProduct;
  }

  @NonNull
  public static NewLayoutConnectProductDetailsCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes the default component on to the deprecated overload, while the other
    // no-component overloads pass null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLayoutConnectProductDetailsCcBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent, so the root gets no layout params from a container; the cast holds
    // because this layout id yields this binding type.
    return (NewLayoutConnectProductDetailsCcBinding) ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.new_layout_connect_product_details_cc, null, false, bindingComponent);
  }

  @NonNull
  public static NewLayoutConnectProductDetailsCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static NewLayoutConnectProductDetailsCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (NewLayoutConnectProductDetailsCcBinding) ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.new_layout_connect_product_details_cc, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NewLayoutConnectProductDetailsCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NewLayoutConnectProductDetailsCcBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (NewLayoutConnectProductDetailsCcBinding)ViewDataBinding.bind(bindingComponent, view, CheckoutResourceIds.layout.new_layout_connect_product_details_cc);
  }
}
