/*
 * Declares the view references of the sub-order header layout, which are an image, the container
 * and two text views, along with the static entry points that create a binding for it. Each
 * inflate overload without a component argument fills in DataBindingUtil's default component and
 * ends in inflateInternal with the header's layout id. bind attaches a binding to a view that
 * already exists instead of inflating one.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class LayoutOrderConfirmationSubOrderHeaderCcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imVwNovious;

  @NonNull
  public final ConstraintLayout subOrderLayout;

  @NonNull
  public final AppCompatTextView txtVwDeliveryMethod;

  @NonNull
  public final AppCompatTextView txtVwShippingAddress;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass can watch; the four views are stored as given.
   */
  protected LayoutOrderConfirmationSubOrderHeaderCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imVwNovious, ConstraintLayout subOrderLayout,
      AppCompatTextView txtVwDeliveryMethod, AppCompatTextView txtVwShippingAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imVwNovious = imVwNovious;
    this.subOrderLayout = subOrderLayout;
    this.txtVwDeliveryMethod = txtVwDeliveryMethod;
    this.txtVwShippingAddress = txtVwShippingAddress;
  }

  @NonNull
  public static LayoutOrderConfirmationSubOrderHeaderCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only serves for
   * layout parameters.
   */
  @NonNull
  public static LayoutOrderConfirmationSubOrderHeaderCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderConfirmationSubOrderHeaderCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderConfirmationSubOrderHeaderCcBinding>inflateInternal(inflater,
        R.layout.layout_order_confirmation_sub_order_header_cc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderConfirmationSubOrderHeaderCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view comes back unattached.
    return ViewDataBinding.<LayoutOrderConfirmationSubOrderHeaderCcBinding>inflateInternal(inflater, R.layout.layout_order_confirmation_sub_order_header_cc, null, false, component);
  }

  public static LayoutOrderConfirmationSubOrderHeaderCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderConfirmationSubOrderHeaderCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this header layout.
    return (LayoutOrderConfirmationSubOrderHeaderCcBinding)bind(component, view, R.layout.layout_order_confirmation_sub_order_header_cc);
  }
}
