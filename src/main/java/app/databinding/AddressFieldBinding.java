/*
 * Holds the typed view handles of a change password form and the ChangePasswordViewModel they
 * display. The form has three inputs with their layouts, two error texts, a loading indicator, a
 * submit button and a rules view. The protected constructor only stores each view the data binding
 * runtime found in the inflated layout.
 */
package app.databinding;

import android.view.View;

import account.password.ChangePasswordViewModel;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.widget.SolveliaPasswordValidationLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the change password screen binding: the old, new and confirmation password fields with
 * their errors, the password rules, the loading indicator and the submit button.
 * ChangePasswordBinding applies the bindings to the view model.
 */
public abstract class AddressFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText oldPasswordInput;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextView oldPasswordError;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextView confirmPasswordError;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final SolveliaPasswordValidationLayout passwordValidationLayout;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  @androidx.annotation.Nullable
  public ChangePasswordViewModel getViewModel() {
    // Returns null before any view model is stored.
    return mViewModel;
  }

  protected AddressFieldBinding(DataBindingComponent component, View root,
      TextInputEditText oldPasswordInput,
      TextInputLayout oldPasswordLayout,
      TextInputEditText newPasswordInput,
      TextInputLayout newPasswordLayout,
      TextView oldPasswordError,
      ProgressBar loadingIndicator,
      TextInputEditText confirmPasswordInput,
      TextInputLayout confirmPasswordLayout,
      TextView confirmPasswordError,
      AppCompatButton submitButton,
      SolveliaPasswordValidationLayout passwordValidationLayout) {
    // Eight observable slots are reserved, indices 0 to 7, for what a subclass registers. Index 8
    // and above lie outside the arrays the runtime sizes from this count.
    super(component, root, 8);
    this.oldPasswordInput = oldPasswordInput;
    this.oldPasswordLayout = oldPasswordLayout;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.oldPasswordError = oldPasswordError;
    this.loadingIndicator = loadingIndicator;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordError = confirmPasswordError;
    this.submitButton = submitButton;
    this.passwordValidationLayout = passwordValidationLayout;
  }
}
