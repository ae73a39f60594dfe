/*
 * Declares the typed view holder for the cart product price layout: each final field is one view
 * of layout_cart_product_price_cc, filled once through the constructor by a subclass. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that layout id,
 * and the shorter overloads forward with a null component. The class declares no data variable, so
 * callers read and write the exposed views directly.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutCartProductPriceCcBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout layoutProductPrice;
   @NonNull
   public final FATextView tvCmrPrice;
   @NonNull
   public final FATextView tvDiscountBadge;
   @NonNull
   public final FATextView tvNormalPrice;
   @NonNull
   public final FATextView tvOfferPrice;
   @NonNull
   public final AppCompatImageView unicaCmrImg;

   /**
    * Stores the six views in the order given; the subclass decides which mapped view goes into
    * each parameter, so its call must follow this parameter order.
    */
   public LayoutCartProductPriceCcBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutProductPrice, FATextView tvCmrPrice, FATextView tvDiscountBadge, FATextView tvNormalPrice, FATextView tvOfferPrice, AppCompatImageView unicaCmrImg) {
      super(_bindingComponent, _root, _localFieldCount);
      this.layoutProductPrice = layoutProductPrice;
      this.tvCmrPrice = tvCmrPrice;
      this.tvDiscountBadge = tvDiscountBadge;
      this.tvNormalPrice = tvNormalPrice;
      this.tvOfferPrice = tvOfferPrice;
      this.unicaCmrImg = unicaCmrImg;
   }

   /**
    * Forwards with a null component; root and attachToRoot pass through unchanged to the
    * four-argument overload.
    */
   @NonNull
   public static LayoutCartProductPriceCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @NonNull
   public static LayoutCartProductPriceCcBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   /**
    * Wraps a view that is already inflated rather than inflating one; the view is expected to be
    * the root of this price layout.
    */
   public static LayoutCartProductPriceCcBinding bind(@NonNull View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   @NonNull
   public static LayoutCartProductPriceCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast relies on the layout id resolving to this binding type; a layout id bound to
      // another class would fail here with ClassCastException.
      return (LayoutCartProductPriceCcBinding) inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_product_price_cc, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static LayoutCartProductPriceCcBinding inflate(@NonNull LayoutInflater inflater, Object component) {
      return (LayoutCartProductPriceCcBinding) inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_product_price_cc, null, false, component);
   }

   @Deprecated
   public static LayoutCartProductPriceCcBinding bind(@NonNull View view, Object component) {
      return (LayoutCartProductPriceCcBinding) bind(component, view, CheckoutResourceIds.layout.layout_cart_product_price_cc);
   }
}
