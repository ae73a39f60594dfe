/*
 * Connects the toolbar layout to its views. The close icon, title and end icon go in slots 1 to 3,
 * and the root ConstraintLayout goes in slot 0 of a four-slot array. Unlike the parent's public
 * fields, the root is kept only in the private mboundView0. With no variables or observable
 * fields, the remaining methods just set, report and clear mDirtyFlags under a lock on this
 * object.
 */
package com.welderel.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.AppResources;

public class ToolbarLeftIconWithTitleBindingImpl extends ToolbarLeftIconWithTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.toolBarClose, 1);
        sViewsWithIds.put(AppResources.ViewIds.toolBarTitle, 2);
        sViewsWithIds.put(AppResources.ViewIds.iconEnd, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Nonzero while a rebind is pending
    private long mDirtyFlags = -1L;
    public ToolbarLeftIconWithTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarLeftIconWithTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to iconEnd, slot 1 to toolBarClose and slot 2 to toolBarTitle, matching the
        // parent's parameter order rather than the id order above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.welderel.base.views.base.BaseFATextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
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
            // Nonzero covers both -1, the starting value, and 1, which the constructor sets
            // through invalidateAll.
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
