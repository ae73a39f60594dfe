/*
 * Implements the order confirmation binding by finding its views once, at construction, and
 * passing them to the parent constructor. mapBindings fills a five-slot array: slot 0 is the root
 * scroll view, slots 2 to 4 come from the id table below, and slot 1 is the parent layout. Pending
 * work is a private bit mask that the constructor marks through invalidateAll and executeBindings
 * clears. Executing bindings writes no view property here; it only resets that mask.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;

public class FragmentOrderConfirmationCcBindingImpl extends FragmentOrderConfirmationCcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed, so
        // mapBindings fills them without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.id.view_order_confirmed_static_screen, 2);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.rcVwOrderConfirmation, 3);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.opt_in_dialog_compose_container, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundScrollView;

    public FragmentOrderConfirmationCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length and must exceed the highest slot used, 4; a smaller count would
        // leave no room for the Compose container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderConfirmationCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are tracked, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags mapBindings used to recognise the root and the parent layout, leaving
        // those views untagged once bound.
        this.boundScrollView.setTag(null);
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; hasPendingBindings treats any nonzero value
                // as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the orderConfirmViewModel id is accepted; any other id returns false and stores
        // nothing.
        if (BR.orderConfirmViewModel == variableId) {
            setOrderConfirmViewModel((com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderConfirmViewModel(com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel OrderConfirmViewModel) {
        this.mOrderConfirmViewModel = OrderConfirmViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Synchronized like invalidateAll and hasPendingBindings because all three read or
            // write the same mask; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
