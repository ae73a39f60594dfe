/*
 * Connects a card-rooted registration row to its views and to one nested error-message binding,
 * and keeps a dirty bitmask that the data-binding framework checks before rebinding. The static
 * tables tell mapBindings which of the 21 view slots come from view ids and which slot holds the
 * included error layout; the private constructor casts those slots into the superclass fields.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are each passed on to
 * the nested binding, so the row and its error block stay in step. No value is pushed to any view
 * here; the only work on execution is running the nested binding.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class RowOrderConfirmationSoftLoginRegistrationCcBindingImpl extends RowOrderConfirmationSoftLoginRegistrationCcBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 slots are 0 for the root card, 1 for the container holding the include, 2 for the
        // included error binding and 3 to 20 for the views with ids. This count must match the 21
        // passed to mapBindings in the public constructor.
        sIncludes = new IncludedLayouts(21);
        // Registers that the view in slot 1 includes row_order_confirmation_registration_error_cc
        // and that its binding goes into slot 2, which the private constructor later casts to
        // RowOrderConfirmationRegistrationErrorCcBinding.
        sIncludes.setIncludes(1
            , new String[] {"row_order_confirmation_registration_error_cc"}
            , new int[] {2}
            , new int[] {R.layout.row_order_confirmation_registration_error_cc});
        // Each id maps to the slot the constructor casts. For example, btn_create goes to slot 20
        // and becomes the AppCompatButton argument, and etPasswordCiam goes to slot 9 and becomes
        // the FAEditText. Changing an index here without changing the matching cast breaks the
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_welderel_acc, 3);
        sViewsWithIds.put(R.id.tv_welderel_acc_detail, 4);
        sViewsWithIds.put(R.id.tv_email_title, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.tv_password, 7);
        sViewsWithIds.put(R.id.tl_password, 8);
        sViewsWithIds.put(R.id.etPasswordCiam, 9);
        sViewsWithIds.put(R.id.password_validation, 10);
        sViewsWithIds.put(R.id.txt_one_number, 11);
        sViewsWithIds.put(R.id.txt_one_uppercase, 12);
        sViewsWithIds.put(R.id.txt_one_lowercase, 13);
        sViewsWithIds.put(R.id.txt_min_8_char, 14);
        sViewsWithIds.put(R.id.txt_no_space, 15);
        sViewsWithIds.put(R.id.guideline18, 16);
        sViewsWithIds.put(R.id.guideline20, 17);
        sViewsWithIds.put(R.id.guideline21, 18);
        sViewsWithIds.put(R.id.consentViewOC, 19);
        sViewsWithIds.put(R.id.btn_create, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starting at -1 sets every bit, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowOrderConfirmationSoftLoginRegistrationCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RowOrderConfirmationSoftLoginRegistrationCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Its only field, id 0, is the nested
        // errorMessage binding, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView) bindings[19]
            , (com.welderel.checkout.databinding.RowOrderConfirmationRegistrationErrorCcBinding) bindings[2]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags on the include's container and the root card after mapping. setRootTag
        // then records this binding on the root view.
        this.clregistration.setTag(null);
        // Registers errorMessage as a child of this binding, so its rebinds are driven from here,
        // and executeBindings below runs it through executeBindingsOn.
        setContainedBinding(this.errorMessage);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the row dirty and schedules the first rebind once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by the full-invalidation
                // flag 0x2. The nested binding is then invalidated as well, so both rebind
                // together.
                mDirtyFlags = 0x2L;
        }
        errorMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row reports pending work if its own flags are set or if the nested error binding
            // still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner, so both observe with one owner.
        errorMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, the errorMessage binding. Any other id returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMessage((com.welderel.checkout.databinding.RowOrderConfirmationRegistrationErrorCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorMessage(RowOrderConfirmationRegistrationErrorCcBinding ErrorMessage, int fieldId) {
        // Only a whole-binding change (BR._all) on the nested binding sets flag 0x1 and returns
        // true to request a rebind. A change to any single field returns false and leaves this row
        // clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock. The only remaining step hands control to the
            // nested binding, which runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorMessage);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): errorMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
