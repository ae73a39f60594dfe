/*
 * Holds typed references to the connect product details layout: an image and four text views, plus
 * the cart product bound to them. Static inflate and bind overloads all reach ViewDataBinding with
 * this layout resource. setConnectProduct is abstract so the subclass can store the product, mark
 * it dirty and request a rebind.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TextViewLatoSemiBold;

import core.mobile.cart.model.CartProduct;

public abstract class LayoutConnectProductDetailsViewCcBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgClaro;

  /**
   * Shows the monthly price read from the product's connect options.
   */
  @NonNull
  public final TextViewLatoSemiBold tvClaroPrice;

  @NonNull
  public final TextViewLatoRegular tvContract;

  /**
   * Receives the data-and-minutes string the subclass formats.
   */
  @NonNull
  public final TextViewLatoRegular tvMobileDataAndMinutes;

  /**
   * Found by id only; no binding writes to it.
   */
  @NonNull
  public final TextViewLatoRegular tvMonthlyFixedCharge;

  // variables
  protected CartProduct mConnectProduct;

  /**
   * Arguments are assigned in field order; the subclass passes them from fixed slots, so
   * reordering either side would put the wrong view in a field.
   */
  public LayoutConnectProductDetailsViewCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgClaro, TextViewLatoSemiBold tvClaroPrice,
      TextViewLatoRegular tvContract, TextViewLatoRegular tvMobileDataAndMinutes,
      TextViewLatoRegular tvMonthlyFixedCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClaro = imgClaro;
    this.tvClaroPrice = tvClaroPrice;
    this.tvContract = tvContract;
    this.tvMobileDataAndMinutes = tvMobileDataAndMinutes;
    this.tvMonthlyFixedCharge = tvMonthlyFixedCharge;
  }

  public abstract void setConnectProduct(CartProduct ConnectProduct);

  /**
   * Null until setConnectProduct is called.
   */
  public CartProduct getConnectProduct() {
    return mConnectProduct;
  }

  @NonNull
  public static LayoutConnectProductDetailsViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutConnectProductDetailsViewCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object-component overload with null, so inflation is detached: no parent
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutConnectProductDetailsViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_connect_product_details_view_cc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutConnectProductDetailsViewCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_connect_product_details_view_cc, null, false, component);
  }

  /**
   * Delegates with a null component; the cast below assumes a view from this layout.
   */
  public static LayoutConnectProductDetailsViewCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutConnectProductDetailsViewCcBinding bind(@NonNull View view,
      Object component) {
    return (LayoutConnectProductDetailsViewCcBinding)ViewDataBinding.bind(component, view, R.layout.layout_connect_product_details_view_cc);
  }
}
