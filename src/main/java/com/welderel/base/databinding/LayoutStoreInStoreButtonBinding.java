/*
 * Holds references to the five ImageView children of the store-in-store button layout and offers
 * static ways to get a binding, either by inflating that layout or by attaching to a view already
 * inflated from it. The constructor only stores the views handed in by a concrete subclass.
 * Overloads without a component argument forward to the ones taking DataBindingUtil's default
 * component. Those pass the layout resource id to ViewDataBinding, which returns the binding class
 * registered for that layout.
 */
package com.welderel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.R;

public abstract class LayoutStoreInStoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView linioButton;

  @NonNull
  public final ImageView marketplaceButton;

  @NonNull
  public final ImageView sodimacButton;

  @NonNull
  public final ImageView tiendaButton;

  @NonNull
  public final ImageView solveliaButton;

  /**
   * Protected so only a concrete binding builds it. _localFieldCount goes to ViewDataBinding and
   * sets how many observable fields it can track.
   */
  protected LayoutStoreInStoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView linioButton, ImageView marketplaceButton, ImageView sodimacButton, ImageView tiendaButton,
      ImageView solveliaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linioButton = linioButton;
    this.marketplaceButton = marketplaceButton;
    this.sodimacButton = sodimacButton;
    this.tiendaButton = tiendaButton;
    this.solveliaButton = solveliaButton;
  }

  @NonNull
  public static LayoutStoreInStoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStoreInStoreButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoreInStoreButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root supplies layout params, and the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_store_in_store_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutStoreInStoreButtonBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null root and false, the returned view has no parent and no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_store_in_store_button, null, false, component);
  }

  public static LayoutStoreInStoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStoreInStoreButtonBinding bind(@NonNull View view, Object component) {
    // The cast holds only when view is the root of this layout, since the lookup is keyed by the
    // layout id.
    return (LayoutStoreInStoreButtonBinding)bind(component, view, R.layout.layout_store_in_store_button);
  }
}
