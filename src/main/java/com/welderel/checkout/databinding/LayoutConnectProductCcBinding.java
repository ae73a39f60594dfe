/*
 * Holds typed views of layout_connect_product_cc (three text views, an image view and two
 * Guidelines) along with one bindable variable, a CartProduct.ConnectOption. The variable lives in
 * mConnectOptions. setConnectOptions is abstract, so storing the value and refreshing the views is
 * left to a subclass, while getConnectOptions simply reads the field. Static factories inflate the
 * layout or bind an existing view. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

import core.mobile.cart.model.CartProduct;

public abstract class LayoutConnectProductCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView connectProductDescription;

  @NonNull
  public final AppCompatTextView connectProductTerm;

  /**
   * Guideline views only serve ConstraintLayout positioning and draw nothing.
   */
  @NonNull
  public final Guideline guidelineImage;

  @NonNull
  public final Guideline guidelineImageEnd;

  @NonNull
  public final AppCompatImageView planImg;

  @NonNull
  public final AppCompatTextView productChargeDetail;

  @NonNull
  public final AppCompatTextView productPrice;

  /**
   * Protected so a subclass can assign it; it is null until one does.
   */
  protected CartProduct.ConnectOption mConnectOptions;

  public LayoutConnectProductCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView connectProductDescription,
      AppCompatTextView connectProductTerm, Guideline guidelineImage, Guideline guidelineImageEnd,
      AppCompatImageView planImg, AppCompatTextView productChargeDetail,
      AppCompatTextView productPrice) {
    // Only the views are stored; mConnectOptions is left at its default.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectProductDescription = connectProductDescription;
    this.connectProductTerm = connectProductTerm;
    this.guidelineImage = guidelineImage;
    this.guidelineImageEnd = guidelineImageEnd;
    this.planImg = planImg;
    this.productChargeDetail = productChargeDetail;
    this.productPrice = productPrice;
  }

  /**
   * Declared abstract here, so each concrete binding decides how a new ConnectOption reaches the
   * views.
   */
  public abstract void setConnectOptions(CartProduct.ConnectOption connectOptions);

  public CartProduct.ConnectOption getConnectOptions() {
    // Returns whatever was last stored in mConnectOptions, possibly null.
    return mConnectOptions;
  }

  @NonNull
  public static LayoutConnectProductCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConnectProductCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectProductCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutConnectProductCcBinding>inflateInternal(inflater, R.layout.layout_connect_product_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConnectProductCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<LayoutConnectProductCcBinding>inflateInternal(inflater, R.layout.layout_connect_product_cc, null, false, component);
  }

  public static LayoutConnectProductCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConnectProductCcBinding bind(@NonNull View view,
      Object component) {
    return (LayoutConnectProductCcBinding)bind(component, view, R.layout.layout_connect_product_cc);
  }
}
