/*
 * Concrete binding for the account-registration row. A static table maps nineteen view ids to
 * slots in the bindings array, and the constructor resolves those views once and hands them to the
 * abstract parent. A long of dirty flags records whether a rebind is pending: invalidateAll sets a
 * flag and schedules a rebind, and executeBindings clears the flags under the same lock that
 * hasPendingBindings reads. setVariable is the generic entry point that routes BR ids to the two
 * setters, which only store their values.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class RowOrderConfirmationAccountRegistrationCcBindingImpl extends RowOrderConfirmationAccountRegistrationCcBinding {

    /**
     * This layout includes no sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs an R.id with the slot in the bindings array where mapBindings stores
        // that view; slot 0 is reserved for the root, which is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_welderel_acc, 1);
        sViewsWithIds.put(R.id.textView_track_purchase, 2);
        sViewsWithIds.put(R.id.textView_recieve_notification, 3);
        sViewsWithIds.put(R.id.textView_print_ticket, 4);
        sViewsWithIds.put(R.id.tv_password, 5);
        sViewsWithIds.put(R.id.tl_password, 6);
        sViewsWithIds.put(R.id.etPasswordCiam, 7);
        sViewsWithIds.put(R.id.password_validation, 8);
        sViewsWithIds.put(R.id.txt_one_number, 9);
        sViewsWithIds.put(R.id.txt_one_uppercase, 10);
        sViewsWithIds.put(R.id.txt_one_lowercase, 11);
        sViewsWithIds.put(R.id.txt_min_8_char, 12);
        sViewsWithIds.put(R.id.txt_no_space, 13);
        sViewsWithIds.put(R.id.guideline18, 14);
        sViewsWithIds.put(R.id.guideline20, 15);
        sViewsWithIds.put(R.id.guideline21, 16);
        sViewsWithIds.put(R.id.consentViewOC, 17);
        sViewsWithIds.put(R.id.btn_create, 18);
        sViewsWithIds.put(R.id.guideline_divider, 19);
    }

    public RowOrderConfirmationAccountRegistrationCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus slots 1 to 19 from the table, so adding a
        // view to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowOrderConfirmationAccountRegistrationCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned, e.g. btnCreate from slot 18 and
        // clregistration from the root slot 0. A local field count of 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView) bindings[17]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Resets the root's plain tag, then setRootTag records this binding on the root so the
        // library can find it from the view later.
        this.clregistration.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones
        // starting value with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets; executeBindings clears it without reading
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings; right after construction
            // the flags are 0x4, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables of this layout, telling the caller
        // the value was not accepted.
        boolean variableSet = true;
            if (BR.orderConfirmViewModel == variableId) {
                setOrderConfirmViewModel((com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel) variable);
            }
            else if (BR.registerUser == variableId) {
                setRegisterUser((core.mobile.order.viewstate.FAOrderConformationViewRegistrationViewState) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the reference for getOrderConfirmViewModel; no dirty bit is set and no rebind is
     * requested here.
     */
    public void setOrderConfirmViewModel(@Nullable com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel OrderConfirmViewModel) {
        this.mOrderConfirmViewModel = OrderConfirmViewModel;
    }
    /**
     * Stores the reference for getRegisterUser, with the same flag-free behavior as the other
     * setter.
     */
    public void setRegisterUser(@Nullable core.mobile.order.viewstate.FAOrderConformationViewRegistrationViewState RegisterUser) {
        this.mRegisterUser = RegisterUser;
    }

    /**
     * Returning false tells the library that a field change needs no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false afterwards; no view is
            // written here.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
