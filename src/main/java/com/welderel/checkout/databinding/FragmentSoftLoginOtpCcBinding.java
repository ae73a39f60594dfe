package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

/**
 * Holds the views of layout fragment_soft_login_otp_cc. Subclasses supply setSoftLoginViewModel
 * and the logic that pushes view model values into these views.
 */
public abstract class FragmentSoftLoginOtpCcBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout alertView;
    @NonNull
    public final com.welderel.uidesignsystem.components.FAButton buttonLogin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOtpSodimacMessage;
    @NonNull
    public final com.welderel.uidesignsystem.components.FAEditText etCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAlert;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSodimacOtp;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlOtp;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView tvAlertOtp;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView tvAlertOtpMsg;
    @NonNull
    public final com.welderel.uidesignsystem.components.TextViewLatoRegular tvOtpSodimacMessage;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView tvResetOtp;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView txtVerifierCode;
    /**
     * Protected so only the subclass setter changes it. The getter returns it as last set, or
     * null.
     */
    protected com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel mSoftLoginViewModel;

    /**
     * _localFieldCount is how many observables the subclass registers. Each view argument must be
     * the view at its mapped slot; a mismatched cast fails here.
     */
    public FragmentSoftLoginOtpCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout alertView
        , com.welderel.uidesignsystem.components.FAButton buttonLogin
        , androidx.constraintlayout.widget.ConstraintLayout clOtpSodimacMessage
        , com.welderel.uidesignsystem.components.FAEditText etCode
        , androidx.appcompat.widget.AppCompatImageView imgAlert
        , androidx.appcompat.widget.AppCompatImageView imgSodimacOtp
        , com.google.android.material.textfield.TextInputLayout tlOtp
        , com.welderel.uidesignsystem.components.FATextView tvAlertOtp
        , com.welderel.uidesignsystem.components.FATextView tvAlertOtpMsg
        , com.welderel.uidesignsystem.components.TextViewLatoRegular tvOtpSodimacMessage
        , com.welderel.uidesignsystem.components.FATextView tvResetOtp
        , com.welderel.uidesignsystem.components.FATextView txtVerifierCode
    ) {
        // The superclass keeps the root and component; the fields below are assigned once and
        // never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertView = alertView;
        this.buttonLogin = buttonLogin;
        this.clOtpSodimacMessage = clOtpSodimacMessage;
        this.etCode = etCode;
        this.imgAlert = imgAlert;
        this.imgSodimacOtp = imgSodimacOtp;
        this.tlOtp = tlOtp;
        this.tvAlertOtp = tvAlertOtp;
        this.tvAlertOtpMsg = tvAlertOtpMsg;
        this.tvOtpSodimacMessage = tvOtpSodimacMessage;
        this.tvResetOtp = tvResetOtp;
        this.txtVerifierCode = txtVerifierCode;
    }

    public abstract void setSoftLoginViewModel(@Nullable com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel SoftLoginViewModel);
    @Nullable
    public com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel getSoftLoginViewModel() {
        return mSoftLoginViewModel;
    }
    @NonNull
    public static FragmentSoftLoginOtpCcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSoftLoginOtpCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id resolves to this binding type.
        return (FragmentSoftLoginOtpCcBinding) ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_soft_login_otp_cc, null, false, bindingComponent);
    }
    /**
     * The view must be the root of fragment_soft_login_otp_cc for the cast below to hold.
     */
    public static FragmentSoftLoginOtpCcBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSoftLoginOtpCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSoftLoginOtpCcBinding)ViewDataBinding.bind(bindingComponent, view, CheckoutResourceIds.layout.fragment_soft_login_otp_cc);
    }

    @NonNull
    public static FragmentSoftLoginOtpCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSoftLoginOtpCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSoftLoginOtpCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_soft_login_otp_cc, root, attachToRoot, bindingComponent);
    }
}
