/*
 * Gives typed access to the views of layout_component_custom_spinner_cc: a plain View named
 * borderView, two ImageViews, and four AppCompatTextViews for the label, hint, selected item and
 * error text. Static factories produce a binding by inflating that layout or by binding a view
 * already inflated from it. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and only the deprecated ones call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Subclasses locate the seven views and
 * pass them to the constructor in declaration order.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class LayoutComponentCustomSpinnerCcBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a subclass, so only View methods are available without a cast.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView imgCloseError;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final AppCompatTextView txtError;

  @NonNull
  public final AppCompatTextView txtHint;

  @NonNull
  public final AppCompatTextView txtLabel;

  @NonNull
  public final AppCompatTextView txtSelectedItem;

  /**
   * Stores each resolved view in its final field; no view is looked up here.
   */
  public LayoutComponentCustomSpinnerCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderView, ImageView imgCloseError, ImageView imgDownArrow,
      AppCompatTextView txtError, AppCompatTextView txtHint, AppCompatTextView txtLabel,
      AppCompatTextView txtSelectedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderView = borderView;
    this.imgCloseError = imgCloseError;
    this.imgDownArrow = imgDownArrow;
    this.txtError = txtError;
    this.txtHint = txtHint;
    this.txtLabel = txtLabel;
    this.txtSelectedItem = txtSelectedItem;
  }

  @NonNull
  public static LayoutComponentCustomSpinnerCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComponentCustomSpinnerCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentCustomSpinnerCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here or in the overload below, with the same layout id.
    return ViewDataBinding.<LayoutComponentCustomSpinnerCcBinding>inflateInternal(inflater, R.layout.layout_component_custom_spinner_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutComponentCustomSpinnerCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutComponentCustomSpinnerCcBinding>inflateInternal(inflater, R.layout.layout_component_custom_spinner_cc, null, false, component);
  }

  public static LayoutComponentCustomSpinnerCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComponentCustomSpinnerCcBinding bind(@NonNull View view,
      Object component) {
    // The cast is needed because bind returns the general ViewDataBinding.
    return (LayoutComponentCustomSpinnerCcBinding)bind(component, view, R.layout.layout_component_custom_spinner_cc);
  }
}
