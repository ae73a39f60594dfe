/*
 * Supplies the concrete binding for the cart-options bottom sheet. It maps the root
 * ConstraintLayout and four id-bearing views into a five-slot array and passes the typed entries
 * to the superclass. Nothing in the layout is bound to variables, so the dirty flag only tracks
 * whether a rebind is pending.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAButton;

public class FragmentCartOptionsBottomsheetCcBindingImpl extends FragmentCartOptionsBottomsheetCcBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so ids take slots 1 to 4. For example, R.id.btnDelete maps to 4, and
     * bindings[4] is cast to Button for btnDelete.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewRectangle, 1);
        sViewsWithIds.put(R.id.btnSaveForLater, 2);
        sViewsWithIds.put(R.id.btnAddToList, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
    }
    /**
     * The starting value of -1 counts as pending until executeBindings sets the flag to zero.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCartOptionsBottomsheetCcBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 equals the root plus the four entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCartOptionsBottomsheetCcBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers, so
        // btnAddToList takes slot 3 and btnSaveForLater takes slot 2.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (FAButton) bindings[2]
                , (View) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same lock as hasPendingBindings and executeBindings.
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
            // Only resets the flag, because there are no bound values to apply.
            mDirtyFlags = 0;
        }
    }
}
