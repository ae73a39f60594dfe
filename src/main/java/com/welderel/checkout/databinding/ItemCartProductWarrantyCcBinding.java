/*
 * Gives typed access to the views of the item_cart_product_warranty_cc layout (a containing
 * layout, a radio button and a title, all design-system components) plus static ways to bind or
 * inflate it. No data variables are declared, so callers set the radio button and title on these
 * views themselves. Every overload without a component ends in a component-taking one with null.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ItemCartProductWarrantyCcBinding extends ViewDataBinding {
  @NonNull
  public final FAConstraintLayout warrantyContainer;

  @NonNull
  public final FARadioButton warrantyRadioButton;

  @NonNull
  public final FATextView warrantyTitle;

  public ItemCartProductWarrantyCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAConstraintLayout warrantyContainer, FARadioButton warrantyRadioButton,
      FATextView warrantyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warrantyContainer = warrantyContainer;
    this.warrantyRadioButton = warrantyRadioButton;
    this.warrantyTitle = warrantyTitle;
  }

  /**
   * The view must be the root of an inflated item_cart_product_warranty_cc layout.
   */
  public static ItemCartProductWarrantyCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemCartProductWarrantyCcBinding bind(@NonNull View view, Object component) {
    return ((ItemCartProductWarrantyCcBinding)bind(component, view, R.layout.item_cart_product_warranty_cc));
  }

  @NonNull
  public static ItemCartProductWarrantyCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root. With false, root only supplies layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCartProductWarrantyCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCartProductWarrantyCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ItemCartProductWarrantyCcBinding)inflateInternal(inflater, R.layout.item_cart_product_warranty_cc, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemCartProductWarrantyCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ((ItemCartProductWarrantyCcBinding)inflateInternal(inflater, R.layout.item_cart_product_warranty_cc, null, false, component));
  }
}
