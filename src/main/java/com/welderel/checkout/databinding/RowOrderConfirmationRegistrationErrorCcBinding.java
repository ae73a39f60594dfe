/*
 * Describes the registration error row: an alert icon, its ConstraintLayout root and a message
 * text view, all exposed as final fields, with no bindable variable. The static bind and inflate
 * methods pass layout row_order_confirmation_registration_error_cc to the data binding library and
 * cast the result. The overloads without a component end in those same calls. The soft login
 * registration binding holds one of these as its errorMessage field.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class RowOrderConfirmationRegistrationErrorCcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAlertIcon;

  /**
   * This is the row's root view, which the subclass fills from slot 0, so hiding it hides the
   * whole error row.
   */
  @NonNull
  public final ConstraintLayout orderDetails;

  @NonNull
  public final FATextView txtVwRegularProduct;

  /**
   * The views arrive already found in the inflated tree and are stored as is. The subclass passes
   * 0 for _localFieldCount.
   */
  public RowOrderConfirmationRegistrationErrorCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAlertIcon, ConstraintLayout orderDetails,
      FATextView txtVwRegularProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAlertIcon = imageAlertIcon;
    this.orderDetails = orderDetails;
    this.txtVwRegularProduct = txtVwRegularProduct;
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static @NonNull RowOrderConfirmationRegistrationErrorCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, with component as the binding component.
    return (RowOrderConfirmationRegistrationErrorCcBinding)ViewDataBinding.bind(component, view,
      R.layout.row_order_confirmation_registration_error_cc);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static @NonNull RowOrderConfirmationRegistrationErrorCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout, adds it to root only when attachToRoot is true, and binds the result.
    return (RowOrderConfirmationRegistrationErrorCcBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.row_order_confirmation_registration_error_cc, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static @NonNull RowOrderConfirmationRegistrationErrorCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached row with no parent, which the caller must add to a container.
    return (RowOrderConfirmationRegistrationErrorCcBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.row_order_confirmation_registration_error_cc, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. It ends in the overload above with a
   * null component.
   */
  public static @NonNull RowOrderConfirmationRegistrationErrorCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates into the given parent with a null component, attaching only when attachToRoot is
   * true.
   */
  public static @NonNull RowOrderConfirmationRegistrationErrorCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates a detached row with no parent and a null component.
   */
  public static @NonNull RowOrderConfirmationRegistrationErrorCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
}
