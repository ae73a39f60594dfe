/*
 * Declares the binding type for the item_other_delivery_option_cc layout. It exposes each captured
 * view as a public final field and holds two bound variables: a ShippingDeliveryOption and a
 * discount flag. A concrete subclass finds the views, passes them to the constructor and
 * implements both setters. The static inflate and bind helpers all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the result is
 * cast to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.shipping.model.ShippingDeliveryOption;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

/**
 * Callers obtain instances through inflate or bind, read the view fields directly, and push data
 * through the two abstract setters.
 */
public abstract class ItemOtherDeliveryOptionCcBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrierRadNovios;

  @NonNull
  public final CardView crdVwDeliveryOption;

  @NonNull
  public final FATextView deliveryCharge;

  @NonNull
  public final AppCompatImageView imgVwDeliveryOption;

  @NonNull
  public final ImageView imgVwDeliveryOptionNovios;

  @NonNull
  public final FAConstraintLayout innerConstraint;

  @NonNull
  public final ConstraintLayout lytShippingDeliveryOptionTitle;

  /**
   * Backing field for the delivery option variable, written by the subclass setter and returned
   * as-is by the getter, null included.
   */
  protected ShippingDeliveryOption mShippingDeliveryOptions;

  /**
   * The binding of an included layout rather than a plain view. Its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutShippingEditDeliveryMethodCcBinding lytShippingEditDeliveryMethod;

  @NonNull
  public final AppCompatTextView originalDeliveryCharge;

  @NonNull
  public final FARadioButton radSelectedAddress;

  @NonNull
  public final TextViewLatoRegular txtVwDeliveryDetail;

  @NonNull
  public final TextViewLatoRegular txtVwDeliveryOption;

  @NonNull
  public final FATextView txtVwDeliveryOptionTitle;

  @NonNull
  public final View vwDeliveryOptionRadBtnSelector;

  /**
   * Backing field for the discount flag, written by the subclass setter. It defaults to false
   * until set.
   */
  protected boolean mIsDiscountApplied;

  /**
   * Stores each view that the subclass has already found. _localFieldCount tells the base class
   * how many observed fields the subclass tracks.
   */
  public ItemOtherDeliveryOptionCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrierRadNovios, CardView crdVwDeliveryOption,
      FATextView deliveryCharge, AppCompatImageView imgVwDeliveryOption, ImageView imgVwDeliveryOptionNovios,
      FAConstraintLayout innerConstraint, ConstraintLayout lytShippingDeliveryOptionTitle,
      LayoutShippingEditDeliveryMethodCcBinding lytShippingEditDeliveryMethod,
      AppCompatTextView originalDeliveryCharge, FARadioButton radSelectedAddress,
      TextViewLatoRegular txtVwDeliveryDetail, TextViewLatoRegular txtVwDeliveryOption,
      FATextView txtVwDeliveryOptionTitle, View vwDeliveryOptionRadBtnSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrierRadNovios = barrierRadNovios;
    this.crdVwDeliveryOption = crdVwDeliveryOption;
    this.deliveryCharge = deliveryCharge;
    this.imgVwDeliveryOption = imgVwDeliveryOption;
    this.imgVwDeliveryOptionNovios = imgVwDeliveryOptionNovios;
    this.innerConstraint = innerConstraint;
    this.lytShippingDeliveryOptionTitle = lytShippingDeliveryOptionTitle;
    this.lytShippingEditDeliveryMethod = lytShippingEditDeliveryMethod;
    this.originalDeliveryCharge = originalDeliveryCharge;
    this.radSelectedAddress = radSelectedAddress;
    this.txtVwDeliveryDetail = txtVwDeliveryDetail;
    this.txtVwDeliveryOption = txtVwDeliveryOption;
    this.txtVwDeliveryOptionTitle = txtVwDeliveryOptionTitle;
    this.vwDeliveryOptionRadBtnSelector = vwDeliveryOptionRadBtnSelector;
  }

  /**
   * The implementation decides which dirty bits this marks and whether it schedules a rebind.
   */
  public abstract void setShippingDeliveryOptions(@Nullable ShippingDeliveryOption shippingDeliveryOptions);

  @Nullable
  public ShippingDeliveryOption getShippingDeliveryOptions() {
    return mShippingDeliveryOptions;
  }

  public abstract void setIsDiscountApplied(boolean isDiscountApplied);

  public boolean getIsDiscountApplied() {
    return mIsDiscountApplied;
  }

  /**
   * Passes a null component to the four-argument form, so no custom DataBindingComponent is used.
   */
  @NonNull
  public static ItemOtherDeliveryOptionCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the default binder mapper
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemOtherDeliveryOptionCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id under the given parent, attaching the view only when
    // attachToRoot is true.
    return (ItemOtherDeliveryOptionCcBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.item_other_delivery_option_cc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument form.
   */
  @NonNull
  public static ItemOtherDeliveryOptionCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemOtherDeliveryOptionCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view is left detached.
    return (ItemOtherDeliveryOptionCcBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.item_other_delivery_option_cc, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout instead of inflating a new one,
   * using no component.
   */
  public static ItemOtherDeliveryOptionCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemOtherDeliveryOptionCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout's id and casts the result to this
    // type.
    return (ItemOtherDeliveryOptionCcBinding) ViewDataBinding.bind(component, view, com.welderel.checkout.R.layout.item_other_delivery_option_cc);
  }
}
