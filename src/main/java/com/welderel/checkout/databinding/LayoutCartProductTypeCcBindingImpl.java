/*
 * Turns a CartProduct into the delivery row: two icons show whether home delivery and
 * click-and-collect are available, and a text names the seller. setCartProduct and invalidateAll
 * set a dirty bit and schedule a rebind; executeBindings then copies and clears the bits under the
 * lock and, when either bit was set, reads the product, picks drawables, formats the text and
 * writes them to the three views. The groups and the international and other-seller images are
 * only looked up and left to callers.
 */
package com.welderel.checkout.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.TintableImageView;


import core.mobile.cart.model.CartProduct;

public class LayoutCartProductTypeCcBindingImpl extends LayoutCartProductTypeCcBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Lists slots 4 to 9 only; slots 1 to 3 (tvOtherSeller, imgLocation, imgTruck) are absent, and
    * they are the views whose tags the constructor clears and executeBindings writes.
    */
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 means cartProduct changed and bit 2 means a full invalidate; executeBindings acts when
    * either is set, which is the mask 3.
    */
   private long mDirtyFlags;
   @NonNull
   private final ConstraintLayout mboundView0;

   private LayoutCartProductTypeCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root,0, (Group) bindings[7], (Group) bindings[8], (Group) bindings[9], (TintableImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
      // Starts with every bit set so hasPendingBindings is true even before invalidateAll narrows
      // the value to 2.
      this.mDirtyFlags = -1L;
      this.imgLocation.setTag(null);
      this.imgTruck.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.tvOtherSeller.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public LayoutCartProductTypeCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   public void invalidateAll() {
      synchronized(this) {
         // Replaces the flags rather than ORing them; bit 2 alone still passes the mask 3 test, so
         // all three views are rewritten.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (BR.cartProduct == variableId) {
         // The cast throws ClassCastException if the value is not this CartProduct type; a null
         // value is accepted and stored.
         this.setCartProduct((CartProduct) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * ORs in bit 1 so a pending invalidate bit is kept; notifyPropertyChanged informs registered
    * property callbacks before the rebind is requested.
    */
   public void setCartProduct(CartProduct CartProduct) {
      this.mCartProduct = CartProduct;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.cartProduct);
      super.requestRebind();
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void executeBindings() {
      long localDirtyFlags;
      synchronized(this) {
         // Copying and zeroing under the lock means a setCartProduct arriving during the work
         // below sets a fresh bit and triggers another pass instead of being lost.
         localDirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CartProduct cartProduct = this.mCartProduct;
      String stringAnyJavaLangStringJavaLangObject = null;
      Drawable screenLevelAnyAndroidGraphicsDrawableDrawableRootDrawable = null;
      Drawable shippingCustView2TruckAndroidGraphicsDrawableDrawableRootDrawable = null;
      if ((localDirtyFlags & 3L) != 0L) {
         CartProduct.CartItemId cartItemId = null;
         String sellerName = null;
         CartProduct.ShippingOption shippingOption = null;
         // Each null in the chain falls back to a default: no product or no cartItemId leaves
         // sellerName null, and no shippingOption leaves both availability flags false.
         if (cartProduct != null) {
            cartItemId = cartProduct.getCartItemId();
            shippingOption = cartProduct.getShippingOptions();
         }

         if (cartItemId != null) {
            sellerName = cartItemId.getSellerName();
         }

         boolean homeDeliveryAvailable = false;
         boolean clickAndCollectAvailable = false;
         if (shippingOption != null) {
            homeDeliveryAvailable = shippingOption.isHomeDeliveryAvailable();
            clickAndCollectAvailable = shippingOption.isClickAndCollectAvailable();
         }

         if ((localDirtyFlags & 3L) != 0L) {
            if (homeDeliveryAvailable) {
               localDirtyFlags |= 8L;
            } else {
               localDirtyFlags |= 4L;
            }
         }

         if ((localDirtyFlags & 3L) != 0L) {
            if (clickAndCollectAvailable) {
               localDirtyFlags |= 32L;
            } else {
               localDirtyFlags |= 16L;
            }
         }

         // The text comes from the other_seller_product string with sellerName as its only
         // argument; a null seller is passed to String.format as null, not skipped.
         stringAnyJavaLangStringJavaLangObject = String.format(this.tvOtherSeller.getResources().getString(CheckoutResourceIds.string.other_seller_product), sellerName);
         // Example: with home delivery available the truck icon is ic_combined_truck; a false
         // flag, including one from a null product or shipping option, gives
         // ic_combined_truck_false. imgLocation follows the same rule with click-and-collect and
         // the ic_combined_shape_cart pair.
         screenLevelAnyAndroidGraphicsDrawableDrawableRootDrawable = AppCompatResources.getDrawable(this.imgTruck.getContext(), homeDeliveryAvailable ? CheckoutResourceIds.drawable.ic_combined_truck : CheckoutResourceIds.drawable.ic_combined_truck_false);
         shippingCustView2TruckAndroidGraphicsDrawableDrawableRootDrawable = AppCompatResources.getDrawable(this.imgLocation.getContext(), clickAndCollectAvailable ? CheckoutResourceIds.drawable.ic_combined_shape_cart : CheckoutResourceIds.drawable.ic_combined_shape_cart_false);
      }

      // The writes run outside the lock, and only when bit 1 or 2 was in the copied flags.
      if ((localDirtyFlags & 3L) != 0L) {
         this.imgLocation.setImageDrawable(shippingCustView2TruckAndroidGraphicsDrawableDrawableRootDrawable);
         this.imgTruck.setImageDrawable(screenLevelAnyAndroidGraphicsDrawableDrawableRootDrawable);
         TextViewBindingAdapter.setText(this.tvOtherSeller, stringAnyJavaLangStringJavaLangObject);
      }

   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgInternational, 4);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvInternational, 5);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgOtherSeller, 6);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.grpInternational, 7);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.grpOtherSeller, 8);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.grpRegular, 9);
   }
}
