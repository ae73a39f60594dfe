/*
 * Gives typed inflation and binding for a dialog layout in which no view has an id, so only the
 * root can be reached, through getRoot. The three-argument inflate, the one-argument inflate and
 * bind with a view alone add DataBindingUtil's default component. They then call the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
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

/**
 * Binding for delivery_dialog_why_disabled_info_cc. It gives access to the root alone and has no
 * variables.
 */
public abstract class DeliveryDialogWhyDisabledInfoCcBinding extends ViewDataBinding {
  protected DeliveryDialogWhyDisabledInfoCcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view fields to store, so only the base binding state is set up.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeliveryDialogWhyDisabledInfoCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters for the dialog's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryDialogWhyDisabledInfoCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that DataBindingUtil creates for this layout id.
    return ViewDataBinding.<DeliveryDialogWhyDisabledInfoCcBinding>inflateInternal(inflater, R.layout.delivery_dialog_why_disabled_info_cc, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryDialogWhyDisabledInfoCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryDialogWhyDisabledInfoCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller attaches the root wherever it is shown.
    return ViewDataBinding.<DeliveryDialogWhyDisabledInfoCcBinding>inflateInternal(inflater, R.layout.delivery_dialog_why_disabled_info_cc, null, false, component);
  }

  public static DeliveryDialogWhyDisabledInfoCcBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryDialogWhyDisabledInfoCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated delivery_dialog_why_disabled_info_cc layout.
    return (DeliveryDialogWhyDisabledInfoCcBinding) bind(component, view, R.layout.delivery_dialog_why_disabled_info_cc);
  }
}
