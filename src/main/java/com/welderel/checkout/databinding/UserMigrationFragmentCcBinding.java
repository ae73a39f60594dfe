/*
 * Binds the user_migration_fragment_cc layout to Java code: it exposes a final reference to each
 * view the layout names, plus two bound variables, a UserProfile and an
 * UpdateProfileDataViewModel. The static inflate overloads all go through
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads go through
 * ViewDataBinding.bind. In both cases a concrete subclass fills the view fields through the
 * protected constructor. Setting either variable is left abstract, so the subclass decides whether
 * a change schedules a rebind. The getters only return the last stored value.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView;
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FAProgressLayout;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

import core.mobile.profile.model.UserProfile;

/**
 * Each view field is final and is assigned exactly once in the constructor, so a reference taken
 * from it stays the same object for the life of the binding.
 */
public abstract class UserMigrationFragmentCcBinding extends ViewDataBinding {

  @NonNull
  public final LayoutApiErrorCcBinding apiErrorLayout;

  @NonNull
  public final FAButton btnUpdateProfileData;

  @NonNull
  public final ConstraintLayout clRegisterview;

  @NonNull
  public final ConsentView consentView;

  @NonNull
  public final BaseCustomEditText customEditTextDocumentNumber;

  @NonNull
  public final BaseCustomEditText customEditTextLastname;

  @NonNull
  public final BaseCustomEditText customEditTextName;

  @NonNull
  public final BaseCustomEditText customEditTextPassword;

  @NonNull
  public final BaseCustomEditText customEditTextPhoneNumber;

  @NonNull
  public final ConstraintLayout documentTypeDropdownContainer;

  @NonNull
  public final FAEditText etDocumentType;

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

  @NonNull
  public final LayoutNetworkErrorCcBinding networkErrorLayout;

  @NonNull
  public final NestedScrollView nvRegister;

  @NonNull
  public final LinearLayout passwordValidation;

  @NonNull
  public final FAProgressLayout progressDialg;

  @NonNull
  public final Spinner spinnerDocument;

  @NonNull
  public final TextInputLayout tlDocumentType;

  @NonNull
  public final FATextView tvDocumentType;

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

  /**
   * Written only by the subclass setter and read back by getUpdateProfile; it is null until a
   * profile has been set.
   */
  protected UserProfile mUpdateProfile;

  protected UpdateProfileDataViewModel mUpdateProfileViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track. Each
   * view argument is stored in the field of the same name, so a subclass must pass the views in
   * exactly this parameter order.
   */
  public UserMigrationFragmentCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutApiErrorCcBinding apiErrorLayout, FAButton btnUpdateProfileData,
      ConstraintLayout clRegisterview, ConsentView consentView,
      BaseCustomEditText customEditTextDocumentNumber, BaseCustomEditText customEditTextLastname,
      BaseCustomEditText customEditTextName, BaseCustomEditText customEditTextPassword,
      BaseCustomEditText customEditTextPhoneNumber,
      ConstraintLayout documentTypeDropdownContainer, FAEditText etDocumentType,
      Guideline guideline18, Guideline guideline2, Guideline guideline20, Guideline guideline21,
      Guideline guideline3, LayoutNetworkErrorCcBinding networkErrorLayout,
      NestedScrollView nvRegister, LinearLayout passwordValidation,
      FAProgressLayout progressDialg, Spinner spinnerDocument,
      TextInputLayout tlDocumentType, FATextView tvDocumentType, FATextView txtMin8Char,
      FATextView txtNoSpace, FATextView txtOneLowercase, FATextView txtOneNumber,
      FATextView txtOneUppercase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiErrorLayout = apiErrorLayout;
    this.btnUpdateProfileData = btnUpdateProfileData;
    this.clRegisterview = clRegisterview;
    this.consentView = consentView;
    this.customEditTextDocumentNumber = customEditTextDocumentNumber;
    this.customEditTextLastname = customEditTextLastname;
    this.customEditTextName = customEditTextName;
    this.customEditTextPassword = customEditTextPassword;
    this.customEditTextPhoneNumber = customEditTextPhoneNumber;
    this.documentTypeDropdownContainer = documentTypeDropdownContainer;
    this.etDocumentType = etDocumentType;
    this.guideline18 = guideline18;
    this.guideline2 = guideline2;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline3 = guideline3;
    this.networkErrorLayout = networkErrorLayout;
    this.nvRegister = nvRegister;
    this.passwordValidation = passwordValidation;
    this.progressDialg = progressDialg;
    this.spinnerDocument = spinnerDocument;
    this.tlDocumentType = tlDocumentType;
    this.tvDocumentType = tvDocumentType;
    this.txtMin8Char = txtMin8Char;
    this.txtNoSpace = txtNoSpace;
    this.txtOneLowercase = txtOneLowercase;
    this.txtOneNumber = txtOneNumber;
    this.txtOneUppercase = txtOneUppercase;
  }

  /**
   * Left abstract so the implementation chooses whether storing a profile marks anything dirty or
   * requests a rebind.
   */
  public abstract void setUpdateProfile(UserProfile updateProfile);

  public UserProfile getUpdateProfile() {
    return mUpdateProfile;
  }

  public abstract void setUpdateProfileViewModel(
      UpdateProfileDataViewModel updateProfileViewModel);

  public UpdateProfileDataViewModel getUpdateProfileViewModel() {
    return mUpdateProfileViewModel;
  }

  /**
   * The literal null resolves to the two-argument overload that takes an Object component, so this
   * inflates with no parent, attachToRoot false, and the default binding component.
   */
  @NonNull
  public static UserMigrationFragmentCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Passes a null component so the default one is used; when attachToRoot is false, root only
   * supplies layout parameters, as usual for LayoutInflater.
   */
  @NonNull
  public static UserMigrationFragmentCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static UserMigrationFragmentCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates user_migration_fragment_cc and returns the binding created for it,
    // and its generic return type removes the need for a cast.
    return ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.user_migration_fragment_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserMigrationFragmentCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.user_migration_fragment_cc, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated user_migration_fragment_cc layout; a null component
   * selects the default one.
   */
  public static UserMigrationFragmentCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static UserMigrationFragmentCcBinding bind(@NonNull View view,
      Object component) {
    // The cast holds because ViewDataBinding.bind looks up the binding by this layout's id.
    return (UserMigrationFragmentCcBinding)ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.user_migration_fragment_cc);
  }
}
