/*
 * Concrete binding for the incompatible-products item. Its constructor maps the inflated tree into
 * a three-slot array, passes the radio button and recycler view to the base class, and registers
 * itself on the root view. Dirty flags guarded by synchronized(this) record whether a rebind is
 * pending, but executeBindings only clears them and writes nothing to the views.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FARecyclerView;

import core.mobile.cart.model.IncompatibleGroup;

public class ItemIncompatibleProductsCcBindingImpl extends ItemIncompatibleProductsCcBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so the two id'd views take slots 1 and 2; the
        // count 3 given to mapBindings must exceed the highest slot.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.recyclerProductImages, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgSelected, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starting at -1L sets every bit, so the binding reads as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public ItemIncompatibleProductsCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemIncompatibleProductsCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FARadioButton) bindings[2]
                , (FARecyclerView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any flags with 2L, so hasPendingBindings stays true until
                // executeBindings zeroes them after requestRebind schedules a pass.
                mDirtyFlags = 2L;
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
        // For example, setVariable(BR.inCompatibleGroup, group) stores the group and returns true,
        // while any other id returns false with nothing changed.
        if (BR.inCompatibleGroup == variableId) {
            setInCompatibleGroup((IncompatibleGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInCompatibleGroup(@Nullable IncompatibleGroup InCompatibleGroup) {
        // Only stores the reference; no dirty flag is set and no rebind is requested here.
        this.mInCompatibleGroup = InCompatibleGroup;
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
