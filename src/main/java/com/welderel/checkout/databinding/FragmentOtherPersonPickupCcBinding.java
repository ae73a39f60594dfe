/*
 * Declares the typed view holder for the other-person pickup layout and exposes its twelve views
 * as final public fields. These are a title, three edit texts, a document section made of a
 * container, a label, an input layout, an edit text and a spinner, a document number field, an
 * alert view and a select button. No view model variable is declared, so callers work on these
 * views directly through the fields. Instances come from the inflate overloads, which end in the
 * four-argument form, or from bind on an already inflated view, which ends in the two-argument
 * form.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.CustomAlertView;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOtherPersonPickupCcBinding extends ViewDataBinding {
  @NonNull
  public final FAButton btnSelect;

  @NonNull
  public final ConstraintLayout documentTypeSelectionContainer;

  @NonNull
  public final BaseCustomEditText editTextDocumentNumber;

  @NonNull
  public final BaseCustomEditText edtName;

  @NonNull
  public final BaseCustomEditText edtRut;

  @NonNull
  public final BaseCustomEditText edtSurName;

  @NonNull
  public final FAEditText etDocumentType;

  @NonNull
  public final CustomAlertView qrAlertView;

  @NonNull
  public final Spinner spinnerDocumentType;

  @NonNull
  public final TextInputLayout tlDocumentType;

  @NonNull
  public final FATextView tvDocument;

  @NonNull
  public final FATextView txtVwTitle;

  /**
   * Parameters follow alphabetical field order, btnSelect first and txtVwTitle last, not the order
   * of the views in the layout; the concrete constructor must pass array slots in exactly this
   * order or a view lands in the wrong field.
   */
  public FragmentOtherPersonPickupCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButton btnSelect, ConstraintLayout documentTypeSelectionContainer,
      BaseCustomEditText editTextDocumentNumber, BaseCustomEditText edtName,
      BaseCustomEditText edtRut, BaseCustomEditText edtSurName, FAEditText etDocumentType,
      CustomAlertView qrAlertView, Spinner spinnerDocumentType, TextInputLayout tlDocumentType,
      FATextView tvDocument, FATextView txtVwTitle) {
    // Called first because Java requires it; the fields below are assigned only after the base
    // binding has recorded the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.documentTypeSelectionContainer = documentTypeSelectionContainer;
    this.editTextDocumentNumber = editTextDocumentNumber;
    this.edtName = edtName;
    this.edtRut = edtRut;
    this.edtSurName = edtSurName;
    this.etDocumentType = etDocumentType;
    this.qrAlertView = qrAlertView;
    this.spinnerDocumentType = spinnerDocumentType;
    this.tlDocumentType = tlDocumentType;
    this.tvDocument = tvDocument;
    this.txtVwTitle = txtVwTitle;
  }

  @NonNull
  public static FragmentOtherPersonPickupCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the static field makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Passing null means no custom binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOtherPersonPickupCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it; with true it is added before the binding is returned.
    return ViewDataBinding.<FragmentOtherPersonPickupCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_other_person_pickup_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherPersonPickupCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the form with no parent, so the root view gets no layout params from a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOtherPersonPickupCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add binding.getRoot()
    // to a container itself.
    return ViewDataBinding.<FragmentOtherPersonPickupCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_other_person_pickup_cc, null, false, component);
  }

  public static FragmentOtherPersonPickupCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Only valid for a view inflated from this same layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOtherPersonPickupCcBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes the library returns this binding type for this layout id.
    return (FragmentOtherPersonPickupCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_other_person_pickup_cc);
  }
}
