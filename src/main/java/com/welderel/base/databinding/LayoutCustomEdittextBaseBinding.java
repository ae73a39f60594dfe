/*
 * Abstract binding for the custom edit-text layout, holding one final field per view with an id,
 * all set by the constructor. Every inflate and bind overload resolves layout_custom_edittext_base
 * through ViewDataBinding and the module mapper, which builds LayoutCustomEdittextBaseBindingImpl
 * when the root tag is "layout/layout_custom_edittext_base_0". The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent first and pass a null component.
 */
package com.welderel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.base.BaseFAEditText;
import com.welderel.base.views.base.BaseFATextView;

public abstract class LayoutCustomEdittextBaseBinding extends ViewDataBinding {
  @NonNull
  public final View borderView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final BaseFAEditText edittext;

  @NonNull
  public final ImageView imgCloseError;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final BaseFATextView txtError;

  @NonNull
  public final BaseFATextView txtHint;

  @NonNull
  public final BaseFATextView txtLabel;

  @NonNull
  public final BaseFATextView txtPrefix;

  /**
   * The subclass supplies the views in this parameter order, which matches the field order. Both
   * sides must change together when a view is added or removed.
   */
  public LayoutCustomEdittextBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderView, ConstraintLayout constraintLayout,
      BaseFAEditText edittext, ImageView imgCloseError, ImageView imgRightIcon,
      BaseFATextView txtError, BaseFATextView txtHint, BaseFATextView txtLabel,
      BaseFATextView txtPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderView = borderView;
    this.constraintLayout = constraintLayout;
    this.edittext = edittext;
    this.imgCloseError = imgCloseError;
    this.imgRightIcon = imgRightIcon;
    this.txtError = txtError;
    this.txtHint = txtHint;
    this.txtLabel = txtLabel;
    this.txtPrefix = txtPrefix;
  }

  @NonNull
  public static LayoutCustomEdittextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutCustomEdittextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper returns LayoutCustomEdittextBaseBindingImpl for this
    // layout id. A root with the wrong tag makes getDataBinder throw instead.
    return (LayoutCustomEdittextBaseBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.base.AppResources.layout.layout_custom_edittext_base, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomEdittextBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the view is unattached and gets no parent layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutCustomEdittextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCustomEdittextBaseBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.base.AppResources.layout.layout_custom_edittext_base, null, false, component);
  }

  @Deprecated
  public static LayoutCustomEdittextBaseBinding bind(@NonNull View view, @Nullable
      Object component) {
    // The view must be the root of layout_custom_edittext_base and carry its tag, or getDataBinder
    // throws IllegalArgumentException.
    return (LayoutCustomEdittextBaseBinding)bind(component, view, com.welderel.base.AppResources.layout.layout_custom_edittext_base);
  }

  public static LayoutCustomEdittextBaseBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
