/*
 * Fills the bottom sheet's view handles from a 10-slot array, found by one walk of the view tree
 * using an id-to-slot table and no included layouts. It has no variables and no observed fields.
 * The single dirty bit therefore only records that an initial or requested rebind is due, and
 * executeBindings simply clears it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;

public class IncompatibleCartLinesBottomsheetCcBindingImpl extends IncompatibleCartLinesBottomsheetCcBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 9 come from these ids. Slot 0 is the root view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetContainer, 1);
        sViewsWithIds.put(R.id.paymentMethod, 2);
        sViewsWithIds.put(R.id.imgCmrPuntos, 3);
        sViewsWithIds.put(R.id.txt_redemption_points, 4);
        sViewsWithIds.put(R.id.textView_points_exchange, 5);
        sViewsWithIds.put(R.id.imageView_close, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.button_save_and_continue, 8);
        sViewsWithIds.put(R.id.button_change_payment_method, 9);
    }

    public IncompatibleCartLinesBottomsheetCcBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    private IncompatibleCartLinesBottomsheetCcBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 observed fields. The root ScrollView in slot 0 is passed in as scrollViewBankAccount.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (com.welderel.uidesignsystem.components.FAButton) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
            );
        // Clears the plain tag on the root view. setRootTag then stores the binding on the root.
        this.scrollViewBankAccount.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0 is the only flag, and setting it means a rebind is due.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is observed, so nothing here can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. The pass only resets the flag so that hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
