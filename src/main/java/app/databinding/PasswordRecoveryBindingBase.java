/*
 * Declares the recovery sheet's views and its bindable view model, leaving the bindings to a
 * subclass. The constructor stores each view it is given and reserves four observed local fields.
 * setViewModel sends the model through setVariable under the shared viewModel id, so the field is
 * set only if the subclass handles that id, and getViewModel and getBaseViewModel then read the
 * same field. inflate and bind return this base type for fragment_password_recovery_bottom_sheet.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetViewModel;

/**
 * Base of the password-recovery sheet's binding (layout fragment_password_recovery_bottom_sheet):
 * the views that PasswordRecoveryBottomSheetBinding maps, in the order its constructor passes them,
 * and the view model variable. PasswordRecoveryBottomSheetFragment reads the email layout as
 * inputLayout and the view model as baseViewModel.
 */
public abstract class PasswordRecoveryBindingBase extends ViewDataBinding {
  public final ContentLoadingProgressBar loading;

  public final ConstraintLayout corporateContainer;

  public final TextView errorText;

  /**
   * The email text field; its wrapper is textInputEmail, which getInputLayout returns.
   */
  public final TextInputEditText textEditEmail;

  public final TextInputLayout textInputEmail;

  public final ImageView passwordRecoveryClose;

  public final ImageView ivFcom;

  public final ImageView ivSodimac;

  public final ImageView ivSolvelia;

  public final TextView backLayout;

  public final AppCompatButton submitButton;

  public final TextView tvMsg;

  public final TextView tvSubMsg;

  /**
   * Protected and never written in this class; it stays null until the subclass accepts the
   * viewModel id in setVariable.
   */
  @Bindable
  protected PasswordRecoveryBottomSheetViewModel viewModel;

  /**
   * Views must be passed in the order the fields are declared; the many TextView and ImageView
   * parameters would accept a swapped pair without a compile error.
   */
  protected PasswordRecoveryBindingBase(DataBindingComponent _bindingComponent, View _root,
      ContentLoadingProgressBar loading, ConstraintLayout corporateContainer, TextView errorText,
      TextInputEditText textEditEmail, TextInputLayout textInputEmail,
      ImageView passwordRecoveryClose, ImageView ivFcom, ImageView ivSodimac, ImageView ivSolvelia,
      TextView backLayout, AppCompatButton submitButton, TextView tvMsg, TextView tvSubMsg) {
    // Four observable fields of the view model are watched: email validity, email, loading and
    // the failure reason.
    super(_bindingComponent, _root, 4);
    this.loading = loading;
    this.corporateContainer = corporateContainer;
    this.errorText = errorText;
    this.textEditEmail = textEditEmail;
    this.textInputEmail = textInputEmail;
    this.passwordRecoveryClose = passwordRecoveryClose;
    this.ivFcom = ivFcom;
    this.ivSodimac = ivSodimac;
    this.ivSolvelia = ivSolvelia;
    this.backLayout = backLayout;
    this.submitButton = submitButton;
    this.tvMsg = tvMsg;
    this.tvSubMsg = tvSubMsg;
  }

  /**
   * Alias for textInputEmail under the name the fragment uses.
   */
  public TextInputLayout getInputLayout() {
    return textInputEmail;
  }

  /**
   * Same object as getViewModel; both names read the one field, so either can be used.
   */
  public PasswordRecoveryBottomSheetViewModel getBaseViewModel() {
    return viewModel;
  }

  public PasswordRecoveryBottomSheetViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(PasswordRecoveryBottomSheetViewModel viewModel) {
    // The return value of setVariable is not checked, so an id the subclass rejects leaves
    // viewModel unchanged.
    setVariable(com.welderel.base.BR.viewModel, viewModel);
  }

  @androidx.annotation.NonNull
  public static PasswordRecoveryBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Goes through the default component, so the instance returned is the mapper's binding for
    // this layout, typed as this base.
    return androidx.databinding.ViewDataBinding.<PasswordRecoveryBindingBase>inflateInternal(inflater, com.solvelia.R.layout.fragment_password_recovery_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PasswordRecoveryBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<PasswordRecoveryBindingBase>inflateInternal(inflater, com.solvelia.R.layout.fragment_password_recovery_bottom_sheet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PasswordRecoveryBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    // The cast assumes the mapper's binding for fragment_password_recovery_bottom_sheet extends
    // this class.
    return (PasswordRecoveryBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.fragment_password_recovery_bottom_sheet);
  }
}
