/*
 * Declares the typed view holder for the session registration success screen. It exposes public
 * final references to its button, images, text views and the nested binding of the included
 * details layout, plus the view model variable. Callers obtain an instance through the static
 * inflate or bind methods. The short overloads fetch the default component from DataBindingUtil
 * and delegate to the deprecated overloads, which ask ViewDataBinding to inflate or bind
 * R.layout.session_registration_success_fragment_cc and cast the result. The abstract setter is
 * implemented by the concrete subclass, which also schedules the rebind.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.R;
import com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class SessionRegistrationSuccessFragmentCcBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until setRegistrationsuccessviewmodel runs. The subclass reads it during
     * executeBindings.
     */
    protected SessionRegistrationSuccessViewModel mRegistrationsuccessviewmodel;
    @NonNull
    public final FAButton btnNavigateToHome;
    @NonNull
    public final TintableImageView imageView13;
    @NonNull
    public final ImageView imgCross;
    /**
     * This is the binding of the included layout, not a view; that layout's views are reached
     * through its own fields.
     */
    @NonNull
    public final SodimacUpdateDataSucessCcBinding sodimacSuccessUpdateDataCc;
    @NonNull
    public final AppCompatTextView textAccountCreated;
    @NonNull
    public final AppCompatTextView txtRedirectMain;
    @NonNull
    public final AppCompatTextView txtSentAccountConfrimation;
    @NonNull
    public final FATextView txtTitle;

    /**
     * _localFieldCount tells the base class how many observables the subclass watches. The view
     * arguments are stored exactly as given.
     */
    public SessionRegistrationSuccessFragmentCcBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FAButton btnNavigateToHome, TintableImageView imageView13,
        ImageView imgCross, SodimacUpdateDataSucessCcBinding sodimacSuccessUpdateDataCc,
        AppCompatTextView textAccountCreated, AppCompatTextView txtRedirectMain,
        AppCompatTextView txtSentAccountConfrimation, FATextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavigateToHome = btnNavigateToHome;
        this.imageView13 = imageView13;
        this.imgCross = imgCross;
        this.sodimacSuccessUpdateDataCc = sodimacSuccessUpdateDataCc;
        this.textAccountCreated = textAccountCreated;
        this.txtRedirectMain = txtRedirectMain;
        this.txtSentAccountConfrimation = txtSentAccountConfrimation;
        this.txtTitle = txtTitle;
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless one was set.
     */
    public static SessionRegistrationSuccessFragmentCcBinding bind(@NonNull View view) {
        return SessionRegistrationSuccessFragmentCcBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SessionRegistrationSuccessFragmentCcBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout params are not applied and the view is not
        // attached anywhere.
        return SessionRegistrationSuccessFragmentCcBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null before a view model has been set.
     */
    public SessionRegistrationSuccessViewModel getRegistrationsuccessviewmodel() {
        return mRegistrationsuccessviewmodel;
    }

    @NonNull
    public static SessionRegistrationSuccessFragmentCcBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root.
        return SessionRegistrationSuccessFragmentCcBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation records the value, sets a dirty bit and schedules a rebind.
     */
    public abstract void setRegistrationsuccessviewmodel(
            SessionRegistrationSuccessViewModel registrationsuccessviewmodel);

    @Deprecated
    public static SessionRegistrationSuccessFragmentCcBinding bind(@NonNull View view,
            Object component) {
        // component is passed untyped and becomes the binding component of the new binding.
        return (SessionRegistrationSuccessFragmentCcBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.session_registration_success_fragment_cc);
    }

    @NonNull
    @Deprecated
    public static SessionRegistrationSuccessFragmentCcBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (SessionRegistrationSuccessFragmentCcBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.session_registration_success_fragment_cc, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SessionRegistrationSuccessFragmentCcBinding inflate(
            @NonNull LayoutInflater inflater, Object component) {
        // Same as the four-argument form with no parent and no attach.
        return (SessionRegistrationSuccessFragmentCcBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.session_registration_success_fragment_cc, null, false, component);
    }
}
