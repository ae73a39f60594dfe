/*
 * Declares the view holder for the cart promotions selection layout, exposing its add-to-cart
 * text, promo image, banner container and label, plus one data variable of the checkout cart model
 * type. The subclass's setCartProduct stores that variable in mCartProduct and getCartProduct
 * reads it back. Every static inflate and bind overload resolves to
 * layout_cart_promotions_selection_cc, the shorter ones forwarding with a null component.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.cart.model.CartProduct;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutCartPromotionsSelectionCcBinding extends ViewDataBinding {
   @NonNull
   public final FATextView btnAddCart;
   @NonNull
   public final AppCompatImageView imgPromo;
   /**
    * The subclass fills this field with the root view, so it is the same object as getRoot().
    */
   @NonNull
   public final ConstraintLayout promoBannerLayout;
   @NonNull
   public final AppCompatTextView tvLabelPromotions;
   /**
    * This CartProduct is com.welderel.checkout.cart.model.CartProduct, a different type from the
    * one in LayoutCartProductTypeCcBinding.
    */
   protected CartProduct mCartProduct;

   /**
    * Stores the four views in parameter order; the subclass supplies them from fixed slots of its
    * mapped array.
    */
   public LayoutCartPromotionsSelectionCcBinding(Object _bindingComponent, View _root, int _localFieldCount, FATextView btnAddCart, AppCompatImageView imgPromo, ConstraintLayout promoBannerLayout, AppCompatTextView tvLabelPromotions) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnAddCart = btnAddCart;
      this.imgPromo = imgPromo;
      this.promoBannerLayout = promoBannerLayout;
      this.tvLabelPromotions = tvLabelPromotions;
   }

   /**
    * Takes the checkout cart model, so a core cart model object like the one in the product type
    * binding cannot be passed here.
    */
   public abstract void setCartProduct(CartProduct cartProduct);

   public CartProduct getCartProduct() {
      // Returns whatever setCartProduct last stored, which is null until the first set.
      return this.mCartProduct;
   }

   @NonNull
   public static LayoutCartPromotionsSelectionCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @NonNull
   public static LayoutCartPromotionsSelectionCcBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static LayoutCartPromotionsSelectionCcBinding bind(@NonNull View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   @NonNull
   public static LayoutCartPromotionsSelectionCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Forwards to inflateInternal with this layout id; the cast holds only while that id
      // resolves to this binding class.
      return (LayoutCartPromotionsSelectionCcBinding) inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_promotions_selection_cc, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static LayoutCartPromotionsSelectionCcBinding inflate(@NonNull LayoutInflater inflater, Object component) {
      return (LayoutCartPromotionsSelectionCcBinding) inflateInternal(inflater, CheckoutResourceIds.layout.layout_cart_promotions_selection_cc, null, false, component);
   }

   @Deprecated
   public static LayoutCartPromotionsSelectionCcBinding bind(@NonNull View view, Object component) {
      // Used on an already inflated root of this layout; nothing is inflated here.
      return (LayoutCartPromotionsSelectionCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_cart_promotions_selection_cc);
   }
}
