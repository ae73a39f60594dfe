/*
 * Concrete binding for the registered-user row. Its root view is itself the RelativeLayout
 * clregistration in slot 0, so there is no separate root field. setVariable accepts only the
 * orderConfirmViewModel id and forwards it to the setter, which stores the value. Invalidation
 * sets a dirty bit and requests a rebind, while executeBindings only clears the flags and pushes
 * no value to the views.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class RowOrderconfirmationUserRegisteredCcBindingImpl extends RowOrderconfirmationUserRegisteredCcBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four child views with ids take slots 1 to 4. Slot 0 is the root, found without an id
        // entry.
        sViewsWithIds.put(R.id.imgTick, 1);
        sViewsWithIds.put(R.id.tv_registered, 2);
        sViewsWithIds.put(R.id.tv_go_to_my_account, 3);
        sViewsWithIds.put(R.id.btn_my_account, 4);
    }

    private long mDirtyFlags = -1L;

    public RowOrderconfirmationUserRegisteredCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four child views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowOrderconfirmationUserRegisteredCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is cast to RelativeLayout as clregistration, so that field
        // and the root view are the same object. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FAButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clregistration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation flag 0x2 and schedules a rebind.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.orderConfirmViewModel. Any other id returns false and changes
        // nothing, which tells the caller this layout has no such variable. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.orderConfirmViewModel == variableId) {
            setOrderConfirmViewModel((com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderConfirmViewModel(@Nullable com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel OrderConfirmViewModel) {
        // Stores the view model without touching mDirtyFlags or requesting a rebind, so
        // hasPendingBindings does not change after this call.
        this.mOrderConfirmViewModel = OrderConfirmViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The only step is to clear the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): orderConfirmViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
