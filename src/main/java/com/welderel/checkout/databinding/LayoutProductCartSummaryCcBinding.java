/*
 * Declares the 21 view references of the cart summary layout: row containers, dividers, one image
 * and the label and amount texts. Its static inflate and bind overloads all resolve to
 * ViewDataBinding calls for R.layout.layout_product_cart_summary_cc and cast the result to this
 * type. The overloads without a binding component pass null. A concrete subclass supplies every
 * view through the constructor, and because the fields are final they stay tied to the tree that
 * was inflated or bound.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutProductCartSummaryCcBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clDiscountLayout;

  @NonNull
  public final ConstraintLayout clSubTotal;

  @NonNull
  public final ConstraintLayout clTotalCmrLayout;

  @NonNull
  public final ConstraintLayout clTotalDeliveryLayout;

  @NonNull
  public final ConstraintLayout clTotalLayout;

  /**
   * couponDiscountLayout and defaultLayout are LinearLayouts, while the other row containers are
   * ConstraintLayouts. Code that changes their children or layout params must use the matching
   * LayoutParams type.
   */
  @NonNull
  public final LinearLayout couponDiscountLayout;

  @NonNull
  public final LinearLayout defaultLayout;

  /**
   * Both divider fields are typed as plain View, so only View methods such as visibility changes
   * apply to them without a cast.
   */
  @NonNull
  public final View dividerClEntregasLayout;

  @NonNull
  public final View dividerCouponDiscountLayout;

  @NonNull
  public final AppCompatImageView ivTotalConCmr;

  @NonNull
  public final LinearLayout llPaymentSummary;

  @NonNull
  public final FATextView tvDeliveryDiscountAmount;

  @NonNull
  public final FATextView tvDeliveryDiscountTitle;

  @NonNull
  public final FATextView tvDeliveryTotal;

  @NonNull
  public final FATextView tvSubTotal;

  @NonNull
  public final FATextView tvSubTotalAmount;

  @NonNull
  public final FATextView tvTotal;

  @NonNull
  public final FATextView tvTotalAmount;

  @NonNull
  public final FATextView tvTotalConCmr;

  @NonNull
  public final FATextView tvTotalConCmrAmount;

  @NonNull
  public final FATextView tvTotalDeliveryAmount;

  /**
   * Parameters follow field-name order, not the order of views in the layout. Ten of them are
   * FATextView, so a subclass that passes two in swapped positions still compiles but shows each
   * amount in the wrong row.
   */
  public LayoutProductCartSummaryCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDiscountLayout, ConstraintLayout clSubTotal,
      ConstraintLayout clTotalCmrLayout, ConstraintLayout clTotalDeliveryLayout,
      ConstraintLayout clTotalLayout, LinearLayout couponDiscountLayout, LinearLayout defaultLayout,
      View dividerClEntregasLayout, View dividerCouponDiscountLayout, AppCompatImageView ivTotalConCmr,
      LinearLayout llPaymentSummary, FATextView tvDeliveryDiscountAmount,
      FATextView tvDeliveryDiscountTitle, FATextView tvDeliveryTotal, FATextView tvSubTotal,
      FATextView tvSubTotalAmount, FATextView tvTotal, FATextView tvTotalAmount,
      FATextView tvTotalConCmr, FATextView tvTotalConCmrAmount, FATextView tvTotalDeliveryAmount) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding;
    // the subclass shown passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscountLayout = clDiscountLayout;
    this.clSubTotal = clSubTotal;
    this.clTotalCmrLayout = clTotalCmrLayout;
    this.clTotalDeliveryLayout = clTotalDeliveryLayout;
    this.clTotalLayout = clTotalLayout;
    this.couponDiscountLayout = couponDiscountLayout;
    this.defaultLayout = defaultLayout;
    this.dividerClEntregasLayout = dividerClEntregasLayout;
    this.dividerCouponDiscountLayout = dividerCouponDiscountLayout;
    this.ivTotalConCmr = ivTotalConCmr;
    this.llPaymentSummary = llPaymentSummary;
    this.tvDeliveryDiscountAmount = tvDeliveryDiscountAmount;
    this.tvDeliveryDiscountTitle = tvDeliveryDiscountTitle;
    this.tvDeliveryTotal = tvDeliveryTotal;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalAmount = tvSubTotalAmount;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalConCmr = tvTotalConCmr;
    this.tvTotalConCmrAmount = tvTotalConCmrAmount;
    this.tvTotalDeliveryAmount = tvTotalDeliveryAmount;
  }

  @NonNull
  public static LayoutProductCartSummaryCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component and a null root, so the layout is inflated detached
    // from any parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutProductCartSummaryCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // the layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutProductCartSummaryCcBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (LayoutProductCartSummaryCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_cart_summary_cc, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutProductCartSummaryCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LayoutProductCartSummaryCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_cart_summary_cc, root, attachToRoot, bindingComponent);
  }

  public static LayoutProductCartSummaryCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutProductCartSummaryCcBinding bind(@NonNull View view, Object bindingComponent) {
    // Builds the binding over a view that already exists instead of inflating one. That view must
    // come from this layout for the cast to hold.
    return (LayoutProductCartSummaryCcBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_product_cart_summary_cc);
  }
}
