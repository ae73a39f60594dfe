/*
 * Concrete binding for the split payment layout, where the ComposeView is the root itself and
 * carries no bound expressions. It keeps only a dirty-flag word, so invalidateAll marks a pending
 * pass and executeBindings simply clears it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class FragmentSplitPaymentV2BindingImpl extends FragmentSplitPaymentV2Binding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so a null table goes to mapBindings, which fills its single
        // slot from the root's binding tag.
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSplitPaymentV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (androidx.databinding.ViewDataBinding.IncludedLayouts)sIncludes, sViewsWithIds));
    }
    private FragmentSplitPaymentV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables, hence a local field count of 0; bindings[0] is the root view, which
        // doubles as the fragment field.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        this.fragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single flag bit, 0x1 stays pending until the next executeBindings clears
                // it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
