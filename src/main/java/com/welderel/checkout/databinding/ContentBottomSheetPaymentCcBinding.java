/*
 * Holds typed references to six views of the content_bottom_sheet_payment_cc layout. Static
 * factories either inflate that layout or attach to a view already inflated from it. The inflate
 * overloads without a component pass null to the deprecated component overloads, which call
 * ViewDataBinding.inflateInternal. The fields are final and set only by the constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ContentBottomSheetPaymentCcBinding extends ViewDataBinding {
  /**
   * In the subclass that follows, this field receives the root view (bindings[0]).
   */
  @NonNull
  public final LinearLayout bottomSheetPaymentLayout;

  @NonNull
  public final ConstraintLayout clExpandedInfoLayout;

  @NonNull
  public final AppCompatImageView ivBottomSheetController;

  @NonNull
  public final FARecyclerView recyclerviewProducts;

  @NonNull
  public final FATextView tvOrderQuantity;

  @NonNull
  public final FATextView tvOrderSummary;

  /**
   * The views must be passed in field order. _localFieldCount goes to the base class unchanged.
   */
  public ContentBottomSheetPaymentCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetPaymentLayout,
      ConstraintLayout clExpandedInfoLayout, AppCompatImageView ivBottomSheetController,
      FARecyclerView recyclerviewProducts, FATextView tvOrderQuantity, FATextView tvOrderSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetPaymentLayout = bottomSheetPaymentLayout;
    this.clExpandedInfoLayout = clExpandedInfoLayout;
    this.ivBottomSheetController = ivBottomSheetController;
    this.recyclerviewProducts = recyclerviewProducts;
    this.tvOrderQuantity = tvOrderQuantity;
    this.tvOrderSummary = tvOrderSummary;
  }

  @NonNull
  public static ContentBottomSheetPaymentCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContentBottomSheetPaymentCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout params, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<ContentBottomSheetPaymentCcBinding>inflateInternal(inflater, R.layout.content_bottom_sheet_payment_cc, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBottomSheetPaymentCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContentBottomSheetPaymentCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ContentBottomSheetPaymentCcBinding>inflateInternal(inflater, R.layout.content_bottom_sheet_payment_cc, null, false, component);
  }

  /**
   * The view must have been inflated from content_bottom_sheet_payment_cc, or the cast below
   * fails.
   */
  public static ContentBottomSheetPaymentCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentBottomSheetPaymentCcBinding bind(@NonNull View view, Object component) {
    // Looks up the binding for the view by layout id and casts it.
    return (ContentBottomSheetPaymentCcBinding)bind(component, view, R.layout.content_bottom_sheet_payment_cc);
  }
}
