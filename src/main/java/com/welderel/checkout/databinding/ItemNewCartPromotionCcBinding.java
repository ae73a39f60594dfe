/*
 * Abstract binding for a cart promotion item layout: it holds the layout's views as final fields
 * and the CartProduct variable, and offers static factories that inflate or bind that layout. The
 * concrete subclass implements setPromotion and pushes the product's data into the views.
 * Factories without a component argument delegate to the overloads that take DataBindingUtil's
 * default component.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;

import core.mobile.cart.model.CartProduct;

abstract public class ItemNewCartPromotionCcBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
    public final LinearLayoutCompat btnAddPromotion;

  @NonNull
    public final FATextView btnPromotionText;

  @NonNull
    public final AppCompatImageView imgFrame;

  @NonNull
    public final FATextView tvNormalPrice;

  @NonNull
    public final FATextView tvProductBrandName;

  @NonNull
    public final TextViewLatoBold tvProductPromoDescription;

  @NonNull
    public final TextViewLatoBold tvPromo;

  @NonNull
    public final FATextView tvPromoPrice;

  /**
   * Written by the subclass's setPromotion; getPromotion returns null until a promotion has been
   * set.
   */
  protected CartProduct mPromotion;

  public ItemNewCartPromotionCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat btnAddPromotion,
      FATextView btnPromotionText, AppCompatImageView imgFrame, FATextView tvNormalPrice,
      FATextView tvProductBrandName, TextViewLatoBold tvProductPromoDescription,
      TextViewLatoBold tvPromo, FATextView tvPromoPrice) {
    // _localFieldCount sizes the table of observed fields; the implementation passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final and assigned once here, so a binding instance always refers to the
    // views of one inflated layout.
    this.btnAddPromotion = btnAddPromotion;
    this.btnPromotionText = btnPromotionText;
    this.imgFrame = imgFrame;
    this.tvNormalPrice = tvNormalPrice;
    this.tvProductBrandName = tvProductBrandName;
    this.tvProductPromoDescription = tvProductPromoDescription;
    this.tvPromo = tvPromo;
    this.tvPromoPrice = tvPromoPrice;
  }

  public abstract void setPromotion(CartProduct promotion);

  public CartProduct getPromotion() {
    return mPromotion;
  }

  @NonNull
  public static ItemNewCartPromotionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemNewCartPromotionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates item_new_cart_promotion_cc and returns its binding; root and
    // attachToRoot decide the parent, as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemNewCartPromotionCcBinding>inflateInternal(inflater, R.layout.item_new_cart_promotion_cc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewCartPromotionCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemNewCartPromotionCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The view is inflated with a null parent and not attached, so the caller adds the root view
    // itself.
    return ViewDataBinding.<ItemNewCartPromotionCcBinding>inflateInternal(inflater, R.layout.item_new_cart_promotion_cc, null, false, component);
  }

  public static ItemNewCartPromotionCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemNewCartPromotionCcBinding bind(@NonNull View view,
      Object component) {
    // Binds a view already inflated from item_new_cart_promotion_cc; the cast assumes the view
    // came from that layout.
    return (ItemNewCartPromotionCcBinding)bind(component, view, R.layout.item_new_cart_promotion_cc);
  }
}
