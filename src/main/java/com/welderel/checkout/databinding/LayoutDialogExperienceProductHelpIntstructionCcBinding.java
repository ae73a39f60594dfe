/*
 * Holds typed, final references to the views of a help-instruction dialog layout: text views,
 * image views, a guideline and a close image. A concrete subclass finds these views under the
 * inflated root and hands them to the constructor once. Every static inflate and bind overload
 * resolves to ViewDataBinding's inflateInternal or bind with the same layout resource. The
 * overloads that take no component fill in DataBindingUtil's default component.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class LayoutDialogExperienceProductHelpIntstructionCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ImageView imVwClose;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final AppCompatTextView txtEmptyStores;

  /**
   * The views arrive already looked up by the concrete binding. _localFieldCount is the number of
   * observable fields tracked, and the subclass shown passes 0.
   */
  protected LayoutDialogExperienceProductHelpIntstructionCcBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
      AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7,
      Guideline guideline23, ImageView imVwClose, ImageView imageView15, ImageView imageView16,
      ImageView imageView17, ImageView imageView18, AppCompatTextView txtEmptyStores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.guideline23 = guideline23;
    this.imVwClose = imVwClose;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.txtEmptyStores = txtEmptyStores;
  }

  @NonNull
  public static LayoutDialogExperienceProductHelpIntstructionCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root
    // still supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogExperienceProductHelpIntstructionCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates this binding's layout resource and returns the binding created for its root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_experience_product_help_intstruction_cc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogExperienceProductHelpIntstructionCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogExperienceProductHelpIntstructionCcBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the view is left detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_experience_product_help_intstruction_cc, null, false, component);
  }

  public static LayoutDialogExperienceProductHelpIntstructionCcBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogExperienceProductHelpIntstructionCcBinding bind(@NonNull View view,
      Object component) {
    // Returns the binding tied to the given view for this layout id, cast to this type.
    return (LayoutDialogExperienceProductHelpIntstructionCcBinding)bind(component, view, R.layout.layout_dialog_experience_product_help_intstruction_cc);
  }
}
