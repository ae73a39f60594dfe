/*
 * Keeps one radio button's text in step with the bank set on this row. setBank, or setVariable
 * with BR.bank, stores the bank, ORs bit 0x1 into the dirty mask under the object lock and asks
 * for a rebind. invalidateAll instead sets the mask to 0x2. When the rebind runs, executeBindings
 * takes and clears the mask and writes the bank's financial institution name to the button, or
 * null when no bank is set.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.payment.models.Bank;
import com.welderel.uidesignsystem.components.FARadioButton;


public class RowPseBankCcBindingImpl extends RowPseBankCcBinding  {

    /**
     * Both lookup tables are null because no included layouts and no extra views with ids are
     * mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: bank changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public RowPseBankCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the view tree, and its single entry becomes
        // bankRow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowPseBankCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FARadioButton) bindings[0]
            );
        this.bankRow.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass writes the text even before any bank is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1. That is harmless because
                // 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Only BR.bank is accepted. Any other id stores nothing and returns false.
        if (BR.bank == variableId) {
            setBank((Bank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBank(@Nullable Bank Bank) {
        // The field is written before the flag is raised, and executeBindings reads mBank only
        // after taking the flags.
        this.mBank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bank);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is nothing observed to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setBank that arrives during a pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bank bank = mBank;
        java.lang.String bankFinancialInstitutionName = null;

        // Either bit passes. After construction the mask is 0x2, and 0x2 & 0x3 = 0x2 is not 0.
        // After setBank alone it is 0x1, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bank != null) {
                    // read bank.financialInstitutionName
                    bankFinancialInstitutionName = bank.getFinancialInstitutionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bankRow, bankFinancialInstitutionName);
        }
    }
}
