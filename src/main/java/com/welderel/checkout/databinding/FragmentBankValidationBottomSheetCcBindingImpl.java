/*
 * Concrete binding for the bank-details bottom sheet layout. The static table maps each view id to
 * a slot number. The public constructor has mapBindings walk the inflated tree and fill a 23-slot
 * array, and the private constructor casts each slot to the view type the parent expects. The
 * layout has no variables or expressions, so the dirty-flag methods only track whether a rebind
 * was requested, and executeBindings just clears the flag.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

public class FragmentBankValidationBottomSheetCcBindingImpl extends FragmentBankValidationBottomSheetCcBinding  {

    /**
     * There are no included layouts, so the include table stays null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root view. For
        // example, R.id.button_save_bank_details is slot 16 and becomes buttonSaveBankDetails, the
        // first view argument below.
        sViewsWithIds.put(R.id.view_ocp_bank_info_container, 1);
        sViewsWithIds.put(R.id.view_ocp_bank_info, 2);
        sViewsWithIds.put(R.id.txt_enter_bank_details, 3);
        sViewsWithIds.put(R.id.txt_enter_acc_no, 4);
        sViewsWithIds.put(R.id.lbl_name, 5);
        sViewsWithIds.put(R.id.txt_name, 6);
        sViewsWithIds.put(R.id.lbl_rut, 7);
        sViewsWithIds.put(R.id.txt_rut, 8);
        sViewsWithIds.put(R.id.lbl_email, 9);
        sViewsWithIds.put(R.id.txt_email, 10);
        sViewsWithIds.put(R.id.spinner_bank_name, 11);
        sViewsWithIds.put(R.id.spinner_account_type, 12);
        sViewsWithIds.put(R.id.lbl_account_no, 13);
        sViewsWithIds.put(R.id.text_input_account_number_layout, 14);
        sViewsWithIds.put(R.id.etBankAccountNUmber, 15);
        sViewsWithIds.put(R.id.button_save_bank_details, 16);
        sViewsWithIds.put(R.id.imageView_close, 17);
        sViewsWithIds.put(R.id.errorview_ocp_bank_info, 18);
        sViewsWithIds.put(R.id.icon_error, 19);
        sViewsWithIds.put(R.id.textView_error_title, 20);
        sViewsWithIds.put(R.id.textView_error_subtitle, 21);
        sViewsWithIds.put(R.id.button_try_again, 22);
    }

    public FragmentBankValidationBottomSheetCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the 22 ids listed above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBankValidationBottomSheetCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FAButton) bindings[16]
            , (com.welderel.uidesignsystem.components.FAButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[15]
            , (com.welderel.uidesignsystem.components.FAImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[13]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[9]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (com.welderel.checkout.cart.CustomSpinner) bindings[12]
            , (com.welderel.checkout.cart.CustomSpinner) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[21]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[20]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[10]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root's plain tag is cleared after mapBindings has read it. setRootTag then attaches
        // this binding to the root so DataBindingUtil.getBinding can find it from the view.
        this.scrollViewBankAccount.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock as the writers, so a value cleared by
            // executeBindings on another thread is seen here.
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false tells the base class nothing needs rebinding. With a local field count
        // of 0, no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, as no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
