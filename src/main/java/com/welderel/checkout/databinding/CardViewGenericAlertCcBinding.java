/*
 * Gives typed access to the card_view_generic_alert_cc layout: its image view and text view are
 * exposed as final fields. Static factories inflate the layout or bind an existing view. The
 * overloads without a component argument forward the default binding component to the deprecated
 * ones, which perform the inflate or bind.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class CardViewGenericAlertCcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwGenericAlert;

  @NonNull
  public final FATextView txtVwGenericAlert;

  public CardViewGenericAlertCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVwGenericAlert, FATextView txtVwGenericAlert) {
    // Passes the observable slot count to the base class; the Impl uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwGenericAlert = imgVwGenericAlert;
    this.txtVwGenericAlert = txtVwGenericAlert;
  }

  @NonNull
  public static CardViewGenericAlertCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardViewGenericAlertCcBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Casts the result to this type, tied to R.layout.card_view_generic_alert_cc.
    return (CardViewGenericAlertCcBinding) inflateInternal(inflater, R.layout.card_view_generic_alert_cc, null, false, bindingComponent);
  }

  @NonNull
  public static CardViewGenericAlertCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardViewGenericAlertCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CardViewGenericAlertCcBinding) inflateInternal(inflater, R.layout.card_view_generic_alert_cc, root, attachToRoot, component);
  }
  /**
   * The view must be the root of an inflated card_view_generic_alert_cc layout for the cast to
   * hold.
   */
  public static CardViewGenericAlertCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardViewGenericAlertCcBinding bind(@NonNull View view, Object bindingComponent) {
    return (CardViewGenericAlertCcBinding)bind(bindingComponent, view, R.layout.card_view_generic_alert_cc);
  }
}
