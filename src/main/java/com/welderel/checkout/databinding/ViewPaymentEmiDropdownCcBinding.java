/*
 * Binding for the EMI dropdown view in payment, exposing a border view, the root ConstraintLayout
 * and two FATextView fields: a title and the dropdown text. The static inflate and bind overloads
 * forward to inflateInternal or the base bind with this layout's id, and the non-deprecated ones
 * pass a null component. The class holds no bindable data; callers set text and state on the
 * exposed views themselves.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

/**
 * Abstract; ViewPaymentEmiDropdownCcBindingImpl supplies the views and the refresh methods.
 */
public abstract class ViewPaymentEmiDropdownCcBinding extends ViewDataBinding {
  /**
   * Taken from slot 3, found by the border id.
   */
  @NonNull
  public final View border;

  /**
   * The layout's root, slot 0.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Title text, slot 1.
   */
  @NonNull
  public final FATextView textViewSpinnerTitle;

  /**
   * Dropdown text, slot 2.
   */
  @NonNull
  public final FATextView textviewDropdownText;

  /**
   * Views arrive already found; the base class receives the local field count.
   */
  public ViewPaymentEmiDropdownCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, ConstraintLayout container,
      FATextView textViewSpinnerTitle, FATextView textviewDropdownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.container = container;
    this.textViewSpinnerTitle = textViewSpinnerTitle;
    this.textviewDropdownText = textviewDropdownText;
  }

  /**
   * The view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewPaymentEmiDropdownCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Parented inflates end here with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ViewPaymentEmiDropdownCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPaymentEmiDropdownCcBinding>inflateInternal(inflater, R.layout.view_payment_emi_dropdown_cc, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are used.
   */
  @NonNull
  public static ViewPaymentEmiDropdownCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Root is null and attachToRoot is false in this path.
   */
  @NonNull
  @Deprecated
  public static ViewPaymentEmiDropdownCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPaymentEmiDropdownCcBinding>inflateInternal(inflater, R.layout.view_payment_emi_dropdown_cc, null, false, component);
  }

  /**
   * Binds an existing view of this layout without a component.
   */
  public static ViewPaymentEmiDropdownCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * The cast depends on the layout id matching this layout.
   */
  @Deprecated
  public static ViewPaymentEmiDropdownCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPaymentEmiDropdownCcBinding)bind(component, view, R.layout.view_payment_emi_dropdown_cc);
  }
}
