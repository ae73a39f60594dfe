/*
 * Holds typed references to the complement layout: two custom edit text fields, a separator label
 * and a title label, with no bound variables. Every inflate and bind overload routes to
 * ViewDataBinding with this layout resource, so callers receive the concrete binding without
 * naming it and read the views through the final fields.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.shipping.address.customviews.CustomEditText;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutCustomComplementBinding extends ViewDataBinding {

  @NonNull
  public final CustomEditText complementFirstField;

  @NonNull
  public final CustomEditText complementSecondField;

  @NonNull
  public final FATextView txtVwSeparator;

  @NonNull
  public final FATextView txtVwTitle;

  /**
   * Assigns the four views once; the fields are final, so a reference taken from them stays valid
   * for the binding's life.
   */
  public LayoutCustomComplementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText complementFirstField,
      CustomEditText complementSecondField, FATextView txtVwSeparator, FATextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complementFirstField = complementFirstField;
    this.complementSecondField = complementSecondField;
    this.txtVwSeparator = txtVwSeparator;
    this.txtVwTitle = txtVwTitle;
  }

  @NonNull
  public static LayoutCustomComplementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutCustomComplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload with null, so the view is inflated with no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutCustomComplementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_complement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCustomComplementBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The returned root is detached, so the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_complement, null, false, component);
  }

  /**
   * Delegates with a null component.
   */
  public static LayoutCustomComplementBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutCustomComplementBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutCustomComplementBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_complement);
  }
}
