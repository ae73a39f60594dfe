/*
 * Exposes the add-card layout as a typed binding whose only view reference is a ComposeView, so
 * the screen's content is drawn by Compose inside that view. Callers get an instance by inflating
 * the layout or by binding a view inflated from it. The non-deprecated overloads pass a null
 * component to the deprecated variants, which do the lookup or inflation by layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public abstract class FragmentAddCardBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView paymentOptionsList;

  /**
   * The subclass supplies its observed local field count and the ComposeView found in the mapped
   * tree; the field is final, so it is set only here.
   */
  public FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView paymentOptionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentOptionsList = paymentOptionsList;
  }

  public static FragmentAddCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }
  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, Object component) {
    // Resolves the binding for this view under the add-card layout id and casts it to this type.
    return (FragmentAddCardBinding)bind(component, view, CheckoutResourceIds.layout.fragment_add_card);
  }

  @Deprecated
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    // With attachToParent false, a non-null container only supplies layout parameters and the
    // returned root is not added to it.
    return (FragmentAddCardBinding)inflateInternal(inflater, CheckoutResourceIds.layout.fragment_add_card, container, attachToParent, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  @Deprecated
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No container and attachToParent false, so the returned root has no parent.
    return (FragmentAddCardBinding)inflateInternal(inflater, CheckoutResourceIds.layout.fragment_add_card, null, false, component);
  }


}
