package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;

/**
 * Binds SoftLoginViewModel otpAlertMessage, otpError, otpNotReceivedMessage and buttonStateOtp to
 * the OTP views. Each source has one bit in mDirtyFlags, as listed in the flag mapping at the end
 * of the class.
 */
public class FragmentSoftLoginOtpCcBindingImpl extends FragmentSoftLoginOtpCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 5–12. Tagged views fill slots 0–4: ScrollView 0,
        // tvAlertOtp 1, tlOtp 2, buttonLogin 3, tvResetOtp 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.cl_otp_sodimac_message, 5);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.tv_otp_sodimac_message, 6);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.img_sodimac_otp, 7);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.alertView, 8);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.img_alert, 9);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.tv_alert_otp_msg, 10);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.id.txt_verifier_code, 11);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.et_code, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSoftLoginOtpCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0–12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSoftLoginOtpCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 watched observables, matching local field ids 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.welderel.uidesignsystem.components.FAButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[1]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[10]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[6]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[11]
            );
        this.buttonLogin.setTag(null);
        // The root ScrollView has no field in the base class, so it is kept here only to clear its
        // tag.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tlOtp.setTag(null);
        this.tvAlertOtp.setTag(null);
        this.tvResetOtp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, present in every mask in executeBindings, so all four view
                // updates run on the next pass.
                mDirtyFlags = 0x20L;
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
            // 0x10 is flag 4. Every per-view mask (0x31, 0x32, 0x34, 0x38) contains it, so a new
            // view model re-reads and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.softLoginViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration: 0 otpAlertMessage, 1 otpError, 2 otpNotReceivedMessage, 3
        // buttonStateOtp. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSoftLoginViewModelOtpAlertMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSoftLoginViewModelOtpError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSoftLoginViewModelOtpNotReceivedMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSoftLoginViewModelButtonStateOtp((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSoftLoginViewModelOtpAlertMessage(androidx.databinding.ObservableField<java.lang.String> SoftLoginViewModelOtpAlertMessage, int fieldId
            ) {
        // Only BR._all marks the bit; any other field id returns false and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoftLoginViewModelOtpError(androidx.databinding.ObservableField<java.lang.String> SoftLoginViewModelOtpError, int fieldId
            ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoftLoginViewModelOtpNotReceivedMessage(androidx.databinding.ObservableField<java.lang.String> SoftLoginViewModelOtpNotReceivedMessage, int fieldId
            ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoftLoginViewModelButtonStateOtp(androidx.databinding.ObservableBoolean SoftLoginViewModelButtonStateOtp, int fieldId
            ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String softLoginViewModelOtpNotReceivedMessageGet = null;
        java.lang.String softLoginViewModelOtpAlertMessageGet = null;
        java.lang.String softLoginViewModelOtpErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> softLoginViewModelOtpNotReceivedMessage = null;
        androidx.databinding.ObservableField<java.lang.String> softLoginViewModelOtpAlertMessage = null;
        com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel softLoginViewModel = mSoftLoginViewModel;
        boolean softLoginViewModelButtonStateOtpGet = false;
        androidx.databinding.ObservableBoolean softLoginViewModelButtonStateOtp = null;
        androidx.databinding.ObservableField<java.lang.String> softLoginViewModelOtpError = null;

        // 0x3f covers flags 0–5; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x1 (otpAlertMessage) | 0x10 (view model) | 0x20 (invalidate all). Likewise
            // 0x32, 0x34 and 0x38 pair flags 1, 2 and 3 with 0x30.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (softLoginViewModel != null) {
                        // read softLoginViewModel.otpAlertMessage
                        softLoginViewModelOtpAlertMessage = softLoginViewModel.getOtpAlertMessage();
                    }
                    // Called even with null, so a replaced or removed view model stops notifying
                    // this binding.
                    updateRegistration(0, softLoginViewModelOtpAlertMessage);


                    if (softLoginViewModelOtpAlertMessage != null) {
                        // read softLoginViewModel.otpAlertMessage.get()
                        softLoginViewModelOtpAlertMessageGet = softLoginViewModelOtpAlertMessage.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (softLoginViewModel != null) {
                        // read softLoginViewModel.otpError
                        softLoginViewModelOtpError = softLoginViewModel.getOtpError();
                    }
                    updateRegistration(1, softLoginViewModelOtpError);


                    if (softLoginViewModelOtpError != null) {
                        // read softLoginViewModel.otpError.get()
                        softLoginViewModelOtpErrorGet = softLoginViewModelOtpError.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (softLoginViewModel != null) {
                        // read softLoginViewModel.otpNotReceivedMessage
                        softLoginViewModelOtpNotReceivedMessage = softLoginViewModel.getOtpNotReceivedMessage();
                    }
                    updateRegistration(2, softLoginViewModelOtpNotReceivedMessage);


                    if (softLoginViewModelOtpNotReceivedMessage != null) {
                        // read softLoginViewModel.otpNotReceivedMessage.get()
                        softLoginViewModelOtpNotReceivedMessageGet = softLoginViewModelOtpNotReceivedMessage.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (softLoginViewModel != null) {
                        // read softLoginViewModel.buttonStateOtp
                        softLoginViewModelButtonStateOtp = softLoginViewModel.getButtonStateOtp();
                    }
                    updateRegistration(3, softLoginViewModelButtonStateOtp);


                    if (softLoginViewModelButtonStateOtp != null) {
                        // read softLoginViewModel.buttonStateOtp.get()
                        softLoginViewModelButtonStateOtpGet = softLoginViewModelButtonStateOtp.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Stays false when the view model or buttonStateOtp is null, leaving the button
            // disabled.
            this.buttonLogin.setEnabled(softLoginViewModelButtonStateOtpGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.welderel.checkout.base.utils.BindingUtilsCC.bindErrorCC(this.tlOtp, softLoginViewModelOtpErrorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when the view model or otpAlertMessage is absent.
            com.welderel.checkout.base.utils.BindingUtilsCC.setHtmlText(this.tvAlertOtp, softLoginViewModelOtpAlertMessageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.welderel.checkout.base.utils.BindingUtilsCC.setHtmlText(this.tvResetOtp, softLoginViewModelOtpNotReceivedMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): softLoginViewModel.otpAlertMessage
        flag 1 (0x2L): softLoginViewModel.otpError
        flag 2 (0x4L): softLoginViewModel.otpNotReceivedMessage
        flag 3 (0x8L): softLoginViewModel.buttonStateOtp
        flag 4 (0x10L): softLoginViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
