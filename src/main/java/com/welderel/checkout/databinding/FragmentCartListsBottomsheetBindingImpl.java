/*
 * Supplies the concrete binding for the cart-lists bottom sheet. It collects the root scroll view
 * and eleven views with ids into a twelve-slot array and passes the typed entries to the
 * superclass constructor. The layout declares no variables and no observed fields. The dirty flag
 * therefore only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.base.BaseUnderLineTextView;
import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;

public class FragmentCartListsBottomsheetBindingImpl extends FragmentCartListsBottomsheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * use slots 1 to 11. For example, R.id.btnAccept maps to 11, so bindings[11] becomes
     * btnAccept.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewRectangle, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.bottomSheetTitle, 3);
        sViewsWithIds.put(R.id.noviosAlert, 4);
        sViewsWithIds.put(R.id.alertIcon, 5);
        sViewsWithIds.put(R.id.noviosAlertText, 6);
        sViewsWithIds.put(R.id.listsRecyclerView, 7);
        sViewsWithIds.put(R.id.createNewList, 8);
        sViewsWithIds.put(R.id.plusIcon, 9);
        sViewsWithIds.put(R.id.createNewListText, 10);
        sViewsWithIds.put(R.id.btnAccept, 11);
    }
    /**
     * Bit 0x1 marks a pending full rebind. The starting value of -1 is non-zero, so
     * hasPendingBindings already reports true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentCartListsBottomsheetBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 is the array size: the root at index 0 plus the eleven entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCartListsBottomsheetBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 0 means no observable local fields. Each index here must match sViewsWithIds, or a
        // view lands in the wrong field or its cast fails.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextViewLatoBold) bindings[3]
                , (FAButton) bindings[11]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (BaseUnderLineTextView) bindings[10]
                , (FARecyclerView) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (FATextView) bindings[6]
                , (ImageView) bindings[9]
                , (View) bindings[1]
                );
        // Index 0 always holds the root, which this layout makes a NestedScrollView.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so a later
        // lookup from the root view finds the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this, like hasPendingBindings and executeBindings, so reads and writes
        // of the flag from different threads do not interleave.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job, because no variables or expressions exist whose
            // values could be pushed into views.
            mDirtyFlags = 0;
        }
    }
}
