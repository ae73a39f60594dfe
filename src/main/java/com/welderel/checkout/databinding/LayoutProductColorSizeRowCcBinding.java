/*
 * Declares the eight view references of a row layout and the static methods that inflate or bind
 * R.layout.layout_product_color_size_row_cc into this type. The short inflate and bind overloads
 * pass a null binding component to the deprecated ones. Only those deprecated overloads call into
 * ViewDataBinding and cast its result. A concrete subclass fills the final fields once through the
 * constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class LayoutProductColorSizeRowCcBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout colorCL;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout sizeCL;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView fields, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView textViewUnit;

  @NonNull
  public final AppCompatTextView txtColor;

  @NonNull
  public final AppCompatTextView txtColorLabel;

  @NonNull
  public final AppCompatTextView txtSize;

  @NonNull
  public final AppCompatTextView txtSizeLabel;

  /**
   * Parameters are in field-name order. Four AppCompatTextView arguments and two ConstraintLayout
   * arguments sit among them, so a position swap still compiles but binds the wrong view to a
   * field.
   */
  public LayoutProductColorSizeRowCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout colorCL, View separator, ConstraintLayout sizeCL,
      TextView textViewUnit, AppCompatTextView txtColor, AppCompatTextView txtColorLabel,
      AppCompatTextView txtSize, AppCompatTextView txtSizeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorCL = colorCL;
    this.separator = separator;
    this.sizeCL = sizeCL;
    this.textViewUnit = textViewUnit;
    this.txtColor = txtColor;
    this.txtColorLabel = txtColorLabel;
    this.txtSize = txtSize;
    this.txtSizeLabel = txtSizeLabel;
  }

  @NonNull
  public static LayoutProductColorSizeRowCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null root, the row is inflated without a parent and is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutProductColorSizeRowCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutProductColorSizeRowCcBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (LayoutProductColorSizeRowCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_color_size_row_cc, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutProductColorSizeRowCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LayoutProductColorSizeRowCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_color_size_row_cc, root, attachToRoot, bindingComponent);
  }

  public static LayoutProductColorSizeRowCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Works on a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutProductColorSizeRowCcBinding bind(@NonNull View view, Object bindingComponent) {
    return (LayoutProductColorSizeRowCcBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_product_color_size_row_cc);
  }
}
