/*
 * Concrete binding for the progress layout. It resolves the container from slot 0 and the progress
 * view from slot 1. It binds no data: the dirty mask exists only so that hasPendingBindings
 * reports true until the first executeBindings pass clears it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewProgressCcBindingImpl extends ViewProgressCcBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The progress view is found by its id and goes in slot 1. The root container takes slot 0.
    sViewsWithIds.put(com.welderel.checkout.R.id.progress_bar_cc, 1);
  }

  public ViewProgressCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A two-slot array is enough here: it holds only the root and the progress view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewProgressCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.welderel.uidesignsystem.components.FAProgressLayout) bindings[1]
        );
    // The container is the root view, so its layout tag is cleared here.
    this.containerProgress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only bit there is. It stays set, and hasPendingBindings returns true, until
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are tracked: the local field count passed up is
    // 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Has nothing to write into the views. Clearing the mask is the whole effect of this pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
