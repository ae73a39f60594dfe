/*
 * Declares typed view fields for the seller name layout, which holds a ConstraintLayout, two
 * ImageViews and two text views. It also provides static inflate and bind entry points for
 * view_seller_name_cc. Each non-deprecated overload calls getDefaultComponent, discards the result
 * and passes a null component to its deprecated twin. That twin calls ViewDataBinding to build the
 * concrete binding. The fields are final and set once, from views the subclass has already
 * resolved.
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

import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class ViewSellerNameCcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainLay;

  @NonNull
  public final ImageView imgVendor;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextViewLatoRegular textSellerName;

  @NonNull
  public final TextViewLatoRegular textVendidoPor;

  /**
   * Subclasses must pass the views in exactly this parameter order. Both image views share one
   * type, and so do both text views, so a swap would still compile.
   */
  public ViewSellerNameCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainLay, ImageView imgVendor, ImageView infoIcon,
      TextViewLatoRegular textSellerName, TextViewLatoRegular textVendidoPor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLay = constrainLay;
    this.imgVendor = imgVendor;
    this.infoIcon = infoIcon;
    this.textSellerName = textSellerName;
    this.textVendidoPor = textVendidoPor;
  }

  @NonNull
  public static ViewSellerNameCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The result is not used. The delegate below receives null as its component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewSellerNameCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates view_seller_name_cc into root, attaching it only when attachToRoot is true.
    return ((ViewSellerNameCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.view_seller_name_cc, root, attachToRoot, component));
  }

  @NonNull
  public static ViewSellerNameCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call resolves to the component overload. That overload inflates with no
    // parent and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewSellerNameCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ((ViewSellerNameCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.view_seller_name_cc, null, false, component));
  }

  public static ViewSellerNameCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewSellerNameCcBinding bind(@NonNull View view, Object component) {
    // Wraps a view that was inflated earlier from view_seller_name_cc, instead of inflating a new
    // one.
    return ((ViewSellerNameCcBinding)ViewDataBinding.bind(component, view, com.welderel.checkout.R.layout.view_seller_name_cc));
  }
}
