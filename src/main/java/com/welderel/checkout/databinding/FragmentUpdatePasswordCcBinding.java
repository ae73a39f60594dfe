/*
 * Declares typed references to the views of the fragment_update_password_cc layout, including two
 * included bindings for the API error and network error layouts. It also holds two variables: an
 * UpdatePasswordViewModel and a UserProfile named updatePassword. A concrete subclass implements
 * both setters and passes the found views and included bindings to the constructor, which stores
 * each in a final field. The inflate and bind overloads without a component argument call
 * DataBindingUtil.getDefaultComponent and delegate with a null component. The deprecated overloads
 * pass the layout id and the given component to inflateInternal or bind, and cast the result to
 * this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel;
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FAProgressLayout;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

import core.mobile.profile.model.UserProfile;

public abstract class FragmentUpdatePasswordCcBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected UpdatePasswordViewModel mViewModel;
    @Nullable
    protected UserProfile mUpdatePassword;

    // methods
    public abstract void setViewModel(@Nullable UpdatePasswordViewModel ViewModel);
    public abstract void setUpdatePassword(@Nullable UserProfile UpdatePassword);

    @Nullable
    public UpdatePasswordViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public UserProfile getUpdatePassword() {
        return mUpdatePassword;
    }

    /**
     * apiErrorLayout and networkErrorLayout arrive as bindings of included layouts rather than
     * views, so their own views are reached through their fields. _localFieldCount goes to the
     * base class to size its table of observed fields.
     */
    public FragmentUpdatePasswordCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutApiErrorCcBinding apiErrorLayout
        , FAButton btnUpdateData
        , ConsentView consentView
        , FAEditText etPasswordCiam
        , Guideline guideline18
        , Guideline guideline2
        , Guideline guideline20
        , Guideline guideline21
        , Guideline guideline3
        , LayoutNetworkErrorCcBinding networkErrorLayout
        , LinearLayout passwordValidation
        , ScrollView scrollEditLayout
        , TextInputLayout tlPassword
        , FATextView tvPassword
        , FATextView txtMin8Char
        , FATextView txtNoSpace
        , FATextView txtOneLowercase
        , FATextView txtOneNumber
        , FATextView txtOneUppercase
        , FAProgressLayout updatePasswordProgressDialogCc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apiErrorLayout = apiErrorLayout;
        this.btnUpdateData = btnUpdateData;
        this.consentView = consentView;
        this.etPasswordCiam = etPasswordCiam;
        this.guideline18 = guideline18;
        this.guideline2 = guideline2;
        this.guideline20 = guideline20;
        this.guideline21 = guideline21;
        this.guideline3 = guideline3;
        this.networkErrorLayout = networkErrorLayout;
        this.passwordValidation = passwordValidation;
        this.scrollEditLayout = scrollEditLayout;
        this.tlPassword = tlPassword;
        this.tvPassword = tvPassword;
        this.txtMin8Char = txtMin8Char;
        this.txtNoSpace = txtNoSpace;
        this.txtOneLowercase = txtOneLowercase;
        this.txtOneNumber = txtOneNumber;
        this.txtOneUppercase = txtOneUppercase;
        this.updatePasswordProgressDialogCc = updatePasswordProgressDialogCc;
    }

    // fields
    @NonNull
    public final LayoutApiErrorCcBinding apiErrorLayout;
    @NonNull
    public final FAButton btnUpdateData;
    @NonNull
    public final ConsentView consentView;
    @NonNull
    public final FAEditText etPasswordCiam;
    /**
     * Guidelines are zero-size ConstraintLayout helpers that only position other views.
     */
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
     * Binding of a second included layout, reached the same way as apiErrorLayout.
     */
    @NonNull
    public final LayoutNetworkErrorCcBinding networkErrorLayout;
    @NonNull
    public final LinearLayout passwordValidation;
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
    public final FAProgressLayout updatePasswordProgressDialogCc;

    /**
     * Delegates to the two-argument overload with a null component, so there is no parent and no
     * attachment.
     */
    @NonNull
    public static FragmentUpdatePasswordCcBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper initialises DataBindingUtil
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static FragmentUpdatePasswordCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static FragmentUpdatePasswordCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both four-argument paths end here with the fixed layout id, passing root and
        // attachToRoot through unchanged.
        return (FragmentUpdatePasswordCcBinding)inflateInternal(inflater, R.layout.fragment_update_password_cc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentUpdatePasswordCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above, with no parent and no attachment.
        return (FragmentUpdatePasswordCcBinding)inflateInternal(inflater, R.layout.fragment_update_password_cc, null, false, bindingComponent);
    }
    /**
     * view should be the root of a view inflated from this layout; the call delegates with a null
     * component.
     */
    public static FragmentUpdatePasswordCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentUpdatePasswordCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view under this layout id and casts it to this type.
        return (FragmentUpdatePasswordCcBinding)bind(bindingComponent, view, R.layout.fragment_update_password_cc);
    }
}
