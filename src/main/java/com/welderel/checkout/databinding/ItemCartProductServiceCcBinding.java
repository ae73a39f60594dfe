/*
 * Gives typed access to the views of the item_cart_product_service_cc layout (a check box, its
 * containing layout and a title, all design-system components) plus static ways to bind or inflate
 * it. No data variables are declared, so callers set state such as the check box on these views
 * themselves. Every overload without a component ends in a component-taking one with null.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FACheckBox;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ItemCartProductServiceCcBinding extends ViewDataBinding {
  @NonNull
  public final FACheckBox serviceCheckbox;

  @NonNull
  public final FAConstraintLayout serviceContainer;

  @NonNull
  public final FATextView serviceTitle;

  public ItemCartProductServiceCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FACheckBox serviceCheckbox, FAConstraintLayout serviceContainer,
      FATextView serviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceCheckbox = serviceCheckbox;
    this.serviceContainer = serviceContainer;
    this.serviceTitle = serviceTitle;
  }

  /**
   * The view must be the root of an inflated item_cart_product_service_cc layout.
   */
  public static ItemCartProductServiceCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemCartProductServiceCcBinding bind(@NonNull View view, Object component) {
    return ((ItemCartProductServiceCcBinding)bind(component, view, R.layout.item_cart_product_service_cc));
  }

  @NonNull
  public static ItemCartProductServiceCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root. With false, root only supplies layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCartProductServiceCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCartProductServiceCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ItemCartProductServiceCcBinding)inflateInternal(inflater, R.layout.item_cart_product_service_cc, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemCartProductServiceCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ((ItemCartProductServiceCcBinding)inflateInternal(inflater, R.layout.item_cart_product_service_cc, null, false, component));
  }
}
