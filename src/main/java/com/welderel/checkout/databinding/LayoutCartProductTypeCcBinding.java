/*
 * Declares the view holder for the cart product type layout, exposing its three constraint groups,
 * four images and two texts, plus one data variable, mCartProduct. setCartProduct is abstract so
 * the subclass can store the value, mark it dirty and schedule a rebind, while getCartProduct
 * returns what was last stored, which is null before any set. Every static factory resolves to
 * layout_cart_product_type_cc, and the short overloads pass a null component.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.TintableImageView;

import core.mobile.cart.model.CartProduct;

public abstract class LayoutCartProductTypeCcBinding extends ViewDataBinding {
   @NonNull
   public final Group grpInternational;
   @NonNull
   public final Group grpOtherSeller;
   @NonNull
   public final Group grpRegular;
   @NonNull
   public final TintableImageView imgInternational;
   @NonNull
   public final ImageView imgLocation;
   @NonNull
   public final ImageView imgOtherSeller;
   @NonNull
   public final ImageView imgTruck;
   @NonNull
   public final TextView tvInternational;
   @NonNull
   public final TextView tvOtherSeller;
   /**
    * Written by the subclass's setCartProduct; the getter reads it without taking the instance
    * lock.
    */
   protected CartProduct mCartProduct;

   /**
    * The parameter order, groups then images then texts, is the contract the subclass follows when
    * it casts the mapped views into these fields.
    */
   public LayoutCartProductTypeCcBinding(Object _bindingComponent, View _root, int _localFieldCount, Group grpInternational, Group grpOtherSeller, Group grpRegular, TintableImageView imgInternational, ImageView imgLocation, ImageView imgOtherSeller, ImageView imgTruck, TextView tvInternational, TextView tvOtherSeller) {
      super(_bindingComponent, _root, _localFieldCount);
      this.grpInternational = grpInternational;
      this.grpOtherSeller = grpOtherSeller;
      this.grpRegular = grpRegular;
      this.imgInternational = imgInternational;
      this.imgLocation = imgLocation;
      this.imgOtherSeller = imgOtherSeller;
      this.imgTruck = imgTruck;
      this.tvInternational = tvInternational;
      this.tvOtherSeller = tvOtherSeller;
   }

   /**
    * The layout's single variable; in the subclass, a setVariable call carrying BR.cartProduct
    * lands here.
    */
   public abstract void setCartProduct(CartProduct cartProduct);

   public CartProduct getCartProduct() {
      return this.mCartProduct;
   }

   @NonNull
   public static LayoutCartProductTypeCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @NonNull
   public static LayoutCartProductTypeCcBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static LayoutCartProductTypeCcBinding bind(@NonNull View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   @NonNull
   public static LayoutCartProductTypeCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Both the root-taking and root-less overloads end in inflateInternal; a null root with
      // attachToRoot false returns a view tree the caller must add to a parent itself.
      return (LayoutCartProductTypeCcBinding) inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_product_type_cc, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static LayoutCartProductTypeCcBinding inflate(@NonNull LayoutInflater inflater, Object component) {
      return (LayoutCartProductTypeCcBinding) inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_product_type_cc, null, false, component);
   }

   @Deprecated
   public static LayoutCartProductTypeCcBinding bind(@NonNull View view, Object component) {
      // Binds to a view that already exists; the result is cast, so the view must come from this
      // layout.
      return (LayoutCartProductTypeCcBinding) bind(component, view, CheckoutResourceIds.layout.layout_cart_product_type_cc);
   }
}
