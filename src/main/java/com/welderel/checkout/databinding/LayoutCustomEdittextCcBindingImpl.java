/*
 * Builds the edit-text binding from an inflated view tree. mapBindings gathers the root and eight
 * tagged children into a nine-slot array, and the private constructor hands them to the parent in
 * its field order. The binding is then marked dirty. With no variables, executeBindings only
 * resets mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings read and write
 * under the object's lock.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class LayoutCustomEdittextCcBindingImpl extends LayoutCustomEdittextCcBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Child ids fill slots 1 to 8. Slot 0 is the root, which the parent stores as
        // constraintLayout.
        sViewsWithIds.put(R.id.txt_label, 1);
        sViewsWithIds.put(R.id.txt_prefix, 2);
        sViewsWithIds.put(R.id.txt_hint, 3);
        sViewsWithIds.put(R.id.edittext, 4);
        sViewsWithIds.put(R.id.border_view, 5);
        sViewsWithIds.put(R.id.txt_error, 6);
        sViewsWithIds.put(R.id.img_close_error, 7);
        sViewsWithIds.put(R.id.img_right_icon, 8);
    }

    public LayoutCustomEdittextCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View        root) {
        // 9 is the largest slot (8) plus one. Adding a view to the map means raising this count
        // with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCustomEdittextCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map above: for example, slot 5 (border_view) goes to
        // borderView and slot 2 (txt_prefix) to txtPrefix. A view of a different type in the
        // layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[1]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
            );
        // The root is reached through the parent's constraintLayout field rather than a private
        // copy. Its lookup tag is cleared, then the binding is attached to root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag and schedules a rebind.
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
        // Every id is accepted and nothing is stored.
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
            // Only consumes the pending flag; no view is touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
