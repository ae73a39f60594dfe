/*
 * Declares the coupon bottom sheet's binding: final fields for nine views of the
 * add_coupon_bottom_sheet_cc layout, filled once by the constructor, and static factories that
 * inflate that layout or bind an existing view. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id and casts the result to this type. The
 * one-argument and three-argument inflate overloads and the one-argument bind pass a null binding
 * component on to the overloads marked deprecated.
 */
package com.welderel.checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddCouponBottomSheetCcBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetContainer;
  @NonNull
  public final com.welderel.uidesignsystem.components.FAButton buttonAddCoupon;
  @NonNull
  public final com.welderel.uidesignsystem.components.FAEditText edtCoupon;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout enterCouponLayout;
  @NonNull
  public final ImageView imageViewPaymentIcon;
  @NonNull
  public final TextView label;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout paymentMethod;
  @NonNull
  public final com.welderel.uidesignsystem.components.FATextView paymentMethodName;
  @NonNull
  public final View slidingBar;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
   * arguments arrive in field order, each stored unchanged in the field of the same name.
   */
  public AddCouponBottomSheetCcBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout bottomSheetContainer
      , com.welderel.uidesignsystem.components.FAButton buttonAddCoupon
      , com.welderel.uidesignsystem.components.FAEditText edtCoupon
      , com.google.android.material.textfield.TextInputLayout enterCouponLayout
      , ImageView imageViewPaymentIcon
      , TextView label
      , androidx.constraintlayout.widget.ConstraintLayout paymentMethod
      , com.welderel.uidesignsystem.components.FATextView paymentMethodName
      , View slidingBar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.buttonAddCoupon = buttonAddCoupon;
    this.edtCoupon = edtCoupon;
    this.enterCouponLayout = enterCouponLayout;
    this.imageViewPaymentIcon = imageViewPaymentIcon;
    this.label = label;
    this.paymentMethod = paymentMethod;
    this.paymentMethodName = paymentMethodName;
    this.slidingBar = slidingBar;
  }

  @NonNull
  public static AddCouponBottomSheetCcBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  @Deprecated
  @NonNull
  public static AddCouponBottomSheetCcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated view comes back detached and without
    // parent layout params, so the caller must add it to a container.
    return inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.add_coupon_bottom_sheet_cc, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AddCouponBottomSheetCcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the view is added to root; when root is given but attachToRoot is
    // false, root only supplies layout params.
    return inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.add_coupon_bottom_sheet_cc, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AddCouponBottomSheetCcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static AddCouponBottomSheetCcBinding bind(@NonNull android.view.View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AddCouponBottomSheetCcBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // This is ViewDataBinding's static bind, which looks up the binding for this view and layout
    // id; the result is cast to this type.
    return (AddCouponBottomSheetCcBinding) bind(bindingComponent, view, com.welderel.checkout.CheckoutResourceIds.layout.add_coupon_bottom_sheet_cc);
  }
}
