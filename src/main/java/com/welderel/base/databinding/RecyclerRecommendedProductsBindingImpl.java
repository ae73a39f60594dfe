/*
 * Wires the recommended-products layout to its views. Three id-mapped children land in slots 1 to
 * 3, and the root ConstraintLayout lands in slot 0 of a four-slot array that the private
 * constructor passes to the parent. There are no data variables or observable fields, so binding
 * work reduces to tracking mDirtyFlags under a lock. invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.welderel.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.AppResources;

public class RecyclerRecommendedProductsBindingImpl extends RecyclerRecommendedProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.titleCarousel, 1);
        sViewsWithIds.put(AppResources.ViewIds.subTitleCarousel, 2);
        sViewsWithIds.put(AppResources.ViewIds.recoRecyclerView, 3);
    }

    // Nonzero while a rebind is pending
    private long mDirtyFlags = -1L;
    public RecyclerRecommendedProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerRecommendedProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes containerBanners, the root. Slots 3, 2 and 1 follow in the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[3]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[2]
            , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[1]
            );
        this.containerBanners.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind, which runs outside the lock, so a
                // scheduled executeBindings finds pending work and clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 is all executeBindings does. Afterwards hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
