/*
 * Holds a typed reference to the see-similar text of the similar products shipping location layout
 * and offers static ways to inflate R.layout.layout_similar_products_shipping_location_cc or bind
 * a view already inflated from it. The overloads without a component call
 * DataBindingUtil.getDefaultComponent and forward with a null component to the deprecated
 * overloads, which pass the layout id to ViewDataBinding and cast the result. The root view has no
 * public field; LayoutSimilarProductsShippingLocationCcBindingImpl keeps it privately.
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
import com.welderel.uidesignsystem.components.TextViewLatoBold;

public abstract class LayoutSimilarProductsShippingLocationCcBinding extends ViewDataBinding {

  @NonNull
  public final TextViewLatoBold seeSimilarBtn;

  /**
   * Stores the single view; _localFieldCount is forwarded to size ViewDataBinding's observed-field
   * table.
   */
  public LayoutSimilarProductsShippingLocationCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewLatoBold seeSimilarBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeSimilarBtn = seeSimilarBtn;
  }

  public static LayoutSimilarProductsShippingLocationCcBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Binds without a custom binding component.
    return bind(view, null);
  }

  @NonNull
  public static LayoutSimilarProductsShippingLocationCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutSimilarProductsShippingLocationCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from this layout, so the id maps to this binding
    // type.
    return (LayoutSimilarProductsShippingLocationCcBinding)bind(component, view, R.layout.layout_similar_products_shipping_location_cc);
  }

  @Deprecated
  @NonNull
  public static LayoutSimilarProductsShippingLocationCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true it also receives the inflated tree.
    return (LayoutSimilarProductsShippingLocationCcBinding)inflateInternal(inflater, R.layout.layout_similar_products_shipping_location_cc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimilarProductsShippingLocationCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Shortcut for inflating with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutSimilarProductsShippingLocationCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against one.
    return (LayoutSimilarProductsShippingLocationCcBinding)inflateInternal(inflater, R.layout.layout_similar_products_shipping_location_cc, null, false, component);
  }
}
