/*
 * Concrete binding for the store-in-store button layout. It resolves the five image buttons by id
 * through mapBindings, passes them to the parent and keeps the root LinearLayout for itself. The
 * layout has no variables or observed fields, so setVariable reports success for any id,
 * onFieldChange ignores every change, and executeBindings only clears the dirty flag. The flag
 * starts as all ones, invalidateAll sets it to 1 in the constructor, and it drops to 0 once
 * bindings run.
 */
package com.welderel.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.R;

public class LayoutStoreInStoreButtonBindingImpl extends LayoutStoreInStoreButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 0 to 5
    // give the 6 entries passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.marketplace_button, 1);
    sViewsWithIds.put(R.id.tienda_button, 2);
    sViewsWithIds.put(R.id.sodimac_button, 3);
    sViewsWithIds.put(R.id.solvelia_button, 4);
    sViewsWithIds.put(R.id.linio_button, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutStoreInStoreButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutStoreInStoreButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 5 is linio, 1
    // marketplace, 3 sodimac, 2 tienda and 4 solvelia. The 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout; setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because no variable or field needs a bit of its own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings first runs, because the constructor
      // calls invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id even though nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
