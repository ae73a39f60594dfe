/*
 * Wraps the inflated snackbar layout. mapBindings fills three slots, with the root in slot 0 and
 * the icon and title in the slots given by the id table. The parent receives them so that the root
 * itself is layoutSnackBarParent. No variables are held, so a rebind only clears the dirty flag.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

public class LayoutNewCartSnackbarCcBindingImpl extends LayoutNewCartSnackbarCcBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the icon to slot 1 and the title to slot 2. The root takes slot 0, so mapBindings
     * needs three slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icSnackBar, 1);
        sViewsWithIds.put(R.id.tvSnackBarTitle, 2);
    }

    public LayoutNewCartSnackbarCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutNewCartSnackbarCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, so layoutSnackBarParent and the binding's root are the same
        // ConstraintLayout.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
        );
        this.layoutSnackBarParent.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this
        // instance.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is held, so the value is ignored and true is returned for every id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
