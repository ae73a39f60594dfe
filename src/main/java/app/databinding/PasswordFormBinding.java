/*
 * Abstract binding for the password recovery form that holds fourteen view references and the
 * recovery view model variable. The views cover the loading bar, toolbar, email and password
 * inputs with their layouts, a validation widget, the submit button and the surrounding
 * containers. The constructor stores each view in the field of the same name and reserves eleven
 * observable slots for a subclass to register. This class declares no setters and no inflate
 * helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.passwordrecovery.core.PasswordRecoveryViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.widget.SolveliaPasswordValidationLayout;

public abstract class PasswordFormBinding extends ViewDataBinding {
@NonNull
public final AppCompatButton submitButton;
@NonNull
public final TextView label;
@NonNull
public final ConstraintLayout container;
@NonNull
public final ContentLoadingProgressBar progressBar;
@NonNull
public final TextView errorText;
@NonNull
  public final CustomToolbar toolbar;
@NonNull
  public final ImageView icon;
  @NonNull
  public final SolveliaPasswordValidationLayout passwordValidation;
@NonNull
  public final TextView emailHint;
@NonNull
  public final TextInputEditText emailInput;
@NonNull
  public final TextInputEditText passwordInput;
  @NonNull
  public final ConstraintLayout formLayout;
@NonNull
  public final TextInputLayout emailLayout;
@NonNull
  public final TextInputLayout passwordLayout;
  /**
   * Form view model; nothing in this class assigns it, so it stays null until something else does.
   */
  public PasswordRecoveryViewModel viewModel;



  public PasswordFormBinding(DataBindingComponent bindingComponent, View rootView, ContentLoadingProgressBar progressBar, ConstraintLayout container, CustomToolbar toolbar, ImageView icon, ConstraintLayout formLayout, TextView label, TextInputEditText emailInput, TextInputLayout emailLayout, TextView emailHint, TextInputEditText passwordInput, TextInputLayout passwordLayout, AppCompatButton submitButton, SolveliaPasswordValidationLayout passwordValidation, TextView errorText) {
    // 11 sizes the base class's observable slot table, so slot ids a subclass registers must stay
    // below 11.
    super(bindingComponent, rootView, 11);
    this.progressBar = progressBar;
    this.container = container;
    this.toolbar = toolbar;
    this.icon = icon;
    this.formLayout = formLayout;
    this.label = label;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.emailHint = emailHint;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
    this.passwordValidation = passwordValidation;
    this.errorText = errorText;
  }
}
