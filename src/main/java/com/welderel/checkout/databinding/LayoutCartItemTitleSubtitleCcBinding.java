/*
 * Binds the title and subtitle block of a cart item and exposes its ten views as typed fields.
 * Unlike a plain view holder, it also carries one data variable, a CartProduct. The constructor
 * fills the view fields once. The static inflate and bind overloads route through the deprecated
 * ones that name the layout resource. The product enters only through the abstract setCartProduct,
 * which the concrete binding implements, and getCartProduct reads it back from the protected
 * mCartProduct field.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoSemiBold;

import core.mobile.cart.model.CartProduct;

public abstract class LayoutCartItemTitleSubtitleCcBinding extends ViewDataBinding {
  @NonNull
  public final TextViewLatoSemiBold cartProductBrandName;

  @NonNull
  public final ConstraintLayout cartProductColorView;

  @NonNull
  public final TextViewLatoSemiBold cartProductName;

  @NonNull
  public final ConstraintLayout cartSellerView;

  @NonNull
  public final AppCompatImageView imgSellerName;

  @NonNull
  public final FATextView tvColor;

  @NonNull
  public final FATextView tvSellerName;

  @NonNull
  public final FATextView tvSize;

  @NonNull
  public final FATextView tvSolveliaActualPrice;

  @NonNull
  public final FATextView tvVendidoPor;

  /**
   * The variable behind getCartProduct. It is protected so the concrete binding can store the
   * value it receives in setCartProduct.
   */
  protected CartProduct mCartProduct;

  /**
   * The concrete binding must keep this parameter order. The seven TextView-like arguments (two
   * TextViewLatoSemiBold and five FATextView) are easy to swap without a compile error.
   */
  public LayoutCartItemTitleSubtitleCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewLatoSemiBold cartProductBrandName,
      ConstraintLayout cartProductColorView, TextViewLatoSemiBold cartProductName,
      ConstraintLayout cartSellerView, AppCompatImageView imgSellerName, FATextView tvColor,
      FATextView tvSellerName, FATextView tvSize, FATextView tvSolveliaActualPrice,
      FATextView tvVendidoPor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartProductBrandName = cartProductBrandName;
    this.cartProductColorView = cartProductColorView;
    this.cartProductName = cartProductName;
    this.cartSellerView = cartSellerView;
    this.imgSellerName = imgSellerName;
    this.tvColor = tvColor;
    this.tvSellerName = tvSellerName;
    this.tvSize = tvSize;
    this.tvSolveliaActualPrice = tvSolveliaActualPrice;
    this.tvVendidoPor = tvVendidoPor;
  }

  @NonNull
  public static LayoutCartItemTitleSubtitleCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the block is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartItemTitleSubtitleCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached block. No product is set yet, so getCartProduct returns null until
    // setCartProduct is called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCartItemTitleSubtitleCcBinding bind(@NonNull View view) {
    // Binds a view already inflated from the item title layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCartItemTitleSubtitleCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Fixes the resource to layout_cart_item_title_subtitle_cc for every inflate path.
    return ViewDataBinding.<LayoutCartItemTitleSubtitleCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_item_title_subtitle_cc, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCartItemTitleSubtitleCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutCartItemTitleSubtitleCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_item_title_subtitle_cc, null, false, component);
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static LayoutCartItemTitleSubtitleCcBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view's layout id maps to a subclass of this binding.
    return (LayoutCartItemTitleSubtitleCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_cart_item_title_subtitle_cc);
  }

  /**
   * Abstract, so how a product reaches the views is left to the concrete binding. The parameter
   * may be null.
   */
  public abstract void setCartProduct(@Nullable CartProduct cartProduct);

  @Nullable
  public CartProduct getCartProduct() {
    // Returns whatever was last stored in mCartProduct. It returns null before any product is
    // stored.
    return mCartProduct;
  }
}
