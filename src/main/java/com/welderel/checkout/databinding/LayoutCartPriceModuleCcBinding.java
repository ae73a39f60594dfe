/*
 * Declares the typed holder for the cart price module layout together with its one bindable
 * variable, a `CartProduct`. The six view fields are assigned once in the constructor. The product
 * is stored in `mCartProduct` through the abstract `setCartProduct` and read back through
 * `getCartProduct`. Static `inflate` and `bind` helpers work on `layout_cart_price_module_cc`,
 * using `DataBindingUtil.getDefaultComponent()` when no component is given.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

import core.mobile.cart.model.CartProduct;

public abstract class LayoutCartPriceModuleCcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootPrice;

  @NonNull
  public final AppCompatImageView imgUnicaCmr;

  @NonNull
  public final AppCompatTextView txtCmrPrice;

  @NonNull
  public final AppCompatTextView txtDiscountBadge;

  @NonNull
  public final AppCompatTextView txtNormalPrice;

  @NonNull
  public final AppCompatTextView txtOfferPrice;

  @Bindable
  protected CartProduct mCartProduct;

  /**
   * Views must arrive in this parameter order; the subclass chooses which array slot feeds each
   * one.
   */
  public LayoutCartPriceModuleCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootPrice, AppCompatImageView imgUnicaCmr,
      AppCompatTextView txtCmrPrice, AppCompatTextView txtDiscountBadge,
      AppCompatTextView txtNormalPrice, AppCompatTextView txtOfferPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootPrice = clRootPrice;
    this.imgUnicaCmr = imgUnicaCmr;
    this.txtCmrPrice = txtCmrPrice;
    this.txtDiscountBadge = txtDiscountBadge;
    this.txtNormalPrice = txtNormalPrice;
    this.txtOfferPrice = txtOfferPrice;
  }

  @NonNull
  public static LayoutCartPriceModuleCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartPriceModuleCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With `attachToRoot` true the result is added to `root`; with false, `root` only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartPriceModuleCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for this layout id.
    return ViewDataBinding.<LayoutCartPriceModuleCcBinding>inflateInternal(inflater, R.layout.layout_cart_price_module_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCartPriceModuleCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached.
    return ViewDataBinding.<LayoutCartPriceModuleCcBinding>inflateInternal(inflater, R.layout.layout_cart_price_module_cc, null, false, component);
  }

  public static LayoutCartPriceModuleCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartPriceModuleCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells `ViewDataBinding.bind` which binding to create, and the cast narrows the
    // result.
    return (LayoutCartPriceModuleCcBinding)bind(component, view, R.layout.layout_cart_price_module_cc);
  }

  /**
   * Abstract so the subclass decides how storing the product affects its dirty state and views.
   */
  public abstract void setCartProduct(@Nullable CartProduct cartProduct);

  @Nullable
  public CartProduct getCartProduct() {
    // Null until a product has been set.
    return mCartProduct;
  }
}
