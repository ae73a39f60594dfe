/*
 * Implements the carousel binding, whose root view is the FARecyclerView. The layout has no
 * variables or observables, so the single dirty flag only tracks whether the initial pass is
 * pending. executeBindings just clears it and writes nothing to the view.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class RecyclerNewSflCarouselCcBindingImpl extends RecyclerNewSflCarouselCcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id mapping; the root is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerNewSflCarouselCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, index 0, for the root list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerNewSflCarouselCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is watched.
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[0]
            );
        // Clears the binding tag after the view has been found, freeing the tag for other use.
        this.recyclerNewSflCarousel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and covers the whole binding.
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

    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted and then ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending state so hasPendingBindings returns false; there are no values to
        // bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
