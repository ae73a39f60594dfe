/*
 * Declares the login sheet's views as final fields and its bindable view model, leaving the actual
 * bindings to a subclass. The constructor stores each view it is given and reserves nine observed
 * local fields with ViewDataBinding. setViewModel does not assign the field itself; it goes
 * through setVariable under the shared viewModel id, so the subclass decides whether the value is
 * stored and a rebind is requested. The get methods are alternate names over the same fields, and
 * inflate and bind return this base type for fragment_login_bottom_sheet.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetViewModel;

/**
 * Base of the login sheet's binding (layout fragment_login_bottom_sheet): the views that
 * LoginBottomSheetBinding maps, in the order its constructor passes them, and the view model
 * variable. LoginBottomSheetFragment reads the email and password layouts, the forgot-password
 * link and the root container under their layout names (tilEmail, tilPassword, tvForgotPassword,
 * clContainer).
 */
public abstract class LoginBottomSheetBindingBase extends ViewDataBinding {
  public final ContentLoadingProgressBar adContentLoadingProgressBar;

  public final ConstraintLayout clPasswordLayout;

  public final ConstraintLayout layoutCorporateMsg;

  public final ConstraintLayout container;

  public final TextView emailLabel;

  public final TextView errorTxt;

  /**
   * The email text field; its wrapper is inputEmailLoginLayout, which getTilEmail returns.
   */
  public final TextInputEditText inputEmailLogin;

  public final TextInputLayout inputEmailLoginLayout;

  public final TextView forgotPasswordLink;

  public final View frameActiveContainer;

  public final ImageView ivClearEmail;

  public final ImageView ivHidePassword;

  public final ImageView ivFcom;

  public final ImageView ivSodimac;

  public final ImageView ivSolvelia;

  public final AppCompatButton loginBtn;

  /**
   * The password text field inside passwordLayout, which getTilPassword returns.
   */
  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final ScrollView scrollView;

  public final TextView registerBtn;

  public final TextView tvCorporateMsg;

  /**
   * Protected and never written in this class; it holds a value only after the subclass's
   * setVariable accepts the viewModel id.
   */
  @Bindable
  protected LoginBottomSheetViewModel viewModel;

  /**
   * Views arrive in the order the fields are declared, so the subclass must pass them in exactly
   * that sequence; many parameters share a type, so a swapped pair would still compile.
   */
  protected LoginBottomSheetBindingBase(DataBindingComponent _bindingComponent, View _root,
      ContentLoadingProgressBar adContentLoadingProgressBar, ConstraintLayout clPasswordLayout,
      ConstraintLayout layoutCorporateMsg, ConstraintLayout container, TextView emailLabel,
      TextView errorTxt, TextInputEditText inputEmailLogin, TextInputLayout inputEmailLoginLayout,
      TextView forgotPasswordLink, View frameActiveContainer, ImageView ivClearEmail,
      ImageView ivHidePassword, ImageView ivFcom, ImageView ivSodimac, ImageView ivSolvelia,
      AppCompatButton loginBtn, TextInputEditText passwordInput, TextInputLayout passwordLayout,
      ScrollView scrollView, TextView registerBtn, TextView tvCorporateMsg) {
    // Nine observable fields of the view model are watched (see LoginBottomSheetBinding's flags).
    super(_bindingComponent, _root, 9);
    this.adContentLoadingProgressBar = adContentLoadingProgressBar;
    this.clPasswordLayout = clPasswordLayout;
    this.layoutCorporateMsg = layoutCorporateMsg;
    this.container = container;
    this.emailLabel = emailLabel;
    this.errorTxt = errorTxt;
    this.inputEmailLogin = inputEmailLogin;
    this.inputEmailLoginLayout = inputEmailLoginLayout;
    this.forgotPasswordLink = forgotPasswordLink;
    this.frameActiveContainer = frameActiveContainer;
    this.ivClearEmail = ivClearEmail;
    this.ivHidePassword = ivHidePassword;
    this.ivFcom = ivFcom;
    this.ivSodimac = ivSodimac;
    this.ivSolvelia = ivSolvelia;
    this.loginBtn = loginBtn;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.scrollView = scrollView;
    this.registerBtn = registerBtn;
    this.tvCorporateMsg = tvCorporateMsg;
  }

  /**
   * Alias for container under the layout's id name; the other three getters below alias
   * inputEmailLoginLayout, passwordLayout and forgotPasswordLink the same way.
   */
  public ConstraintLayout getClContainer() {
    return container;
  }

  public TextInputLayout getTilEmail() {
    return inputEmailLoginLayout;
  }

  public TextInputLayout getTilPassword() {
    return passwordLayout;
  }

  public TextView getTvForgotPassword() {
    return forgotPasswordLink;
  }

  /**
   * Returns null until the subclass has accepted a view model through setVariable.
   */
  public LoginBottomSheetViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(LoginBottomSheetViewModel viewModel) {
    // The result of setVariable is not checked here, so an id the subclass does not handle leaves
    // viewModel as it was.
    setVariable(com.welderel.base.BR.viewModel, viewModel);
  }

  @androidx.annotation.NonNull
  public static LoginBottomSheetBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Goes through the default component, so the instance returned is the mapper's binding for
    // fragment_login_bottom_sheet, typed as this base.
    return androidx.databinding.ViewDataBinding.<LoginBottomSheetBindingBase>inflateInternal(inflater, com.solvelia.R.layout.fragment_login_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LoginBottomSheetBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<LoginBottomSheetBindingBase>inflateInternal(inflater, com.solvelia.R.layout.fragment_login_bottom_sheet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LoginBottomSheetBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    // The cast holds only if the mapper's binding for this layout extends this class.
    return (LoginBottomSheetBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.fragment_login_bottom_sheet);
  }
}
