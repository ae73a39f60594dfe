/*
 * Abstract binding for the PSE bottom-sheet layout: it holds the sheet's views as final fields and
 * the PseFormViewModel variable, and offers static factories that inflate or bind that layout. A
 * concrete subclass implements setPseFormViewModel and writes the view model's data into the
 * views. Factories without a component argument delegate to the overloads that take
 * DataBindingUtil's default component.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.base.views.base.BaseUnderLineTextView;
import com.welderel.checkout.R;
import com.welderel.checkout.payment.viewmodel.PseFormViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

abstract public class PseBottomsheetCcBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
    public final TextView bankLabel;

  @NonNull
    public final FAButton buttonContinue;

  @NonNull
    public final TextView documentLabel;

  @NonNull
    public final FAEditText edittextBank;

  @NonNull
    public final BaseCustomEditText edittextDocument;

  @NonNull
    public final Guideline guideline2;

  @NonNull
    public final Guideline guideline3;

  @NonNull
    public final ImageView imageViewPaymentIcon;

  @NonNull
    public final TextInputLayout layoutBank;

  @NonNull
    public final BaseUnderLineTextView openDocumentsList;

  @NonNull
    public final ConstraintLayout pseBottomSheet;

  @NonNull
    public final View slidingBar;

  @NonNull
    public final FATextView textDescription;

  @NonNull
    public final FATextView title;

  @NonNull
    public final ConstraintLayout viewPseFormContainer;

  /**
   * Written by the subclass's setPseFormViewModel; getPseFormViewModel returns null until a view
   * model has been set.
   */
  protected PseFormViewModel mPseFormViewModel;

  public PseBottomsheetCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankLabel, FAButton buttonContinue, TextView documentLabel,
      FAEditText edittextBank, BaseCustomEditText edittextDocument, Guideline guideline2,
      Guideline guideline3, ImageView imageViewPaymentIcon, TextInputLayout layoutBank,
      BaseUnderLineTextView openDocumentsList, ConstraintLayout pseBottomSheet, View slidingBar,
      FATextView textDescription, FATextView title, ConstraintLayout viewPseFormContainer) {
    // _localFieldCount sizes the table of observed fields and is chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final and assigned once here, so the binding always refers to the views
    // of one inflated sheet.
    this.bankLabel = bankLabel;
    this.buttonContinue = buttonContinue;
    this.documentLabel = documentLabel;
    this.edittextBank = edittextBank;
    this.edittextDocument = edittextDocument;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageViewPaymentIcon = imageViewPaymentIcon;
    this.layoutBank = layoutBank;
    this.openDocumentsList = openDocumentsList;
    this.pseBottomSheet = pseBottomSheet;
    this.slidingBar = slidingBar;
    this.textDescription = textDescription;
    this.title = title;
    this.viewPseFormContainer = viewPseFormContainer;
  }

  public abstract void setPseFormViewModel(PseFormViewModel pseFormViewModel);

  public PseFormViewModel getPseFormViewModel() {
    return mPseFormViewModel;
  }

  @NonNull
  public static PseBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PseBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates pse_bottomsheet_cc and returns its binding; root and attachToRoot
    // decide the parent, as in LayoutInflater.inflate.
    return ViewDataBinding.<PseBottomsheetCcBinding>inflateInternal(inflater, R.layout.pse_bottomsheet_cc, root, attachToRoot, component);
  }

  @NonNull
  public static PseBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PseBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The sheet is inflated with a null parent and not attached, so the caller adds the root view
    // itself.
    return ViewDataBinding.<PseBottomsheetCcBinding>inflateInternal(inflater, R.layout.pse_bottomsheet_cc, null, false, component);
  }

  public static PseBottomsheetCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PseBottomsheetCcBinding bind(@NonNull View view,
      Object component) {
    // Binds a view already inflated from pse_bottomsheet_cc; the cast assumes the view came from
    // that layout.
    return (PseBottomsheetCcBinding)bind(component, view, R.layout.pse_bottomsheet_cc);
  }
}
