/*
 * Exposes the views of the fragment_pse_form_cc layout as final, non-null fields and holds the
 * PseFormViewModel the layout is bound to. The inflate overloads build a new tree from the layout,
 * and the bind overloads wrap an existing one. Each plain overload passes the library's default
 * DataBindingComponent to its deprecated counterpart. Because the layout has a variable, a
 * concrete subclass must implement the setter.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.base.BaseUnderLineTextView;
import com.welderel.checkout.R;
import com.welderel.checkout.payment.viewmodel.PseFormViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPseFormCcBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankLabel;

  @NonNull
  public final FAButton buttonContinue;

  @NonNull
  public final TextView documentLabel;

  @NonNull
  public final FAEditText edittextBank;

  @NonNull
  public final FAEditText edittextDocument;

  @NonNull
  public final TextInputLayout layoutBank;

  @NonNull
  public final TextInputLayout layoutDocument;

  @NonNull
  public final BaseUnderLineTextView openDocumentsList;

  @NonNull
  public final FATextView textDescription;

  @NonNull
  public final FATextView title;

  /**
   * The field is protected so the implementing subclass can store the model. This constructor
   * leaves it null, so getPseFormViewModel returns null until the subclass stores one.
   */
  protected PseFormViewModel mPseFormViewModel;

  /**
   * _localFieldCount comes from the subclass. The view arguments are in alphabetical order of
   * field name and are matched by position.
   */
  public FragmentPseFormCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankLabel, FAButton buttonContinue, TextView documentLabel,
      FAEditText edittextBank, FAEditText edittextDocument, TextInputLayout layoutBank,
      TextInputLayout layoutDocument, BaseUnderLineTextView openDocumentsList,
      FATextView textDescription, FATextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLabel = bankLabel;
    this.buttonContinue = buttonContinue;
    this.documentLabel = documentLabel;
    this.edittextBank = edittextBank;
    this.edittextDocument = edittextDocument;
    this.layoutBank = layoutBank;
    this.layoutDocument = layoutDocument;
    this.openDocumentsList = openDocumentsList;
    this.textDescription = textDescription;
    this.title = title;
  }

  /**
   * How the model is stored and applied to the views is left to the concrete subclass.
   */
  public abstract void setPseFormViewModel(PseFormViewModel pseFormViewModel);

  public PseFormViewModel getPseFormViewModel() {
    // Returns the field directly and does not trigger a rebind.
    return mPseFormViewModel;
  }

  @NonNull
  public static FragmentPseFormCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated root layout parameters from that
    // parent without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPseFormCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPseFormCcBinding>inflateInternal(inflater, R.layout.fragment_pse_form_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPseFormCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPseFormCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPseFormCcBinding>inflateInternal(inflater, R.layout.fragment_pse_form_cc, null, false, component);
  }

  public static FragmentPseFormCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPseFormCcBinding bind(@NonNull View view, Object component) {
    // The view must be the root of a tree inflated from this layout, since the library looks up
    // the binding by this layout id.
    return (FragmentPseFormCcBinding)bind(component, view, R.layout.fragment_pse_form_cc);
  }
}
