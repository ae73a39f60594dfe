/*
 * Exposes the seven views of the cart color code row layout as typed public fields, and gives
 * static ways to inflate that layout or bind an already inflated view. Each field is set once by
 * the constructor that the concrete binding calls. The convenience overloads add DataBindingUtil's
 * default component and delegate to the deprecated overloads, which carry the layout resource id
 * and call ViewDataBinding.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutCartColorCodeViewCcBinding extends ViewDataBinding {
  @NonNull
  public final FATextView colorCode;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final FATextView colorText;

  @NonNull
  public final View division;

  @NonNull
  public final ImageView imageBorder;

  @NonNull
  public final ImageView imageColor;

  @NonNull
  public final FATextView textColorCode;

  /**
   * Stores the views in parameter order. The concrete binding must pass them in this order,
   * because the types alone do not tell the three FATextView or the two ImageView arguments apart.
   */
  public LayoutCartColorCodeViewCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FATextView colorCode, ConstraintLayout colorLayout,
      FATextView colorText, View division, ImageView imageBorder, ImageView imageColor,
      FATextView textColorCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorCode = colorCode;
    this.colorLayout = colorLayout;
    this.colorText = colorText;
    this.division = division;
    this.imageBorder = imageBorder;
    this.imageColor = imageColor;
    this.textColorCode = textColorCode;
  }

  @NonNull
  public static LayoutCartColorCodeViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root. When it is false, root is used only
    // to create layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartColorCodeViewCcBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned row has no parent, so the caller must add binding.getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCartColorCodeViewCcBinding bind(@NonNull View view) {
    // Binds a view already inflated from the color code layout instead of inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCartColorCodeViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Fixes the layout to layout_cart_color_code_view_cc for every inflate path of this class.
    return ViewDataBinding.<LayoutCartColorCodeViewCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_color_code_view_cc, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCartColorCodeViewCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutCartColorCodeViewCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_color_code_view_cc, null, false, component);
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static LayoutCartColorCodeViewCcBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view's layout id maps to a subclass of this binding.
    return (LayoutCartColorCodeViewCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_cart_color_code_view_cc);
  }
}
