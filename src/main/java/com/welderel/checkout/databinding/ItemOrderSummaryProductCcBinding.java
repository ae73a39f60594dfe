/*
 * Declares the view handles for an order summary product row, including the included connect
 * product layout binding. It also holds two cart product variables: the product shown in the row,
 * and the product whose connect options drive the connect section. The static bind and inflate
 * factories resolve to the item_order_summary_product_cc layout. Overloads without a component
 * argument forward with DataBindingUtil's default component, and subclasses implement both
 * setters.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;

import core.mobile.cart.model.CartProduct;

public abstract class ItemOrderSummaryProductCcBinding extends ViewDataBinding {
  @NonNull
  public final LayoutConnectProductCcBinding connectProduct;

  @NonNull
  public final Guideline guidelineImage;

  @NonNull
  public final Guideline guidelineImageRight;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView ivCmrIcon;

  /**
   * The implementation fills this list with the row product's child products.
   */
  @NonNull
  public final FARecyclerView rvServiceWarranty;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewProductBrandName;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewUnit;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceFinal;

  /**
   * Row product: its name, brand, image, quantity and child products feed the row's views.
   */
  protected CartProduct mCartProduct;

  /**
   * A separate variable from which the connect section's option and visibility are derived,
   * independent of mCartProduct.
   */
  protected CartProduct mConnectProd;

  protected ItemOrderSummaryProductCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutConnectProductCcBinding connectProduct, Guideline guidelineImage,
      Guideline guidelineImageRight, AppCompatImageView imgItem, AppCompatImageView ivCmrIcon,
      FARecyclerView rvServiceWarranty, TextView textViewDiscount,
      TextView textViewProductBrandName, TextView textViewProductName, TextView textViewUnit,
      AppCompatTextView txtPrice, AppCompatTextView txtPriceFinal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectProduct = connectProduct;
    this.guidelineImage = guidelineImage;
    this.guidelineImageRight = guidelineImageRight;
    this.imgItem = imgItem;
    this.ivCmrIcon = ivCmrIcon;
    this.rvServiceWarranty = rvServiceWarranty;
    this.textViewDiscount = textViewDiscount;
    this.textViewProductBrandName = textViewProductBrandName;
    this.textViewProductName = textViewProductName;
    this.textViewUnit = textViewUnit;
    this.txtPrice = txtPrice;
    this.txtPriceFinal = txtPriceFinal;
  }

  /**
   * The implementation marks only the row product's fields dirty and requests a rebind.
   */
  public abstract void setCartProduct(@Nullable CartProduct cartProduct);

  @Nullable
  public CartProduct getCartProduct() {
    return mCartProduct;
  }

  public abstract void setConnectProd(@Nullable CartProduct connectProd);

  @Nullable
  public CartProduct getConnectProd() {
    return mConnectProd;
  }

  public static ItemOrderSummaryProductCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderSummaryProductCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSummaryProductCcBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_order_summary_product_cc layout for the result to be
    // this binding type.
    return (ItemOrderSummaryProductCcBinding)bind(bindingComponent, view, R.layout.item_order_summary_product_cc);
  }

  @Deprecated
  @NonNull
  public static ItemOrderSummaryProductCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the row layout into root and attaches it only when attachToRoot is
    // true.
    return (ItemOrderSummaryProductCcBinding)inflateInternal(inflater, R.layout.item_order_summary_product_cc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrderSummaryProductCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderSummaryProductCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and leaves the root detached.
    return (ItemOrderSummaryProductCcBinding)inflateInternal(inflater, R.layout.item_order_summary_product_cc, null, false, bindingComponent);
  }
}
