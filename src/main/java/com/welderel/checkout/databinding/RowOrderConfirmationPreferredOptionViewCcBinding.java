/*
 * Row binding that inflates or binds the preferred-option order-confirmation layout and exposes
 * its two included sub-bindings (address and payment) and two summary text views as final fields.
 * Each of the two non-deprecated inflate overloads forwards to its deprecated twin with a null
 * component, and that twin calls inflateInternal with this layout's resource id. The bind pair
 * does the same and casts the base-class result to this type. The fields are set once in the
 * constructor, so callers read views straight off the binding instead of looking them up.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

/**
 * Abstract holder; the concrete subclass in this package supplies the views and the refresh logic.
 */
public abstract class RowOrderConfirmationPreferredOptionViewCcBinding extends ViewDataBinding {
  @NonNull
  public final LayoutOrderConfirmationFavouriteAddressCcBinding layoutPreferredAddress;

  @NonNull
  public final LayoutOrderConfirmationPreferredPaymentCcBinding layoutPreferredPayment;

  @NonNull
  public final AppCompatTextView orderSummary;

  @NonNull
  public final AppCompatTextView orderSummaryText;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount tells the base class
   * how many observed slots to allocate.
   */
  public RowOrderConfirmationPreferredOptionViewCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOrderConfirmationFavouriteAddressCcBinding layoutPreferredAddress,
      LayoutOrderConfirmationPreferredPaymentCcBinding layoutPreferredPayment,
      AppCompatTextView orderSummary, AppCompatTextView orderSummaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPreferredAddress = layoutPreferredAddress;
    this.layoutPreferredPayment = layoutPreferredPayment;
    this.orderSummary = orderSummary;
    this.orderSummaryText = orderSummaryText;
  }

  /**
   * When attachToRoot is true the inflated row is added to root; root may be null only if
   * attachToRoot is false.
   */
  @NonNull
  public static RowOrderConfirmationPreferredOptionViewCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * All inflate paths end here or in the two-argument form below, both passing this layout's id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static RowOrderConfirmationPreferredOptionViewCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RowOrderConfirmationPreferredOptionViewCcBinding>inflateInternal(inflater, R.layout.row_order_confirmation_preferred_option_view_cc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied.
   */
  @NonNull
  public static RowOrderConfirmationPreferredOptionViewCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Same as the parented form but with a null root and attachToRoot fixed to false.
   */
  @NonNull
  @Deprecated
  public static RowOrderConfirmationPreferredOptionViewCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowOrderConfirmationPreferredOptionViewCcBinding>inflateInternal(inflater, R.layout.row_order_confirmation_preferred_option_view_cc, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, with no binding component.
   */
  public static RowOrderConfirmationPreferredOptionViewCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowOrderConfirmationPreferredOptionViewCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed in is this layout's id.
    return (RowOrderConfirmationPreferredOptionViewCcBinding)bind(component, view, R.layout.row_order_confirmation_preferred_option_view_cc);
  }
}
