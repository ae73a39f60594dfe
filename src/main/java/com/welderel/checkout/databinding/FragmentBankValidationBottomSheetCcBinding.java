/*
 * Exposes the views of the bank-details bottom sheet layout as typed, non-null fields and offers
 * the usual ways to obtain a binding for it. The inflate overloads create the view tree from
 * fragment_bank_validation_bottom_sheet_cc, while the bind overloads attach to a tree that already
 * exists. Each overload without a component argument passes the library's default
 * DataBindingComponent to its deprecated counterpart. The fields are final and are filled once by
 * this constructor, which a concrete subclass calls after it has located each view.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.cart.CustomSpinner;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentBankValidationBottomSheetCcBinding extends ViewDataBinding {
  @NonNull
  public final FAButton buttonSaveBankDetails;

  @NonNull
  public final FAButton buttonTryAgain;

  @NonNull
  public final ConstraintLayout errorviewOcpBankInfo;

  @NonNull
  public final FAEditText etBankAccountNUmber;

  @NonNull
  public final FAImageView iconError;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final FATextView lblAccountNo;

  @NonNull
  public final FATextView lblEmail;

  @NonNull
  public final FATextView lblName;

  @NonNull
  public final FATextView lblRut;

  /**
   * This field holds the root of the layout. The subclass passes the view it finds in slot 0 here,
   * so this field and getRoot() refer to the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollViewBankAccount;

  @NonNull
  public final CustomSpinner spinnerAccountType;

  @NonNull
  public final CustomSpinner spinnerBankName;

  @NonNull
  public final TextInputLayout textInputAccountNumberLayout;

  @NonNull
  public final FATextView textViewErrorSubtitle;

  @NonNull
  public final FATextView textViewErrorTitle;

  @NonNull
  public final FATextView txtEmail;

  @NonNull
  public final FATextView txtEnterAccNo;

  @NonNull
  public final FATextView txtEnterBankDetails;

  @NonNull
  public final FATextView txtName;

  @NonNull
  public final FATextView txtRut;

  @NonNull
  public final ConstraintLayout viewOcpBankInfo;

  @NonNull
  public final ConstraintLayout viewOcpBankInfoContainer;

  /**
   * The view arguments arrive in alphabetical order of field name and a subclass matches them by
   * position only. Swapping two views of the same type would still compile but would put each
   * widget in the other's field.
   */
  public FragmentBankValidationBottomSheetCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButton buttonSaveBankDetails, FAButton buttonTryAgain,
      ConstraintLayout errorviewOcpBankInfo, FAEditText etBankAccountNUmber,
      FAImageView iconError, ImageView imageViewClose, FATextView lblAccountNo, FATextView lblEmail,
      FATextView lblName, FATextView lblRut, ScrollView scrollViewBankAccount,
      CustomSpinner spinnerAccountType, CustomSpinner spinnerBankName,
      TextInputLayout textInputAccountNumberLayout, FATextView textViewErrorSubtitle,
      FATextView textViewErrorTitle, FATextView txtEmail, FATextView txtEnterAccNo,
      FATextView txtEnterBankDetails, FATextView txtName, FATextView txtRut,
      ConstraintLayout viewOcpBankInfo, ConstraintLayout viewOcpBankInfoContainer) {
    // ViewDataBinding keeps the root view and sizes its table of field observers from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveBankDetails = buttonSaveBankDetails;
    this.buttonTryAgain = buttonTryAgain;
    this.errorviewOcpBankInfo = errorviewOcpBankInfo;
    this.etBankAccountNUmber = etBankAccountNUmber;
    this.iconError = iconError;
    this.imageViewClose = imageViewClose;
    this.lblAccountNo = lblAccountNo;
    this.lblEmail = lblEmail;
    this.lblName = lblName;
    this.lblRut = lblRut;
    this.scrollViewBankAccount = scrollViewBankAccount;
    this.spinnerAccountType = spinnerAccountType;
    this.spinnerBankName = spinnerBankName;
    this.textInputAccountNumberLayout = textInputAccountNumberLayout;
    this.textViewErrorSubtitle = textViewErrorSubtitle;
    this.textViewErrorTitle = textViewErrorTitle;
    this.txtEmail = txtEmail;
    this.txtEnterAccNo = txtEnterAccNo;
    this.txtEnterBankDetails = txtEnterBankDetails;
    this.txtName = txtName;
    this.txtRut = txtRut;
    this.viewOcpBankInfo = viewOcpBankInfo;
    this.viewOcpBankInfoContainer = viewOcpBankInfoContainer;
  }

  @NonNull
  public static FragmentBankValidationBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the inflated root take layout parameters from
    // that parent without being added to it. With true, the root is added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankValidationBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns the binding the data binding
    // library creates for that layout id, typed as this class.
    return ViewDataBinding.<FragmentBankValidationBottomSheetCcBinding>inflateInternal(inflater, R.layout.fragment_bank_validation_bottom_sheet_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankValidationBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container and is not
    // attached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankValidationBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentBankValidationBottomSheetCcBinding>inflateInternal(inflater, R.layout.fragment_bank_validation_bottom_sheet_cc, null, false, component);
  }

  public static FragmentBankValidationBottomSheetCcBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this same layout, because the library
    // looks the binding up by layout id and fails with an exception on a mismatch.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankValidationBottomSheetCcBinding bind(@NonNull View view,
      Object component) {
    return (FragmentBankValidationBottomSheetCcBinding)bind(component, view, R.layout.fragment_bank_validation_bottom_sheet_cc);
  }
}
