/*
 * Binds the custom edit-text layout to its eight id-mapped child views and its root
 * ConstraintLayout, with no data variables. The public constructor gathers the views into a
 * nine-slot array through mapBindings. The private constructor hands that array to the parent
 * class, clears the root's tag and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this object:
 * invalidateAll sets it to 1, hasPendingBindings reports it as pending, and executeBindings clears
 * it to 0 without touching any view.
 */
package com.welderel.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.AppResources;

public class LayoutCustomEdittextBaseBindingImpl extends LayoutCustomEdittextBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // slots run from 1 to 8 and the array size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.txt_label, 1);
        sViewsWithIds.put(AppResources.ViewIds.txt_prefix, 2);
        sViewsWithIds.put(AppResources.ViewIds.txt_hint, 3);
        sViewsWithIds.put(AppResources.ViewIds.edittext, 4);
        sViewsWithIds.put(AppResources.ViewIds.border_view, 5);
        sViewsWithIds.put(AppResources.ViewIds.txt_error, 6);
        sViewsWithIds.put(AppResources.ViewIds.img_close_error, 7);
        sViewsWithIds.put(AppResources.ViewIds.img_right_icon, 8);
    }

    // Nonzero while a rebind is pending
    private long mDirtyFlags = -1L;
    public LayoutCustomEdittextBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must stay one above the highest slot in sViewsWithIds, or mapBindings has no
        // room for every view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCustomEdittextBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable fields to watch, which is why
        // onFieldChange returns false. The casts reorder array slots into the parent's parameter
        // order: for example, slot 5 (border_view) comes first and slot 0, the root, comes second.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welderel.base.views.base.BaseFAEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.welderel.base.views.base.BaseFATextView) bindings[6]
            , (com.welderel.base.views.base.BaseFATextView) bindings[3]
            , (com.welderel.base.views.base.BaseFATextView) bindings[1]
            , (com.welderel.base.views.base.BaseFATextView) bindings[2]
            );
        // Clears the root's tag so the tag is free for other use after binding. setRootTag then
        // records this binding on the root for later lookup.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
