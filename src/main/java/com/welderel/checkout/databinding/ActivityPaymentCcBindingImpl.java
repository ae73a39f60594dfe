/*
 * Connects the payment activity's layout to its view objects. A static table assigns the layout's
 * views and one included toolbar layout to slots, and the constructor fills the inherited fields
 * from those slots. The toolbar's binding is treated as a child. A long of dirty bits records
 * pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * reach the toolbar child, so the two refresh together. There are no variables, so executing
 * bindings only clears the bits and runs the child's bindings.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.checkout.BR;

public class ActivityPaymentCcBindingImpl extends ActivityPaymentCcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root ConstraintLayout, 1 the AppBarLayout, 2 the included
        // toolbar binding and 3 the fragment container. setIncludes says the view in slot 1 holds
        // the included layout, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_home_toolbar_grey_cc"},
            new int[] {2},
            new int[] {com.welderel.checkout.CheckoutResourceIds.layout.layout_app_home_toolbar_grey_cc});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are located by id and stored at the given slot, so the fragment
        // container lands in slot 3.
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.fragment_container_for_payment_cc, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaymentCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0, the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.welderel.checkout.databinding.LayoutAppHomeToolbarGreyCcBinding) bindings[2]
            );
        this.appBarLayout.setTag(null);
        // Marks the toolbar binding as contained in this one, so a rebind it requests goes through
        // this binding.
        setContainedBinding(this.layoutAppHomeToolbarGrey);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by now, so this replaces the all-ones starting value
        // of mDirtyFlags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any earlier bits; bit 0x1 is set only by
                // onChangeLayoutAppHomeToolbarGrey.
                mDirtyFlags = 0x2L;
        }
        layoutAppHomeToolbarGrey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar child counts as pending here even when this binding's own
        // bits are zero.
        if (layoutAppHomeToolbarGrey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware observation in it follows this
        // screen's lifecycle.
        layoutAppHomeToolbarGrey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; every other id reports no change.
                return onChangeLayoutAppHomeToolbarGrey((com.welderel.checkout.databinding.LayoutAppHomeToolbarGreyCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAppHomeToolbarGrey(com.welderel.checkout.databinding.LayoutAppHomeToolbarGreyCcBinding LayoutAppHomeToolbarGrey, int fieldId) {
        // Only a change of all fields (BR._all) sets bit 0x1 and returns true; a change of a
        // single field returns false and leaves the bits alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id is reported as set and the value is ignored.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the child runs, so a change raised while it runs sets fresh
            // bits and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAppHomeToolbarGrey);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
