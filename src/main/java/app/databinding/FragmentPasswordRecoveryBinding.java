/*
 * Declares the password recovery screen's views as final fields, set once by the constructor from
 * views a subclass has already found, and keeps the bound view model in a @Bindable field. The
 * class is abstract and declares no setter for the model. Storing the model and applying bindings
 * are left to a subclass, and the getter returns only what that subclass last stored, or null
 * before that.
 */
package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import app.passwordrecovery.core.PasswordRecoveryViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.widget.SolveliaPasswordValidationLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the password recovery code screen binding (layout fragment_passwordrecovery_otp): the code
 * and new password fields, the password rules, the submit button and the resend text.
 * PasswordRecoveryBindingImpl applies the bindings to the view model.
 */
public abstract class FragmentPasswordRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final SolveliaPasswordValidationLayout passwordValidation;

  @NonNull
  public final TextView resendText;

  @Bindable
  protected PasswordRecoveryViewModel mViewModel;

  @androidx.annotation.Nullable
  public PasswordRecoveryViewModel getViewModel() {
    return mViewModel;
  }

  protected FragmentPasswordRecoveryBinding(DataBindingComponent component, View root,
      ContentLoadingProgressBar progressBar,
      ConstraintLayout container,
      CustomToolbar toolbar,
      ImageView icon,
      ConstraintLayout contentLayout,
      TextView label,
      TextInputEditText codeInput,
      TextInputLayout codeLayout,
      TextView statusText,
      TextInputEditText passwordInput,
      TextInputLayout passwordLayout,
      AppCompatButton submitButton,
      SolveliaPasswordValidationLayout passwordValidation,
      TextView resendText) {
    // Reserves 11 local observable slots; a subclass registers each observed value in one of them
    // by index, 0 to 10.
    super(component, root, 11);
    this.progressBar = progressBar;
    this.container = container;
    this.toolbar = toolbar;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.label = label;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.statusText = statusText;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
    this.passwordValidation = passwordValidation;
    this.resendText = resendText;
  }
}
