/*
 * Declares the view references of the price-row layout: a divider and twelve text views named for
 * subtotal, delivery cost, discount, gift-card payment, primary payment and total, each with a
 * label. It also holds three bound values: a primary payment method string, a total discount
 * string and an FAOrderConfirmationTotalViewState. Setters for those values are abstract and left
 * to a subclass, while each getter returns whatever sits in its protected field, which is null
 * until written. The static inflate and bind overloads create the binding for the price-row layout
 * id, filling in DataBindingUtil's default component when none is given.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

import core.mobile.order.viewstate.FAOrderConfirmationTotalViewState;

public abstract class LayoutPriceRowCcBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView txtDeliveryCost;

  @NonNull
  public final AppCompatTextView txtDeliveryCostLabel;

  @NonNull
  public final AppCompatTextView txtDiscountCost;

  @NonNull
  public final AppCompatTextView txtDiscountLabel;

  @NonNull
  public final AppCompatTextView txtGiftCardPaymentCost;

  @NonNull
  public final AppCompatTextView txtGiftCardPaymentLabel;

  @NonNull
  public final AppCompatTextView txtPrimaryPaymentCost;

  @NonNull
  public final AppCompatTextView txtPrimaryPaymentLabel;

  @NonNull
  public final AppCompatTextView txtSubTotal;

  @NonNull
  public final AppCompatTextView txtSubTotalLabel;

  @NonNull
  public final AppCompatTextView txtTotal;

  @NonNull
  public final AppCompatTextView txtTotalLabel;

  /**
   * Read back by getPrimaryPaymentMethod; null until a subclass writes it.
   */
  protected String mPrimaryPaymentMethod;

  /**
   * Read back by getTotalDiscount; null until a subclass writes it.
   */
  protected String mTotalDiscount;

  /**
   * Read back by getTotalViewState; null until a subclass writes it.
   */
  protected FAOrderConfirmationTotalViewState mTotalViewState;

  /**
   * Each view argument is stored as-is in the matching final field; the superclass receives only
   * the component, root and local field count.
   */
  protected LayoutPriceRowCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView txtDeliveryCost, AppCompatTextView txtDeliveryCostLabel,
      AppCompatTextView txtDiscountCost, AppCompatTextView txtDiscountLabel,
      AppCompatTextView txtGiftCardPaymentCost, AppCompatTextView txtGiftCardPaymentLabel,
      AppCompatTextView txtPrimaryPaymentCost, AppCompatTextView txtPrimaryPaymentLabel,
      AppCompatTextView txtSubTotal, AppCompatTextView txtSubTotalLabel,
      AppCompatTextView txtTotal, AppCompatTextView txtTotalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.txtDeliveryCost = txtDeliveryCost;
    this.txtDeliveryCostLabel = txtDeliveryCostLabel;
    this.txtDiscountCost = txtDiscountCost;
    this.txtDiscountLabel = txtDiscountLabel;
    this.txtGiftCardPaymentCost = txtGiftCardPaymentCost;
    this.txtGiftCardPaymentLabel = txtGiftCardPaymentLabel;
    this.txtPrimaryPaymentCost = txtPrimaryPaymentCost;
    this.txtPrimaryPaymentLabel = txtPrimaryPaymentLabel;
    this.txtSubTotal = txtSubTotal;
    this.txtSubTotalLabel = txtSubTotalLabel;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
  }

  /**
   * Abstract, so how the views react depends on the subclass; the getter below only reflects
   * mPrimaryPaymentMethod.
   */
  public abstract void setPrimaryPaymentMethod(@Nullable String primaryPaymentMethod);

  @Nullable
  public String getPrimaryPaymentMethod() {
    return mPrimaryPaymentMethod;
  }

  /**
   * Abstract like the other setters; getTotalDiscount returns mTotalDiscount, whatever the
   * subclass stored there.
   */
  public abstract void setTotalDiscount(@Nullable String totalDiscount);

  @Nullable
  public String getTotalDiscount() {
    return mTotalDiscount;
  }

  /**
   * Takes the whole total view state at once; a null value is allowed by the annotation, and the
   * getter returns mTotalViewState.
   */
  public abstract void setTotalViewState(
      @Nullable FAOrderConfirmationTotalViewState totalViewState);

  @Nullable
  public FAOrderConfirmationTotalViewState getTotalViewState() {
    return mTotalViewState;
  }

  @NonNull
  public static LayoutPriceRowCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and false, so the result is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPriceRowCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPriceRowCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root, and the binding for it is
    // returned in either case.
    return ViewDataBinding.<LayoutPriceRowCcBinding>inflateInternal(inflater, R.layout.layout_price_row_cc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPriceRowCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPriceRowCcBinding>inflateInternal(inflater, R.layout.layout_price_row_cc, null, false, component);
  }

  /**
   * Attaches to an existing view with the default component instead of inflating a new one.
   */
  public static LayoutPriceRowCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPriceRowCcBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPriceRowCcBinding)bind(component, view, R.layout.layout_price_row_cc);
  }
}
