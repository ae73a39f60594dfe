/*
 * Binds the option row's CustomAlertView as a typed field, set once in the constructor. inflate
 * builds this layout and its binding, and bind wraps one that is already inflated. The short
 * overloads fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which give the layout id to ViewDataBinding.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderel.checkout.R;
import com.welderel.checkout.shipping.CustomAlertView;

/**
 * Binding for item_qralertview_shipping_options_cc, the QR alert of a delivery option row. It has
 * no variables.
 */
public abstract class ItemQralertviewShippingOptionsCcBinding extends ViewDataBinding {
  /**
   * This is the one bound view; the layout's root is reached through getRoot.
   */
  @NonNull
  public final CustomAlertView qrAlertView;

  protected ItemQralertviewShippingOptionsCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAlertView qrAlertView) {
    // The count given here tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.qrAlertView = qrAlertView;
  }

  @NonNull
  public static ItemQralertviewShippingOptionsCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQralertviewShippingOptionsCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for item_qralertview_shipping_options_cc.
    return ViewDataBinding.<ItemQralertviewShippingOptionsCcBinding>inflateInternal(inflater, R.layout.item_qralertview_shipping_options_cc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQralertviewShippingOptionsCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQralertviewShippingOptionsCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemQralertviewShippingOptionsCcBinding>inflateInternal(inflater, R.layout.item_qralertview_shipping_options_cc, null, false, component);
  }

  public static ItemQralertviewShippingOptionsCcBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQralertviewShippingOptionsCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_qralertview_shipping_options_cc layout.
    return (ItemQralertviewShippingOptionsCcBinding) bind(component, view, R.layout.item_qralertview_shipping_options_cc);
  }
}
