/*
 * Concrete binding for the price layout: mapBindings builds an array from the root and
 * sViewsWithIds, and the private constructor hands fixed slots of it to the parent's view fields.
 * No layout expressions are bound, so the dirty-flag methods only track whether a pass is pending
 * and executeBindings just clears that state.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public class LayoutCartProductPriceCcBindingImpl extends LayoutCartProductPriceCcBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to slots in the bindings array; slot 0 holds the root, so the six listed views
    * take slots 1 to 6 and the size passed to mapBindings is 7.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   @NonNull
   private final ConstraintLayout mboundView0;

   private LayoutCartProductPriceCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Slots follow sViewsWithIds, not parameter order: tvNormalPrice is registered at 6 and
      // tvOfferPrice at 5, so bindings[6] goes to the tvNormalPrice parameter even though it comes
      // before tvOfferPrice.
      super(bindingComponent, root,0, (ConstraintLayout) bindings[1], (FATextView) bindings[3], (FATextView) bindings[4], (FATextView) bindings[6], (FATextView) bindings[5], (AppCompatImageView) bindings[2]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout) bindings[0];
      // Drops any plain tag left on the root view; setRootTag then attaches this binding to root.
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      // Sets flag 1 and schedules a first pass; with no expressions that pass only resets the
      // flags to 0.
      this.invalidateAll();
   }

   public LayoutCartProductPriceCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Reports every variable id as accepted by returning true, and stores nothing.
    */
   public boolean setVariable(int variableId, Object variable) {
      return true;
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
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.layoutProductPrice, 1);
      sViewsWithIds.put(CheckoutResourceIds.id.unicaCmrImg, 2);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvCmrPrice, 3);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvDiscountBadge, 4);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvOfferPrice, 5);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvNormalPrice, 6);
   }
}
