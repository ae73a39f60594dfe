/*
 * Binds the SIM registration alert layout. A static table maps the ComposeView id to slot 1, and
 * construction fills a two-slot array with the ConstraintLayout root at slot 0. With no variables,
 * a single dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.CheckoutResourceIds;

public class LayoutOrderConfirmationSimRegistrationAlertCcBindingImpl extends LayoutOrderConfirmationSimRegistrationAlertCcBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the cast to ComposeView in the private constructor.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.composeAlertView, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutOrderConfirmationSimRegistrationAlertCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 is the root at slot 0 plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutOrderConfirmationSimRegistrationAlertCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag from mapping so that setRootTag can attach this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists since no variables are declared; after executeBindings resets
                // it, hasPendingBindings returns false.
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
        // No variable ids exist here, and any call returns true without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
