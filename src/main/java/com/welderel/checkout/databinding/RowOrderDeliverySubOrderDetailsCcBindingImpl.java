/*
 * Concrete binding for the delivery sub-order details row that only locates its views: the root
 * ConstraintLayout in slot 0, and the header and product container views in slots 1 and 2 by id.
 * It has no variables, observed fields or included layouts. A binding pass therefore only clears
 * the single dirty bit that invalidateAll sets.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class RowOrderDeliverySubOrderDetailsCcBindingImpl extends RowOrderDeliverySubOrderDetailsCcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table puts the header in slot 1 and the product container in slot 2, so
        // mapBindings returns a 3-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lySubOrderHeader, 1);
        sViewsWithIds.put(R.id.lyProductContainer, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowOrderDeliverySubOrderDetailsCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowOrderDeliverySubOrderDetailsCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order puts the product container first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (com.welderel.checkout.ocp.view.OrderConfirmationSubOrderProductView) bindings[2]
            , (com.welderel.checkout.ocp.view.OrderConfirmationSunOrderHeaderView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to find the root view.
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
        boolean variableSet = true;
        // No variables are declared; the method returns true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After clearing, hasPendingBindings returns false until the next invalidateAll; no view
        // is updated.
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
