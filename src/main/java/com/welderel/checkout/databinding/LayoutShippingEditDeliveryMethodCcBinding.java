/*
 * Holds typed references to the edit delivery method layout's icon and text and offers static ways
 * to inflate R.layout.layout_shipping_edit_delivery_method_cc or bind a view already inflated from
 * it. The parent view has no public field here; LayoutShippingEditDeliveryMethodCcBindingImpl
 * keeps it privately. The overloads without a component call DataBindingUtil.getDefaultComponent
 * and then forward with a null component to the deprecated overloads, which give the layout id to
 * ViewDataBinding and cast the result.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutShippingEditDeliveryMethodCcBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgVwEditDeliveryMethod;

  @NonNull
  public final FATextView txtVwChangeDeliveryMethod;

  /**
   * Stores the two views as given; _localFieldCount goes to ViewDataBinding to size its
   * observed-field table.
   */
  public LayoutShippingEditDeliveryMethodCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgVwEditDeliveryMethod,
      FATextView txtVwChangeDeliveryMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwEditDeliveryMethod = imgVwEditDeliveryMethod;
    this.txtVwChangeDeliveryMethod = txtVwChangeDeliveryMethod;
  }

  public static LayoutShippingEditDeliveryMethodCcBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Binds with no custom binding component.
    return bind(view, null);
  }

  @NonNull
  public static LayoutShippingEditDeliveryMethodCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutShippingEditDeliveryMethodCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout, so that the id resolves
    // to this binding type.
    return (LayoutShippingEditDeliveryMethodCcBinding)bind(component, view, R.layout.layout_shipping_edit_delivery_method_cc);
  }

  @Deprecated
  @NonNull
  public static LayoutShippingEditDeliveryMethodCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params, and with attachToRoot true the inflated tree is also added to it.
    return (LayoutShippingEditDeliveryMethodCcBinding)inflateInternal(inflater, R.layout.layout_shipping_edit_delivery_method_cc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShippingEditDeliveryMethodCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Shortcut for inflating without a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutShippingEditDeliveryMethodCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root's layout_ attributes unresolved against any parent.
    return (LayoutShippingEditDeliveryMethodCcBinding)inflateInternal(inflater, R.layout.layout_shipping_edit_delivery_method_cc, null, false, component);
  }
}
