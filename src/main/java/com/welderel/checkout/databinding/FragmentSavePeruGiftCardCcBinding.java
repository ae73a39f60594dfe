/*
 * Declares the binding type for the fragment_save_peru_gift_card_cc layout: it exposes its WebView
 * and offers static factories that either inflate the layout or bind a view already inflated from
 * it. The overloads without a component pass null to the deprecated ones. Those hand the layout
 * resource to ViewDataBinding, which builds the concrete binding, and the casts assume the result
 * for this layout is of this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class FragmentSavePeruGiftCardCcBinding extends ViewDataBinding {
  @NonNull
  public final WebView webviewAddCard;

  /**
   * The local field count goes straight to ViewDataBinding; the web view arrives already found by
   * the subclass.
   */
  public FragmentSavePeruGiftCardCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webviewAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewAddCard = webviewAddCard;
  }

  @NonNull
  public static FragmentSavePeruGiftCardCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the default mapper; the component passed on is null
    DataBindingUtil.getDefaultComponent();
    // Passes the parent and attach flag on unchanged, so attaching works exactly as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSavePeruGiftCardCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the root's layout params are not resolved against a container and the view
    // is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSavePeruGiftCardCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSavePeruGiftCardCcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_peru_gift_card_cc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSavePeruGiftCardCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSavePeruGiftCardCcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_peru_gift_card_cc, null, false, component);
  }

  public static FragmentSavePeruGiftCardCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSavePeruGiftCardCcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentSavePeruGiftCardCcBinding)bind(component, view, R.layout.fragment_save_peru_gift_card_cc);
  }
}
