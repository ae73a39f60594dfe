/*
 * Abstract binding for the row_order_refund_cc layout: it holds the root ConstraintLayout, an
 * image, an underlined text view and a text view, and has static inflate and bind entry points.
 * The overloads without a component call DataBindingUtil.getDefaultComponent before delegating to
 * the deprecated overloads. Those pass the component to ViewDataBinding.inflateInternal or bind
 * with this layout id and cast the result to this type. No variables are declared, so callers only
 * use the view fields.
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

import com.welderel.base.views.base.BaseUnderLineTextView;
import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class RowOrderRefundCcBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final BaseUnderLineTextView textviewEnterBankDetails;

  @NonNull
  public final FATextView txtOrderRefund;

  /**
   * The parameter order here (container, image, underlined text, refund text) is the order the
   * subclass must follow, which differs from the slot order of its mapped array.
   */
  public RowOrderRefundCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView imgNew, BaseUnderLineTextView textviewEnterBankDetails,
      FATextView txtOrderRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgNew = imgNew;
    this.textviewEnterBankDetails = textviewEnterBankDetails;
    this.txtOrderRefund = txtOrderRefund;
  }

  @NonNull
  public static RowOrderRefundCcBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RowOrderRefundCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast requires the layout id to map to a subclass of this type.
    return (RowOrderRefundCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_order_refund_cc, null, false, component);
  }

  @NonNull
  public static RowOrderRefundCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // root only supplies layout parameters unless attachToRoot is true, in which case the row is
    // also added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RowOrderRefundCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal as given.
    return (RowOrderRefundCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_order_refund_cc, root, attachToRoot, component);
  }

  public static RowOrderRefundCcBinding bind(@NonNull View view) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // Passes a null component after making sure the default component is loaded.
    return bind(view, null);
  }

  @Deprecated
  public static RowOrderRefundCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this row layout.
    return (RowOrderRefundCcBinding)bind(component, view, R.layout.row_order_refund_cc);
  }
}
