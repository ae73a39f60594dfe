/*
 * Holds typed references to the twelve views of the cart customer support layout: a need-help
 * block and a return-info block, each with its own container, icon and texts. The class also
 * provides static inflate and bind entry points. Each field is assigned once in the constructor,
 * which the concrete binding calls with the views it found. The convenience overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which alone name the layout
 * resource.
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

public abstract class LayoutCartCustomerSupportCcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conditionIcon;

  @NonNull
  public final ConstraintLayout containerNeedHelp;

  @NonNull
  public final ConstraintLayout containerReturnInfo;

  @NonNull
  public final ImageView needHelpIcon;

  @NonNull
  public final ImageView returnInfoIcon;

  @NonNull
  public final FATextView textViewHelplineText;

  @NonNull
  public final FATextView textViewTitleHeader;

  @NonNull
  public final FATextView tvConditions;

  @NonNull
  public final FATextView tvContactDetails;

  @NonNull
  public final FATextView tvReturnInfoHeader;

  @NonNull
  public final View viewNeedHelp;

  @NonNull
  public final View viewReturnNfo;

  /**
   * The concrete binding must keep this parameter order. Several arguments share a type (five
   * FATextView, three ImageView, two ConstraintLayout and two View), so a swapped argument still
   * compiles but fills the wrong field.
   */
  public LayoutCartCustomerSupportCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView conditionIcon, ConstraintLayout containerNeedHelp,
      ConstraintLayout containerReturnInfo, ImageView needHelpIcon, ImageView returnInfoIcon,
      FATextView textViewHelplineText, FATextView textViewTitleHeader, FATextView tvConditions,
      FATextView tvContactDetails, FATextView tvReturnInfoHeader, View viewNeedHelp,
      View viewReturnNfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionIcon = conditionIcon;
    this.containerNeedHelp = containerNeedHelp;
    this.containerReturnInfo = containerReturnInfo;
    this.needHelpIcon = needHelpIcon;
    this.returnInfoIcon = returnInfoIcon;
    this.textViewHelplineText = textViewHelplineText;
    this.textViewTitleHeader = textViewTitleHeader;
    this.tvConditions = tvConditions;
    this.tvContactDetails = tvContactDetails;
    this.tvReturnInfoHeader = tvReturnInfoHeader;
    this.viewNeedHelp = viewNeedHelp;
    this.viewReturnNfo = viewReturnNfo;
  }

  @NonNull
  public static LayoutCartCustomerSupportCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the support block is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartCustomerSupportCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached support block. The caller attaches binding.getRoot() wherever it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCartCustomerSupportCcBinding bind(@NonNull View view) {
    // Binds a view already inflated from the customer support layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCartCustomerSupportCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The resource id is fixed here, so every inflate overload yields
    // layout_cart_customer_support_cc.
    return ViewDataBinding.<LayoutCartCustomerSupportCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_customer_support_cc, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCartCustomerSupportCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutCartCustomerSupportCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_customer_support_cc, null, false, component);
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static LayoutCartCustomerSupportCcBinding bind(@NonNull View view, Object component) {
    // The cast succeeds only when ViewDataBinding maps this layout id to a subclass of this
    // binding.
    return (LayoutCartCustomerSupportCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_cart_customer_support_cc);
  }
}
