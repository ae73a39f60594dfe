/*
 * Fills the quantity stepper binding by mapping the inflated view tree into a slot array, wiring
 * those views into the base fields and copying the item quantity into the quantity field whenever
 * it changes. setItemQuantity and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits under the object lock. Because the bits are
 * snapshotted before any work, a set that arrives during a pass leaves its bit for the next pass.
 */
package com.welderel.checkout.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

import core.mobile.cart.model.CartProduct;


public class LayoutCartQuantityChangeCcBindingImpl extends LayoutCartQuantityChangeCcBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 6 are views found by id; slot 0 is the root and slot 1 is the quantity field,
    // giving seven slots in all, which is the count passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayoutCartQty, 2);
    sViewsWithIds.put(R.id.btnDecreaseQty, 3);
    sViewsWithIds.put(R.id.btnIncreaseQty, 4);
    sViewsWithIds.put(R.id.tvBarrier, 5);
    sViewsWithIds.put(R.id.tvMaxQuantity, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public LayoutCartQuantityChangeCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutCartQuantityChangeCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (ImageButton) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (Barrier) bindings[5]
        , (FATextView) bindings[6]
        , (AppCompatEditText) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Tags on the root and the quantity field are cleared so the field's tag holds only what
    // executeBindings stores later.
    this.mboundView0.setTag(null);
    this.tvQuantity.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills the view even if setItemQuantity is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full refresh; bit 0x1 is reserved for itemQuantity.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only the itemQuantity id is accepted; any other id returns false and leaves state
      // untouched.
      if (BR.itemQuantity == variableId) {
        setItemQuantity((CartProduct.Quantity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItemQuantity(CartProduct.Quantity ItemQuantity) {
    this.mItemQuantity = ItemQuantity;
    synchronized(this) {
      // OR keeps a pending full-refresh bit intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemQuantity);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ItemQuantityQuantity = 0;
    String tvQuantityJavaLangObjectNull = null;
    String stringValueOfItemQuantityQuantity = null;
    String stringValueOfItemQuantityFormattedQuantity = null;
    CartProduct.Quantity itemQuantity = mItemQuantity;

    // Mask 0x3 covers both the variable bit and the full-refresh bit, so either one triggers the
    // reads below.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the count stays 0 and the text stays null, so the tag becomes "0" and
        // String.valueOf turns the null text into the four letters "null". For example, quantity 3
        // with text "3" gives tag "3" and shown text "3".
        if (itemQuantity != null) {
          // read ItemQuantity.quantity
          ItemQuantityQuantity = itemQuantity.getQuantity();
          // read ItemQuantity.formattedQuantity
          stringValueOfItemQuantityFormattedQuantity = itemQuantity.getQuantityText();
        }


        // read String.valueOf(ItemQuantity.quantity)
        tvQuantityJavaLangObjectNull = String.valueOf(ItemQuantityQuantity);
        // read String.valueOf(ItemQuantity.formattedQuantity)
        stringValueOfItemQuantityQuantity = String.valueOf(stringValueOfItemQuantityFormattedQuantity);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The raw count goes into the tag, and the formatted text is what the user sees.
      this.tvQuantity.setTag(tvQuantityJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.tvQuantity, stringValueOfItemQuantityQuantity);
    }
  }
}
