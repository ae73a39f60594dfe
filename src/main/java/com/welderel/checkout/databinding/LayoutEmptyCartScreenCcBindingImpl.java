/*
 * Wraps the inflated empty-cart layout. The constructor has mapBindings collect the root and the
 * five views named in the id table into a six-slot array, passes them to the parent binding in the
 * parent's field order, then marks the binding dirty and requests a rebind. No variables or
 * observed fields are held, so a rebind only clears the dirty flag and never changes a view.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welderel.checkout.R;

public class LayoutEmptyCartScreenCcBindingImpl extends LayoutEmptyCartScreenCcBinding {

    @NonNull
    private final ConstraintLayout mboundView0;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * use 1 to 5 and mapBindings must be asked for six slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgEmptyCart, 1);
        sViewsWithIds.put(R.id.txtEmptyCart, 2);
        sViewsWithIds.put(R.id.txtYourBagOf, 3);
        sViewsWithIds.put(R.id.btn_see_products, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    public LayoutEmptyCartScreenCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyCartScreenCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, not slot order: slot 4 is the button and
        // slot 5 is the guideline.
        super(bindingComponent, root, 0
        , (com.welderel.uidesignsystem.components.FAButton) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is held here, so the value is ignored and true is returned for every id.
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
            // Clearing the flags is the whole rebind, and hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
