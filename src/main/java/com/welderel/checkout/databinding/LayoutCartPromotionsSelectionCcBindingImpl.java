/*
 * Concrete binding for the promotions selection layout, whose root ConstraintLayout is also
 * promoBannerLayout. mapBindings fills a four-slot array from the root and sViewsWithIds, and the
 * private constructor casts each slot into the parent's fields. The layout binds no expressions,
 * so the dirty flags only record that a pass is pending and executeBindings clears them.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.cart.model.CartProduct;
import com.welderel.uidesignsystem.components.FATextView;

public class LayoutCartPromotionsSelectionCcBindingImpl extends LayoutCartPromotionsSelectionCcBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slots 1 to 3 hold the image, label and button; slot 0 is the root, so the array size passed
    * to mapBindings is 4.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   private LayoutCartPromotionsSelectionCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Parameter order differs from slot order: btnAddCart comes first but is slot 3, and
      // promoBannerLayout takes slot 0, the root.
      super(bindingComponent, root,0, (FATextView) bindings[3], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
      this.mDirtyFlags = -1L;
      // promoBannerLayout is the root, so this drops the root's plain tag before setRootTag
      // attaches the binding.
      this.promoBannerLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public LayoutCartPromotionsSelectionCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 marks a full invalidate; only hasPendingBindings observes it, reporting any
         // nonzero value as pending.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Returns false for any id other than BR.cartProduct, telling the caller this binding has no
    * such variable.
    */
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (BR.cartProduct == variableId) {
         this.setCartProduct((CartProduct) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Only stores the reference; it sets no dirty bit, requests no rebind, and executeBindings
    * reads no value from it.
    */
   public void setCartProduct(CartProduct CartProduct) {
      this.mCartProduct = CartProduct;
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgPromo, 1);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvLabelPromotions, 2);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.btnAddCart, 3);
   }
}
