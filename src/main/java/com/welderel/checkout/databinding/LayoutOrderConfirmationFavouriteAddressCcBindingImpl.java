/*
 * Finds the views of the favourite-address layout and keeps a dirty flag, but binds no data:
 * executeBindings only clears the flag. The constructor maps six slots, the root at slot 0 and
 * five id-located views at slots 1 to 5, hands them to the superclass, then calls invalidateAll.
 * As a result, hasPendingBindings reports true until the first pass runs.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.FASwitch;

public class LayoutOrderConfirmationFavouriteAddressCcBindingImpl extends LayoutOrderConfirmationFavouriteAddressCcBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child is found by id in slots 1 to 5, since none carries a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_preferred_add, 1);
        sViewsWithIds.put(R.id.txtVwShippingAddress, 2);
        sViewsWithIds.put(R.id.preferredAddressSet, 3);
        sViewsWithIds.put(R.id.switchAddress, 4);
        sViewsWithIds.put(R.id.guideline25, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    public LayoutOrderConfirmationFavouriteAddressCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOrderConfirmationFavouriteAddressCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (FAImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (FASwitch) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // The root is the only tagged view, so it is the only one whose marker is cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need their
                // own bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, with a local field count of 0, so nothing can change
        // here.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock makes hasPendingBindings fall to false; there is
        // nothing to write into the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
