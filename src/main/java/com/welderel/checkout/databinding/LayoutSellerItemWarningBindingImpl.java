/*
 * Builds the seller warning binding by mapping the inflated tree into a three-slot array and
 * casting the slots into the parent's fields. Slot 0 is the root container, and slots 1 and 2 come
 * from sViewsWithIds. With no variables or observed fields, mDirtyFlags alone records whether
 * executeBindings is still due; executeBindings only resets it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class LayoutSellerItemWarningBindingImpl extends LayoutSellerItemWarningBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must match the indexes cast in the private constructor and stay below the size
    // 3 given to mapBindings.
    sViewsWithIds.put(R.id.imgWarning, 1);
    sViewsWithIds.put(R.id.tvWarningMsg, 2);
  }
  /**
   * Nonzero at creation, so a new instance reports pending bindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutSellerItemWarningBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutSellerItemWarningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.welderel.uidesignsystem.components.TintableImageView) bindings[1]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Drops the root tag after mapBindings has read it.
    this.warningContainer.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to set; true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Nothing is observed, since the field count given was 0.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all there is to do.
      mDirtyFlags = 0;
    }
  }
}
