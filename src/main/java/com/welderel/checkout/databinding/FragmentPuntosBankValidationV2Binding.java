/*
 * Declares the typed binding for the fragment_puntos_bank_validation_v2 layout, whose one exposed
 * view is a ComposeView that hosts Jetpack Compose content. The short inflate and bind helpers
 * forward a null binding component to the deprecated overloads, which hand this layout's id to
 * ViewDataBinding and cast the result to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class FragmentPuntosBankValidationV2Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the implementation tracks; the ComposeView
   * is stored as passed.
   */
  public FragmentPuntosBankValidationV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView puntosBankValidationCompose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.puntosBankValidationCompose = puntosBankValidationCompose;
  }

  @NonNull
  public final ComposeView puntosBankValidationCompose;

  @NonNull
  public static FragmentPuntosBankValidationV2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPuntosBankValidationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component fetched above is not used; null goes on as the binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentPuntosBankValidationV2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated overload below.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPuntosBankValidationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentPuntosBankValidationV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_puntos_bank_validation_v2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentPuntosBankValidationV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for a view already inflated from this layout.
    return (FragmentPuntosBankValidationV2Binding)bind(bindingComponent, view, R.layout.fragment_puntos_bank_validation_v2);
  }

  @NonNull
  @Deprecated
  public static FragmentPuntosBankValidationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root is not attached anywhere.
    return (FragmentPuntosBankValidationV2Binding)inflateInternal(inflater,
        R.layout.fragment_puntos_bank_validation_v2, null, false, bindingComponent);
  }
}
