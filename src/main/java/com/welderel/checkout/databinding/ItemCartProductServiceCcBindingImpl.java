/*
 * Implements the service row binding without variables or expressions. It maps the three views and
 * keeps one dirty bit, 0x1, which invalidateAll sets and executeBindings clears without writing
 * any view.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;

public class ItemCartProductServiceCcBindingImpl extends ItemCartProductServiceCcBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * The value -1 keeps the binding dirty until invalidateAll in the constructor sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The container is the root in slot 0; the title and check box are found by id and placed in
    // slots 1 and 2.
    sViewsWithIds.put(R.id.serviceTitle, 1);
    sViewsWithIds.put(R.id.serviceCheckbox, 2);
  }

  public ItemCartProductServiceCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCartProductServiceCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order (check box, container, title), so the slots
    // are read in the order 2, 0, 1.
    super(bindingComponent, root, 0
        , (com.welderel.uidesignsystem.components.FACheckBox) bindings[2]
        , (com.welderel.uidesignsystem.components.FAConstraintLayout) bindings[0]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[1]
        );
    this.serviceContainer.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flag lets hasPendingBindings report false after the pass.
      mDirtyFlags = 0;
    }
  }
}
