/*
 * Connects an inflated complement layout to typed fields. The constructor looks up the four child
 * views by id and the root ConstraintLayout, passes the children to the parent class, and marks
 * the binding dirty. No variables or observable fields feed it, so a rebind only clears
 * mDirtyFlags and never writes to a view. invalidateAll, hasPendingBindings and executeBindings
 * share that flag word under this object's lock.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class LayoutCustomComplementBindingImpl extends LayoutCustomComplementBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot it fills in the bindings array. Slot 0 is left for the
        // root layout, so the child slots run 1 to 4.
        sViewsWithIds.put(R.id.txtVwTitle, 1);
        sViewsWithIds.put(R.id.complementFirstField, 2);
        sViewsWithIds.put(R.id.txtVwSeparator, 3);
        sViewsWithIds.put(R.id.complementSecondField, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutCustomComplementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View        root) {
        // The count 5 sizes the array that mapBindings fills. It must be one more than the largest
        // slot above (4), or that view would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCustomComplementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, so the slots are reordered here:
        // 2 and 4 are the edit fields, 3 is the separator and 1 is the title.
        super(bindingComponent, root, 0
            , (com.welderel.checkout.shipping.address.customviews.CustomEditText) bindings[2]
            , (com.welderel.checkout.shipping.address.customviews.CustomEditText) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the root, then setRootTag ties this binding to root
        // so it can be fetched from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists. Setting it and requesting a rebind schedules one
                // executeBindings pass.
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
        // Any id and value are accepted and nothing is stored, so the result is always true.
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
            // Only clears the pending flag, since there are no bound values to write to the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
