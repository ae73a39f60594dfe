/*
 * Gives typed access to the eight views of the cart alert popup layout, and provides the static
 * entry points that inflate that layout or attach to a view already inflated from it. The
 * constructor fills the public final view fields once and never reassigns them, so callers can
 * read them as soon as inflate or bind returns. The plain inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take an Object component.
 * Only those deprecated overloads name the layout resource and call into ViewDataBinding.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.TextViewLatoSemiBold;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class LayoutCartAlertPopupBinding extends ViewDataBinding {
  @NonNull
  public final FAButton btnAccept;

  @NonNull
  public final TextViewLatoSemiBold cartIdView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout headerVw;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TintableImageView popUpIcon;

  @NonNull
  public final AppCompatTextView tvPopUpDescription;

  @NonNull
  public final AppCompatTextView tvPopUpTitle;

  /**
   * The concrete binding calls this with the views it found in the inflated tree. Each view
   * argument goes into the field of the same name, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public LayoutCartAlertPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FAButton btnAccept, TextViewLatoSemiBold cartIdView, ConstraintLayout constraintLayout,
      ConstraintLayout headerVw, ImageView imgClose, TintableImageView popUpIcon,
      AppCompatTextView tvPopUpDescription, AppCompatTextView tvPopUpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.cartIdView = cartIdView;
    this.constraintLayout = constraintLayout;
    this.headerVw = headerVw;
    this.imgClose = imgClose;
    this.popUpIcon = popUpIcon;
    this.tvPopUpDescription = tvPopUpDescription;
    this.tvPopUpTitle = tvPopUpTitle;
  }

  @NonNull
  public static LayoutCartAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the popup is added to root. With false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned popup is detached and its root view gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCartAlertPopupBinding bind(@NonNull View view) {
    // Reuses a view already inflated from the popup layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCartAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed here, so every inflate overload of this class produces the alert
    // popup layout.
    return ViewDataBinding.<LayoutCartAlertPopupBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_alert_popup, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCartAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutCartAlertPopupBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_alert_popup, null, false, component);
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static LayoutCartAlertPopupBinding bind(@NonNull View view, Object component) {
    // The cast works only when ViewDataBinding resolves this layout id to a subclass of this
    // binding.
    return (LayoutCartAlertPopupBinding)bind(component, view, CheckoutResourceIds.layout.layout_cart_alert_popup);
  }
}
