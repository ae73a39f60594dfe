/*
 * Offers typed access to the views of layout_cart_warning_cc: a TintableImageView, an FATextView
 * and the ConstraintLayout named warningContainer. Static factories inflate that layout or bind an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Only those deprecated overloads reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id. Subclasses find the views and supply them through
 * the constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class LayoutCartWarningCcBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView imgWarning;

  @NonNull
  public final FATextView tvWarningMsg;

  @NonNull
  public final ConstraintLayout warningContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the view arguments are just stored.
   */
  public LayoutCartWarningCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView imgWarning, FATextView tvWarningMsg, ConstraintLayout warningContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWarning = imgWarning;
    this.tvWarningMsg = tvWarningMsg;
    this.warningContainer = warningContainer;
  }

  @NonNull
  public static LayoutCartWarningCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartWarningCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartWarningCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutCartWarningCcBinding>inflateInternal(inflater, R.layout.layout_cart_warning_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCartWarningCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutCartWarningCcBinding>inflateInternal(inflater, R.layout.layout_cart_warning_cc, null, false, component);
  }

  public static LayoutCartWarningCcBinding bind(@NonNull View view) {
    // Looks up the binding for view by this layout's id, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartWarningCcBinding bind(@NonNull View view,
      Object component) {
    return (LayoutCartWarningCcBinding)bind(component, view, R.layout.layout_cart_warning_cc);
  }
}
