/*
 * Exposes typed fields for the views of layout_cart_quantity_warning_view_cc: an alert ImageView,
 * an AppCompatTextView and the ConstraintLayout named orderDetails. Static factories inflate that
 * layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Subclasses
 * resolve the views and pass them to the constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class LayoutCartQuantityWarningViewCcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAlertIcon;

  @NonNull
  public final ConstraintLayout orderDetails;

  @NonNull
  public final AppCompatTextView txtVwRegularProduct;

  /**
   * Stores the views it is given. Each field is final, so a binding keeps the same views for its
   * whole life.
   */
  public LayoutCartQuantityWarningViewCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAlertIcon, ConstraintLayout orderDetails,
      AppCompatTextView txtVwRegularProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAlertIcon = imageAlertIcon;
    this.orderDetails = orderDetails;
    this.txtVwRegularProduct = txtVwRegularProduct;
  }

  @NonNull
  public static LayoutCartQuantityWarningViewCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartQuantityWarningViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartQuantityWarningViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutCartQuantityWarningViewCcBinding>inflateInternal(inflater, R.layout.layout_cart_quantity_warning_view_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCartQuantityWarningViewCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, so nothing is attached and no layout params from a parent
    // apply.
    return ViewDataBinding.<LayoutCartQuantityWarningViewCcBinding>inflateInternal(inflater, R.layout.layout_cart_quantity_warning_view_cc, null, false, component);
  }

  public static LayoutCartQuantityWarningViewCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartQuantityWarningViewCcBinding bind(@NonNull View view,
      Object component) {
    return (LayoutCartQuantityWarningViewCcBinding)bind(component, view, R.layout.layout_cart_quantity_warning_view_cc);
  }
}
