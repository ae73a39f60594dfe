/*
 * Implements the Puntos bank validation binding for a layout whose root view is itself the
 * ComposeView: mapBindings is asked for one slot and that slot is handed to the superclass. No
 * variables, included layouts or observed fields exist, so the dirty flag only records whether a
 * pass is pending.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@ SuppressWarnings("unchecked")
public class FragmentPuntosBankValidationV2BindingImpl extends FragmentPuntosBankValidationV2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    // Null because the only bound view is the root, found without an id lookup.
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public FragmentPuntosBankValidationV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root ComposeView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentPuntosBankValidationV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.compose.ui.platform.ComposeView) bindings[0]
        );
        // The field set by the superclass is the root, so its tag is cleared here rather than on a
        // separate root field.
        this.puntosBankValidationCompose.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial -1L is replaced by this single bit once the constructor runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts every id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to write to views; clearing marks the binding up to date.
            mDirtyFlags = 0;
        }
    }

}
