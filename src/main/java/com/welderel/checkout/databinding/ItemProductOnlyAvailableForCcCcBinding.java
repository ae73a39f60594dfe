/*
 * Declares the binding type for the item_product_only_available_for_cc_cc layout. It has a single
 * view field and no bound variables. Static inflate and bind helpers resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and cast the
 * result.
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

public abstract class ItemProductOnlyAvailableForCcCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgVwShippingDisabled;

  /**
   * Stores the one captured view and passes the observed-field count to the base class.
   */
  public ItemProductOnlyAvailableForCcCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgVwShippingDisabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwShippingDisabled = imgVwShippingDisabled;
  }

  /**
   * Delegates to the four-argument form with a null component.
   */
  @NonNull
  public static ItemProductOnlyAvailableForCcCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the default binder mapper
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductOnlyAvailableForCcCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id under the given parent, attaching it only when attachToRoot is
    // true.
    return (ItemProductOnlyAvailableForCcCcBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.item_product_only_available_for_cc_cc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemProductOnlyAvailableForCcCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductOnlyAvailableForCcCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductOnlyAvailableForCcCcBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.item_product_only_available_for_cc_cc, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using no component.
   */
  public static ItemProductOnlyAvailableForCcCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemProductOnlyAvailableForCcCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout's id and casts the result to this
    // type.
    return (ItemProductOnlyAvailableForCcCcBinding) ViewDataBinding.bind(component, view, com.welderel.checkout.R.layout.item_product_only_available_for_cc_cc);
  }
}
