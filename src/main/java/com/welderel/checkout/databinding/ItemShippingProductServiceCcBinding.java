/*
 * Declares the view handles for a shipping product service row: a guideline plus text views for
 * the service name and cost, and a cart product variable for the service. The static factories
 * resolve to item_shipping_product_service_cc. Overloads without a component forward to their
 * twins with DataBindingUtil's default component, and the component-taking ones cast what the base
 * class helpers return. Subclasses implement setAditionalService.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

import core.mobile.cart.model.CartProduct;

public abstract class ItemShippingProductServiceCcBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineImageRight;

  @NonNull
  public final AppCompatTextView textViewServiceCost;

  @NonNull
  public final AppCompatTextView textViewServiceName;

  /**
   * This is held for the implementation's bindings and is returned as is by getAditionalService.
   */
  protected CartProduct mAditionalService;

  protected ItemShippingProductServiceCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineImageRight, AppCompatTextView textViewServiceCost,
      AppCompatTextView textViewServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineImageRight = guidelineImageRight;
    this.textViewServiceCost = textViewServiceCost;
    this.textViewServiceName = textViewServiceName;
  }

  /**
   * Each implementation decides whether storing the service marks views dirty or triggers a
   * rebind.
   */
  public abstract void setAditionalService(@Nullable CartProduct aditionalService);

  @Nullable
  public CartProduct getAditionalService() {
    return mAditionalService;
  }

  public static ItemShippingProductServiceCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShippingProductServiceCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingProductServiceCcBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_shipping_product_service_cc layout for the result to be
    // this binding type.
    return (ItemShippingProductServiceCcBinding)bind(bindingComponent, view, R.layout.item_shipping_product_service_cc);
  }

  @Deprecated
  @NonNull
  public static ItemShippingProductServiceCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated root is attached to root only when attachToRoot is true.
    return (ItemShippingProductServiceCcBinding)inflateInternal(inflater, R.layout.item_shipping_product_service_cc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemShippingProductServiceCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShippingProductServiceCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and leaves the root detached.
    return (ItemShippingProductServiceCcBinding)inflateInternal(inflater, R.layout.item_shipping_product_service_cc, null, false, bindingComponent);
  }
}
