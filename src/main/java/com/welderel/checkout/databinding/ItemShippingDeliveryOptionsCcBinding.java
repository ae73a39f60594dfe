/*
 * Abstract binding for the shipping delivery option item layout. It holds references to the item's
 * barriers, text and image views, radio button, custom views and four nested bindings for included
 * layouts. It also holds two bindable values: the ShippingDeliveryOption and the discount flag. A
 * concrete subclass supplies every view through the protected constructor and implements both
 * setters, while the getters here just read the protected fields. Callers get an instance by
 * inflating the item layout or binding a view inflated from it, and the overloads without a
 * component forward to DataBindingUtil's default component.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.shipping.CustomAlertView;
import com.welderel.checkout.shipping.model.ShippingDeliveryOption;
import com.welderel.checkout.shipping.ui.view.InternationalSellerDisclaimerLayout;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class ItemShippingDeliveryOptionsCcBinding extends ViewDataBinding {
  /**
   * The five Barrier fields are ConstraintLayout helpers placed from other views' edges; they draw
   * nothing themselves.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier barrierRadNovios;

  @NonNull
  public final ConstraintLayout containerDeliveryOptions;

  @NonNull
  public final CardView crdVwDeliveryOption;

  @NonNull
  public final AppCompatTextView deliveryChange;

  @NonNull
  public final FATextView deliveryCharge;

  @NonNull
  public final AppCompatTextView deliveryDetail;

  @NonNull
  public final FATextView deliveryOption;

  /**
   * Binding of an included layout rather than a plain view; its own fields reach the views inside
   * that include.
   */
  @NonNull
  public final RowOrderConfirmationDeliveryTimeCcBinding homeDeliveryWarningMessage;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgVwDeliveryOptionNovios;

  @NonNull
  public final ImageView imgVwEditOtherPerson;

  @NonNull
  public final FAConstraintLayout innerConstraint;

  @NonNull
  public final InternationalSellerDisclaimerLayout lytInternationalSellerDisclaimer;

  /**
   * Typed only as View, so anything beyond View methods needs a cast. The same holds for
   * lytProductOnlyAvailableInStore, lytSodimacProductWarningMessage and
   * vwDeliveryOptionRadBtnSelector.
   */
  @NonNull
  public final View lytInternationalSellerMessage;

  @NonNull
  public final View lytProductOnlyAvailableInStore;

  /**
   * Like homeDeliveryWarningMessage, this and the next two fields are bindings of included
   * layouts.
   */
  @NonNull
  public final LayoutShippingDeliveryOptionTitleCcBinding lytShippingDeliveryOptionTitle;

  @NonNull
  public final LayoutShippingEditDeliveryMethodCcBinding lytShippingEditDeliveryMethod;

  @NonNull
  public final ItemQralertviewShippingOptionsCcBinding lytShowQrAlertvView;

  @NonNull
  public final View lytSodimacProductWarningMessage;

  @NonNull
  public final AppCompatTextView originalDeliveryCharge;

  @NonNull
  public final FARadioButton radSelectedAddress;

  @NonNull
  public final TextViewLatoRegular txtVwEditOtherPerson;

  @NonNull
  public final CustomAlertView vwCustomAlertCcCoupons;

  @NonNull
  public final View vwDeliveryOptionRadBtnSelector;

  protected ShippingDeliveryOption mShippingDeliveryOptions;

  /**
   * Backing field for getIsDiscountApplied; it stays false until assigned.
   */
  protected boolean mIsDiscountApplied;

  /**
   * Parameters come in the same order as the field declarations. A subclass must keep that order:
   * neighbouring parameters often share a type, such as the four Barriers or several ImageViews
   * and Views, so a swap would still compile but wire the wrong view to a field.
   */
  protected ItemShippingDeliveryOptionsCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, Barrier barrier2, Barrier barrier3, Barrier barrier4,
      Barrier barrierRadNovios, ConstraintLayout containerDeliveryOptions, CardView crdVwDeliveryOption,
      AppCompatTextView deliveryChange, FATextView deliveryCharge, AppCompatTextView deliveryDetail,
      FATextView deliveryOption, RowOrderConfirmationDeliveryTimeCcBinding homeDeliveryWarningMessage,
      ImageView imgEdit, ImageView imgVwDeliveryOptionNovios, ImageView imgVwEditOtherPerson,
      FAConstraintLayout innerConstraint,
      InternationalSellerDisclaimerLayout lytInternationalSellerDisclaimer,
      View lytInternationalSellerMessage, View lytProductOnlyAvailableInStore,
      LayoutShippingDeliveryOptionTitleCcBinding lytShippingDeliveryOptionTitle,
      LayoutShippingEditDeliveryMethodCcBinding lytShippingEditDeliveryMethod,
      ItemQralertviewShippingOptionsCcBinding lytShowQrAlertvView,
      View lytSodimacProductWarningMessage, AppCompatTextView originalDeliveryCharge,
      FARadioButton radSelectedAddress, TextViewLatoRegular txtVwEditOtherPerson,
      CustomAlertView vwCustomAlertCcCoupons, View vwDeliveryOptionRadBtnSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrierRadNovios = barrierRadNovios;
    this.containerDeliveryOptions = containerDeliveryOptions;
    this.crdVwDeliveryOption = crdVwDeliveryOption;
    this.deliveryChange = deliveryChange;
    this.deliveryCharge = deliveryCharge;
    this.deliveryDetail = deliveryDetail;
    this.deliveryOption = deliveryOption;
    this.homeDeliveryWarningMessage = homeDeliveryWarningMessage;
    this.imgEdit = imgEdit;
    this.imgVwDeliveryOptionNovios = imgVwDeliveryOptionNovios;
    this.imgVwEditOtherPerson = imgVwEditOtherPerson;
    this.innerConstraint = innerConstraint;
    this.lytInternationalSellerDisclaimer = lytInternationalSellerDisclaimer;
    this.lytInternationalSellerMessage = lytInternationalSellerMessage;
    this.lytProductOnlyAvailableInStore = lytProductOnlyAvailableInStore;
    this.lytShippingDeliveryOptionTitle = lytShippingDeliveryOptionTitle;
    this.lytShippingEditDeliveryMethod = lytShippingEditDeliveryMethod;
    this.lytShowQrAlertvView = lytShowQrAlertvView;
    this.lytSodimacProductWarningMessage = lytSodimacProductWarningMessage;
    this.originalDeliveryCharge = originalDeliveryCharge;
    this.radSelectedAddress = radSelectedAddress;
    this.txtVwEditOtherPerson = txtVwEditOtherPerson;
    this.vwCustomAlertCcCoupons = vwCustomAlertCcCoupons;
    this.vwDeliveryOptionRadBtnSelector = vwDeliveryOptionRadBtnSelector;
  }

  /**
   * Abstract, so the concrete binding decides how the option reaches the views and when a rebind
   * is requested. Null is accepted.
   */
  public abstract void setShippingDeliveryOptions(@Nullable ShippingDeliveryOption shippingDeliveryOptions);

  @Nullable
  public ShippingDeliveryOption getShippingDeliveryOptions() {
    return mShippingDeliveryOptions;
  }

  /**
   * A primitive, so unlike the option it cannot be cleared to null; until set, the getter returns
   * false.
   */
  public abstract void setIsDiscountApplied(boolean isDiscountApplied);

  public boolean getIsDiscountApplied() {
    return mIsDiscountApplied;
  }

  @NonNull
  public static ItemShippingDeliveryOptionsCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShippingDeliveryOptionsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingDeliveryOptionsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the item layout and returns the binding registered for it. root supplies layout
    // params, and the item is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_shipping_delivery_options_cc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShippingDeliveryOptionsCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the row gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_shipping_delivery_options_cc, null, false, component);
  }

  /**
   * view must be the root of an inflated item layout; for a view from any other layout the lookup
   * or the cast fails.
   */
  public static ItemShippingDeliveryOptionsCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingDeliveryOptionsCcBinding bind(@NonNull View view, Object component) {
    // Keyed by the item layout id, so the cast holds only for a root inflated from that layout.
    return (ItemShippingDeliveryOptionsCcBinding)bind(component, view, R.layout.item_shipping_delivery_options_cc);
  }
}
