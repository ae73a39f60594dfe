/*
 * Implements the password section: it maps the layout's views into a 13-slot array, watches three
 * observables of the PaymentViewModel, and pushes their values into the password field and its
 * container. Changes arrive through setPaymentViewModel, invalidateAll or onFieldChange, and each
 * sets bits in mDirtyFlags before a rebind is requested. executeBindings then takes and clears
 * those bits under the object lock and runs only the update blocks whose masks match. Flag 4
 * (0x10) is set only by invalidateAll and is part of every mask, so a full invalidation refreshes
 * everything. It also installs the touch listener, which no other change re-applies.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;



public class PasswordValidationLabelsCcBindingImpl extends PasswordValidationLabelsCcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs no include information.
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 2 (root, layoutPassword,
        // etPassword) are not listed because they are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPassword, 3);
        sViewsWithIds.put(R.id.txt_one_uppercase, 4);
        sViewsWithIds.put(R.id.txt_no_space, 5);
        sViewsWithIds.put(R.id.txt_one_lowercase, 6);
        sViewsWithIds.put(R.id.txt_min_8_char, 7);
        sViewsWithIds.put(R.id.txt_one_number, 8);
        sViewsWithIds.put(R.id.guideline18, 9);
        sViewsWithIds.put(R.id.guideline20, 10);
        sViewsWithIds.put(R.id.guideline21, 11);
        sViewsWithIds.put(R.id.consentViewGuest, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnFocusChangeListenerImpl mPaymentViewModelOnGuestPasswordFocusChangedAndroidViewViewOnFocusChangeListener;

    /**
     * 13 is the size of the bindings array: slots 0 to 12, matching the highest slot in
     * sViewsWithIds.
     */
    public PasswordValidationLabelsCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PasswordValidationLabelsCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the three observables registered in executeBindings (ids 0, 1 and
        // 2) and handled by onFieldChange.
        super(bindingComponent, root, 3
            , (com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView) bindings[12]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[7]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[8]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            );
        // These views were located by their binding tags; clearing the tags leaves them free for
        // other use.
        this.etPassword.setTag(null);
        this.layoutPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind() on the same view can return this
        // instance.
        setRootTag(root);
        // Schedules the first full binding, so the views are filled before they are first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask checked in
                // executeBindings (0x1f, 0x18, 0x1d, 0x1a, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the check is made under the same
            // lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the paymentViewModel variable is known; a false result tells the caller that the
        // layout has no variable with that id.
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((com.welderel.checkout.payment.viewmodel.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentViewModel(com.welderel.checkout.payment.viewmodel.PaymentViewModel PaymentViewModel) {
        // The field is written before the flag, so the rebind always reads the new model.
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in masks 0x18, 0x1d and 0x1a, so a new model refreshes the text, the
            // listeners and the error colouring, but not the touch listener, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that the variable changed.
        notifyPropertyChanged(BR.paymentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; for example, a change to
        // isInValidGuestPassword arrives with id 2 and sets 0x4. A true result means a dirty bit
        // was set.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentViewModelPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePaymentViewModelGuestUser((androidx.databinding.ObservableField<com.welderel.checkout.payment.models.GuestUser>) object, fieldId);
            case 2 :
                return onChangePaymentViewModelIsInValidGuestPassword((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentViewModelPasswordError(androidx.databinding.ObservableField<java.lang.String> PaymentViewModelPasswordError, int fieldId) {
        // ObservableField and ObservableBoolean report set() with BR._all, so only that id marks
        // the field dirty; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelGuestUser(androidx.databinding.ObservableField<com.welderel.checkout.payment.models.GuestUser> PaymentViewModelGuestUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelIsInValidGuestPassword(androidx.databinding.ObservableBoolean PaymentViewModelIsInValidGuestPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass uses the same instance
        // even if the setter runs meanwhile.
        com.welderel.checkout.payment.viewmodel.PaymentViewModel paymentViewModel = mPaymentViewModel;
        java.lang.String paymentViewModelPasswordError = null;
        android.text.TextWatcher paymentViewModelPasswordTextWatcher = null;
        java.lang.String paymentViewModelGuestUserPassword = null;
        com.welderel.checkout.payment.models.GuestUser paymentViewModelGuestUser = null;
        java.lang.String paymentViewModelGuestUserPasswordJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> paymentViewModelPasswordError1 = null;
        androidx.databinding.ObservableField<com.welderel.checkout.payment.models.GuestUser> paymentViewModelGuestUser1 = null;
        android.view.View.OnFocusChangeListener paymentViewModelOnGuestPasswordFocusChangedAndroidViewViewOnFocusChangeListener = null;
        boolean paymentViewModelIsInValidGuestPassword = false;
        androidx.databinding.ObservableBoolean paymentViewModelIsInValidGuestPassword1 = null;

        // 0x1f is the union of all five flags; this block only computes values, and the views are
        // updated afterwards.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x18: the model was replaced or the whole binding was invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (paymentViewModel != null) {
                            // read paymentViewModel::onGuestPasswordFocusChanged
                            paymentViewModelOnGuestPasswordFocusChangedAndroidViewViewOnFocusChangeListener = (((mPaymentViewModelOnGuestPasswordFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mPaymentViewModelOnGuestPasswordFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mPaymentViewModelOnGuestPasswordFocusChangedAndroidViewViewOnFocusChangeListener).setValue(paymentViewModel));
                            // read paymentViewModel.passwordTextWatcher
                            paymentViewModelPasswordTextWatcher = paymentViewModel.getPasswordTextWatcher();
                        }
                }

                // 0x1d: passwordError (0x1), isInValidGuestPassword (0x4), the model (0x8) or full
                // invalidation (0x10).
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (paymentViewModel != null) {
                            // read paymentViewModel.passwordError
                            paymentViewModelPasswordError1 = paymentViewModel.getPasswordError();
                            // read paymentViewModel.isInValidGuestPassword
                            paymentViewModelIsInValidGuestPassword1 = paymentViewModel.isInValidGuestPassword();
                        }
                        // Re-registers each observable under its local field id so its changes
                        // reach onFieldChange. With a null model, null is passed and the earlier
                        // observable stops being watched.
                        updateRegistration(0, paymentViewModelPasswordError1);
                        updateRegistration(2, paymentViewModelIsInValidGuestPassword1);


                        // With a null model or field, the error text stays null and the invalid
                        // flag stays false.
                        if (paymentViewModelPasswordError1 != null) {
                            // read paymentViewModel.passwordError.get()
                            paymentViewModelPasswordError = paymentViewModelPasswordError1.get();
                        }
                        if (paymentViewModelIsInValidGuestPassword1 != null) {
                            // read paymentViewModel.isInValidGuestPassword.get()
                            paymentViewModelIsInValidGuestPassword = paymentViewModelIsInValidGuestPassword1.get();
                        }
                }

                // 0x1a: guestUser (0x2), the model (0x8) or full invalidation (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (paymentViewModel != null) {
                            // read paymentViewModel.guestUser
                            paymentViewModelGuestUser1 = paymentViewModel.getGuestUser();
                        }
                        // Only the guestUser holder is observed; replacing the GuestUser inside it
                        // triggers an update, but a change to the password of the same GuestUser
                        // does not.
                        updateRegistration(1, paymentViewModelGuestUser1);


                        if (paymentViewModelGuestUser1 != null) {
                            // read paymentViewModel.guestUser.get()
                            paymentViewModelGuestUser = paymentViewModelGuestUser1.get();
                        }
                        if (paymentViewModelGuestUser != null) {
                            // read paymentViewModel.guestUser.password
                            paymentViewModelGuestUserPassword = paymentViewModelGuestUser.getPassword();
                        }


                        // String concatenation always yields a String for setText.
                        paymentViewModelGuestUserPasswordJavaLangObjectNull = ("") + (paymentViewModelGuestUserPassword);
                }
        }
        // The text is written only when the guest user, the model or the full binding changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so the cursor is not reset needlessly.
            TextViewBindingAdapter.setText(this.etPassword, paymentViewModelGuestUserPasswordJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs when the model is set or the binding is fully invalidated; with a null model
            // the watcher is null.
            this.etPassword.addTextChangedListener(paymentViewModelPasswordTextWatcher);
            com.welderel.checkout.base.utils.BindingUtilsCC.onFocusChange(this.etPassword, paymentViewModelOnGuestPasswordFocusChangedAndroidViewViewOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation (0x10), because no observable or variable sets that
            // bit.
            com.welderel.checkout.base.utils.BindingUtilsCC.setTouchListener(this.etPassword, true);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Error colouring gets both the boolean and the error text, which are false and null
            // when the model or its fields are absent.
            com.welderel.checkout.base.utils.BindingUtilsCC.colorIfError(this.layoutPassword, paymentViewModelIsInValidGuestPassword, paymentViewModelPasswordError);
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * The model that focus changes are forwarded to; it is replaced on each binding pass that
         * sets a model.
         */
        private com.welderel.checkout.payment.viewmodel.PaymentViewModel value;
        public OnFocusChangeListenerImpl setValue(com.welderel.checkout.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all instead
            // of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards the focused view and its new focus state to the model.
            this.value.onGuestPasswordFocusChanged(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentViewModel.passwordError
        flag 1 (0x2L): paymentViewModel.guestUser
        flag 2 (0x4L): paymentViewModel.isInValidGuestPassword
        flag 3 (0x8L): paymentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
