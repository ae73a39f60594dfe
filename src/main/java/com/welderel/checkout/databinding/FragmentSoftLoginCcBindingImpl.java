package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.welderel.checkout.BR;

/**
 * Pushes SoftLoginViewModel values (email, buttonState, passwordError, passwordTextWatcher) into
 * this layout's views. Each source has one bit in mDirtyFlags, as listed in the flag mapping at
 * the end of the class.
 */
public class FragmentSoftLoginCcBindingImpl extends FragmentSoftLoginCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 5–14. Slots 0–4 hold the tagged views that the
        // constructor passes on: parentLayout 0, tvEmail 1, tlOtp 2, textInputPassword 3,
        // buttonLogin 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.guidelineRight, 5);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.guidelineLeft, 6);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.tenantIconCompose, 7);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.divider, 8);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.buyFastText, 9);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.tv_sodimac_softlogin, 10);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.tv_emailLabel, 11);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.tv_otp, 12);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.id.txtVwOtpDescription, 13);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.successToastView, 14);
    }

    public FragmentSoftLoginCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, indices 0–14, so it must grow with any new slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSoftLoginCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables, matching local field ids 0–2 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 3
            , (com.welderel.uidesignsystem.components.FAButton) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[1]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[11]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[12]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[10]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[13]
            );
        // The tags only served to find these views while mapping, so they are cleared afterwards.
        this.buttonLogin.setTag(null);
        this.parentLayout.setTag(null);
        this.textInputPassword.setTag(null);
        this.tlOtp.setTag(null);
        this.tvEmail.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is flag 4, which every mask in executeBindings
                // contains, so all four view updates run.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id but softLoginViewModel, so the caller can tell the variable is
        // unknown here.
        boolean variableSet = true;
        if (BR.softLoginViewModel == variableId) {
            setSoftLoginViewModel((com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoftLoginViewModel(@Nullable com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel SoftLoginViewModel) {
        this.mSoftLoginViewModel = SoftLoginViewModel;
        synchronized(this) {
            // 0x8 is flag 3, and every per-view mask (0x19, 0x18, 0x1a, 0x1c) contains it. So
            // replacing the view model re-reads every property and moves each registration to the
            // new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.softLoginViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of updateRegistration: 0 email, 1 buttonState, 2
        // passwordError. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSoftLoginViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSoftLoginViewModelButtonState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSoftLoginViewModelPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSoftLoginViewModelEmail(androidx.databinding.ObservableField<java.lang.String> SoftLoginViewModelEmail, int fieldId
            ) {
        // Only BR._all marks the email bit, since a plain ObservableField reports its changes that
        // way. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoftLoginViewModelButtonState(androidx.databinding.ObservableBoolean SoftLoginViewModelButtonState, int fieldId
            ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoftLoginViewModelPasswordError(androidx.databinding.ObservableField<java.lang.String> SoftLoginViewModelPasswordError, int fieldId
            ) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving during this pass sets bits
            // for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String softLoginViewModelPasswordErrorGet = null;
        android.text.TextWatcher softLoginViewModelPasswordTextWatcher = null;
        com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel softLoginViewModel = mSoftLoginViewModel;
        java.lang.String softLoginViewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> softLoginViewModelPasswordError = null;
        boolean softLoginViewModelButtonStateGet = false;
        androidx.databinding.ObservableBoolean softLoginViewModelButtonState = null;
        androidx.databinding.ObservableField<java.lang.String> softLoginViewModelEmail = null;

        // 0x1f covers flags 0–4. If none is set, no getter is called and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 (email) | 0x8 (view model) | 0x10 (invalidate all).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (softLoginViewModel != null) {
                        // read softLoginViewModel.email
                        softLoginViewModelEmail = softLoginViewModel.getEmail();
                    }
                    // Also runs with null when the view model is absent, which drops the listener
                    // on any earlier email field.
                    updateRegistration(0, softLoginViewModelEmail);


                    if (softLoginViewModelEmail != null) {
                        // read softLoginViewModel.email.get()
                        softLoginViewModelEmailGet = softLoginViewModelEmail.get();
                    }
            }
            // 0x18 has no own observable bit, so the text watcher is read only when the view model
            // is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (softLoginViewModel != null) {
                        // read softLoginViewModel.passwordTextWatcher
                        softLoginViewModelPasswordTextWatcher = softLoginViewModel.getPasswordTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (softLoginViewModel != null) {
                        // read softLoginViewModel.buttonState
                        softLoginViewModelButtonState = softLoginViewModel.getButtonState();
                    }
                    updateRegistration(1, softLoginViewModelButtonState);


                    if (softLoginViewModelButtonState != null) {
                        // read softLoginViewModel.buttonState.get()
                        softLoginViewModelButtonStateGet = softLoginViewModelButtonState.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (softLoginViewModel != null) {
                        // read softLoginViewModel.passwordError
                        softLoginViewModelPasswordError = softLoginViewModel.getPasswordError();
                    }
                    updateRegistration(2, softLoginViewModelPasswordError);


                    if (softLoginViewModelPasswordError != null) {
                        // read softLoginViewModel.passwordError.get()
                        softLoginViewModelPasswordErrorGet = softLoginViewModelPasswordError.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Stays false when the view model or buttonState is null, so the button is disabled.
            this.buttonLogin.setEnabled(softLoginViewModelButtonStateGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.textInputPassword.addTextChangedListener(softLoginViewModelPasswordTextWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when the view model or passwordError is absent.
            com.welderel.checkout.base.utils.BindingUtilsCC.bindErrorCC(this.tlOtp, softLoginViewModelPasswordErrorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvEmail, softLoginViewModelEmailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): softLoginViewModel.email
        flag 1 (0x2L): softLoginViewModel.buttonState
        flag 2 (0x4L): softLoginViewModel.passwordError
        flag 3 (0x8L): softLoginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
