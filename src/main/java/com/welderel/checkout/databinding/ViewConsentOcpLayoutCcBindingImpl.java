/*
 * Concrete binding for the consent OCP layout. Unlike the other bindings here, the root view is
 * passed to the parent as the container field, so no private root field is kept. The constructor
 * maps the views, clears the root tag, schedules one pass, and that pass only resets the dirty
 * flag.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

public class ViewConsentOcpLayoutCcBindingImpl extends ViewConsentOcpLayoutCcBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // consentContainer takes slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.consentContainer, 1);
    }

    public ViewConsentOcpLayoutCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 is the root plus one id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewConsentOcpLayoutCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout, which the parent stores as container.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's lookup tag through the container field, because the root is that
        // field.
        this.container.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests the first rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
