/*
 * Holds typed references to the views of the user-migration profile edit screen, plus the two
 * values it displays: a UserProfile and an UpdateProfileDataViewModel. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for one fixed
 * layout resource. The concrete subclass returned by those calls supplies the view lookups to the
 * constructor. Callers store the profile and view model through the abstract setters. The getters
 * return whatever was last written to the protected fields.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView;
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FAProgressLayout;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

import core.mobile.profile.model.UserProfile;

public abstract class SodimacUserMigrationEditProfileFragmentCcBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout apellidoPaternoLayout;
    /**
     * Binding of an included layout rather than a plain view. Its own views are reached through
     * it, and the subclass drives its visibility through setIsVisible.
     */
    @NonNull
    public final LayoutApiErrorCcBinding apiErrorLayout;
    @NonNull
    public final FAButton btnUpdateData;
    @NonNull
    public final ImageView cellularCross;
    @NonNull
    public final FATextView celularLayout;
    @NonNull
    public final FATextView celularSwitch;
    @NonNull
    public final ConsentView consentView;
    @NonNull
    public final FAEditText edtApellidoPaterno;
    @NonNull
    public final FAEditText edtCelular;
    @NonNull
    public final FAEditText edtNombre;
    @NonNull
    public final FAEditText edtRut;
    @NonNull
    public final FAEditText etPasswordCiam;
    @NonNull
    public final Guideline guideline18;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline20;
    @NonNull
    public final Guideline guideline21;
    @NonNull
    public final Guideline guideline3;
    /**
     * Binding of the second included layout. The subclass shows it through setIsVisible when the
     * view model reports a network error.
     */
    @NonNull
    public final LayoutNetworkErrorCcBinding networkErrorLayout;
    @NonNull
    public final TextInputLayout nombreLayout;
    @NonNull
    public final LinearLayout passwordValidation;
    @NonNull
    public final LinearLayout rutCell;
    @NonNull
    public final TextInputLayout rutLayout;
    @NonNull
    public final ScrollView scrollEditLayout;
    @NonNull
    public final TextInputLayout tlPassword;
    @NonNull
    public final FATextView tvPassword;
    @NonNull
    public final FATextView txtMin8Char;
    @NonNull
    public final FATextView txtNoSpace;
    @NonNull
    public final FATextView txtOneLowercase;
    @NonNull
    public final FATextView txtOneNumber;
    @NonNull
    public final FATextView txtOneUppercase;
    @NonNull
    public final FAProgressLayout userMigrationProfileProgressDialog;
    /**
     * Last profile passed to setUpdateProfile, and null until then. The subclass reads it during a
     * rebind to fill the first-name, last-name and document fields.
     */
    protected UserProfile mUpdateProfile;
    /**
     * Last view model passed to setViewModel, and null until then. While it is null, the subclass
     * reads every error flag as false and the password error as null.
     */
    protected UpdateProfileDataViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the superclass reserves for change
     * tracking, and the subclass passes 5. Many parameters share a type, so a swapped pair would
     * still compile but store the wrong view in a field; argument order must match the parameter
     * list exactly.
     */
    public SodimacUserMigrationEditProfileFragmentCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                            TextInputLayout apellidoPaternoLayout, LayoutApiErrorCcBinding apiErrorLayout,
                                                            FAButton btnUpdateData, ImageView cellularCross, FATextView celularLayout,
                                                            FATextView celularSwitch, ConsentView consentView, FAEditText edtApellidoPaterno,
                                                            FAEditText edtCelular, FAEditText edtNombre, FAEditText edtRut, FAEditText etPasswordCiam,
                                                            Guideline guideline18, Guideline guideline2, Guideline guideline20, Guideline guideline21,
                                                            Guideline guideline3, LayoutNetworkErrorCcBinding networkErrorLayout,
                                                            TextInputLayout nombreLayout, LinearLayout passwordValidation, LinearLayout rutCell,
                                                            TextInputLayout rutLayout, ScrollView scrollEditLayout, TextInputLayout tlPassword,
                                                            FATextView tvPassword, FATextView txtMin8Char, FATextView txtNoSpace, FATextView txtOneLowercase,
                                                            FATextView txtOneNumber, FATextView txtOneUppercase, FAProgressLayout userMigrationProfileProgressDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apellidoPaternoLayout = apellidoPaternoLayout;
        this.apiErrorLayout = apiErrorLayout;
        this.btnUpdateData = btnUpdateData;
        this.cellularCross = cellularCross;
        this.celularLayout = celularLayout;
        this.celularSwitch = celularSwitch;
        this.consentView = consentView;
        this.edtApellidoPaterno = edtApellidoPaterno;
        this.edtCelular = edtCelular;
        this.edtNombre = edtNombre;
        this.edtRut = edtRut;
        this.etPasswordCiam = etPasswordCiam;
        this.guideline18 = guideline18;
        this.guideline2 = guideline2;
        this.guideline20 = guideline20;
        this.guideline21 = guideline21;
        this.guideline3 = guideline3;
        this.networkErrorLayout = networkErrorLayout;
        this.nombreLayout = nombreLayout;
        this.passwordValidation = passwordValidation;
        this.rutCell = rutCell;
        this.rutLayout = rutLayout;
        this.scrollEditLayout = scrollEditLayout;
        this.tlPassword = tlPassword;
        this.tvPassword = tvPassword;
        this.txtMin8Char = txtMin8Char;
        this.txtNoSpace = txtNoSpace;
        this.txtOneLowercase = txtOneLowercase;
        this.txtOneNumber = txtOneNumber;
        this.txtOneUppercase = txtOneUppercase;
        this.userMigrationProfileProgressDialog = userMigrationProfileProgressDialog;
    }

    /**
     * Passes b through as attachToParent. With b false, the inflated root is not added to
     * viewGroup, which then only supplies layout parameters.
     */
    @NonNull
    public static SodimacUserMigrationEditProfileFragmentCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean b) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, b, null);
    }

    /**
     * The cast holds because the library maps this layout to this binding type. obj is the binding
     * component, and every non-deprecated overload here passes null for it.
     */
    @Deprecated
    @NonNull
    public static SodimacUserMigrationEditProfileFragmentCcBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SodimacUserMigrationEditProfileFragmentCcBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sodimac_user_migration_edit_profile_fragment_cc, viewGroup, z, obj);
    }

    /**
     * Ends in inflateInternal with no parent and attachToParent false, so the caller must add
     * getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static SodimacUserMigrationEditProfileFragmentCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SodimacUserMigrationEditProfileFragmentCcBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return (SodimacUserMigrationEditProfileFragmentCcBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sodimac_user_migration_edit_profile_fragment_cc, null, false, obj);
    }

    /**
     * Wraps a view that is already inflated, which must be the root of this same layout, instead
     * of inflating a new one.
     */
    public static SodimacUserMigrationEditProfileFragmentCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SodimacUserMigrationEditProfileFragmentCcBinding bind(@NonNull View view, Object obj) {
        return (SodimacUserMigrationEditProfileFragmentCcBinding) ViewDataBinding.bind(obj, view, R.layout.sodimac_user_migration_edit_profile_fragment_cc);
    }

    /**
     * The subclass implements this to store the value, mark it dirty and schedule a rebind.
     * Writing the protected field directly would skip the rebind, so the views would not update.
     */
    public abstract void setUpdateProfile(UserProfile updateProfile);

    public abstract void setViewModel(UpdateProfileDataViewModel viewModel);

    /**
     * Plain read of the stored field, with no rebind and no observation.
     */
    public UserProfile getUpdateProfile() {
        return mUpdateProfile;
    }

    public UpdateProfileDataViewModel getViewModel() {
        return mViewModel;
    }


}
