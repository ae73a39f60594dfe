/*
 * Binds the image-and-text layout. A static table assigns the two child view ids to slots 1 and 2,
 * and construction walks the inflated tree to fill a three-slot array whose slot 0 is the
 * ConstraintLayout root. The layout has no variables, so a single dirty flag is the only state.
 * invalidateAll sets the flag and schedules a rebind, and executeBindings only clears it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public class LayoutNoviosProductTextCcBindingImpl extends LayoutNoviosProductTextCcBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers index the array that mapBindings fills. They must match the casts in
        // the private constructor: slot 1 is the image and slot 2 is the text view.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgNovios, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvNovios, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutNoviosProductTextCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers the root at slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNoviosProductTextCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FATextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The plain tag read during mapping is cleared. setRootTag then records this binding on
        // the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables. Any nonzero value makes
                // hasPendingBindings return true.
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
        // No variable ids exist for this layout. The method stores nothing and reports true for
        // any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so running the bindings only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
