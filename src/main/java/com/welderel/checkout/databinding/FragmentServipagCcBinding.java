/*
 * Declares the typed binding for the fragment_servipag_cc layout, exposing a design-system button,
 * the binding of an included pago effective layout, and an info text view. The short inflate and
 * bind helpers fetch the default DataBindingUtil component, discard it and pass null to the
 * deprecated overloads, which give this layout's id to ViewDataBinding and cast the result to this
 * type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAButton;

public abstract class FragmentServipagCcBinding extends ViewDataBinding {
  /**
   * All three members are stored as passed by the implementation.
   */
  public FragmentServipagCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FAButton buttonSelectServipag, LayoutPagoEffectiveServipagCcBinding pagoEffective,
      TextView textViewServipagInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectServipag = buttonSelectServipag;
    this.pagoEffective = pagoEffective;
    this.textViewServipagInfo = textViewServipagInfo;
  }

  @NonNull
  public final FAButton buttonSelectServipag;

  /**
   * Holds the included layout's binding rather than a View, so its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutPagoEffectiveServipagCcBinding pagoEffective;

  @NonNull
  public final TextView textViewServipagInfo;

  @NonNull
  public static FragmentServipagCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, through the deprecated two-argument
    // overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentServipagCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is not used; null is forwarded as the binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentServipagCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated overload below.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentServipagCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (FragmentServipagCcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_servipag_cc, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentServipagCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout.
    return (FragmentServipagCcBinding)bind(bindingComponent, view, R.layout.fragment_servipag_cc);
  }

  @NonNull
  @Deprecated
  public static FragmentServipagCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root stays detached.
    return (FragmentServipagCcBinding)inflateInternal(inflater,
        R.layout.fragment_servipag_cc, null, false, bindingComponent);
  }
}
