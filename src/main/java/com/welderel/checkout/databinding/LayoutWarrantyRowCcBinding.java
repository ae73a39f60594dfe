/*
 * Declares the typed binding for the warranty row, which exposes no view fields and no variables,
 * so callers reach its content through getRoot. Every inflate overload ends in inflateInternal
 * with R.layout.layout_warranty_row_cc, and the short ones pass DataBindingUtil's default
 * component. The bind overloads return a binding for a view already inflated from that layout.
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
 * Binding for layout_warranty_row_cc, the warranty row of an ordered product. It gives access
 * to the root alone and has no variables.
 */
public abstract class LayoutWarrantyRowCcBinding extends ViewDataBinding {
  /**
   * Takes only the root and the observed-field count, as there are no view fields to fill.
   */
  protected LayoutWarrantyRowCcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static LayoutWarrantyRowCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutWarrantyRowCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWarrantyRowCcBinding>inflateInternal(inflater, R.layout.layout_warranty_row_cc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutWarrantyRowCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWarrantyRowCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWarrantyRowCcBinding>inflateInternal(inflater, R.layout.layout_warranty_row_cc, null, false, component);
  }

  /**
   * Same as the deprecated overload below, with the default component filled in.
   */
  public static LayoutWarrantyRowCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWarrantyRowCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_warranty_row_cc layout.
    return (LayoutWarrantyRowCcBinding) bind(component, view, R.layout.layout_warranty_row_cc);
  }
}
