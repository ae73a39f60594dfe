/*
 * Holds the views of the phone validation screen and the PhoneValidationViewModel they show. The
 * concrete binding passes each view, already found in the inflated layout, to the constructor,
 * which keeps it in a final field. The view model lives in mViewModel, which is protected and has
 * no setter in this class, so only a subclass or code in this package writes it; getViewModel
 * reads it back.
 */
package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import app.myaccount.PhoneValidationViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.customviews.CustomToolbar;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the phone validation screen binding: the phone number field with its country code,
 * the validation and message texts, the submit button and the link text. ForgotPasswordBinding
 * applies the bindings to the view model.
 */
public abstract class PhoneValidationBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView validationText;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected PhoneValidationViewModel mViewModel;

  /**
   * Returns null until a view model has been stored, so callers must check before use.
   */
  @androidx.annotation.Nullable
  public PhoneValidationViewModel getViewModel() {
    return mViewModel;
  }

  protected PhoneValidationBinding(DataBindingComponent component, View root,
      ContentLoadingProgressBar progressBar,
      View phoneDivider,
      ConstraintLayout rootLayout,
      CustomToolbar toolbar,
      ImageView headerImage,
      TextView messageText,
      TextInputEditText phoneInput,
      TextInputLayout phoneInputLayout,
      TextView validationText,
      TextView countryCodeText,
      AppCompatButton submitButton,
      TextView titleText,
      TextView linkText,
      TextView hintText,
      TextView noteText,
      TextView subtitleText,
      View bottomDivider) {
    // Ten local observable slots, ids 0 to 9, are reserved; a registration at id 10 or above would
    // fall outside the array the base class allocates.
    super(component, root, 10);
    this.progressBar = progressBar;
    this.phoneDivider = phoneDivider;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.headerImage = headerImage;
    this.messageText = messageText;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.validationText = validationText;
    this.countryCodeText = countryCodeText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.linkText = linkText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.subtitleText = subtitleText;
    this.bottomDivider = bottomDivider;
  }
}
