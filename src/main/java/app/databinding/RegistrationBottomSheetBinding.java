package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel;
import com.solvelia.utils.CustomSpinner;
import com.solvelia.widget.SolveliaPasswordValidationLayout;

/**
 * Base binding for the registration bottom sheet, holding its check boxes, text inputs, icons,
 * progress bars, list, scroll view and texts, plus a view model variable. Subclasses supply the
 * binding logic.
 */
public abstract class RegistrationBottomSheetBinding extends ViewDataBinding {
  /**
   * Fields follow the constructor's parameter order one for one.
   */
  public final CheckBox termsCheckBox;
  
  public final CheckBox newsletterCheckBox;
  
  public final CheckBox privacyCheckBox;
  
  /**
   * One of three ContentLoadingProgressBar fields; the others are sendProgress and verifyProgress.
   */
  public final ContentLoadingProgressBar progressBar;
  
  public final TextView titleText;
  
  public final ConstraintLayout rulesContainer;
  
  public final ConstraintLayout lengthRule;
  
  public final ConstraintLayout caseRule;
  
  public final TextView errorText;
  
  public final TextView subtitleText;
  
  /**
   * Each text field pairs a TextInputEditText with a TextInputLayout: email, password, confirm,
   * phone, name and birth.
   */
  public final TextInputEditText emailInput;
  
  public final TextInputLayout emailLayout;
  
  public final TextInputEditText passwordInput;
  
  public final TextInputLayout passwordLayout;
  
  public final TextView passwordHint;
  
  public final TextView termsText;
  
  /**
   * Six icons in a row, from lengthIcon to spaceIcon, sit between two ConstraintLayout fields and
   * the eye and clear icons.
   */
  public final ImageView lengthIcon;
  
  public final ImageView upperCaseIcon;
  
  public final ImageView lowerCaseIcon;
  
  public final ImageView numberIcon;
  
  public final ImageView specialCharIcon;
  
  public final ImageView spaceIcon;
  
  public final ImageView eyeIcon;
  
  public final ImageView clearIcon;
  
  public final TextInputEditText confirmInput;
  
  public final TextInputLayout confirmLayout;
  
  public final TextView confirmHint;
  
  public final ConstraintLayout phoneContainer;
  
  public final TextInputEditText phoneInput;
  
  public final TextInputLayout phoneLayout;
  
  public final ContentLoadingProgressBar sendProgress;
  
  public final ContentLoadingProgressBar verifyProgress;
  
  public final TextView noticeText;
  
  public final TextView linkText;
  
  public final TextInputEditText nameInput;
  
  public final TextInputLayout nameLayout;
  
  public final TextView helperText;
  
  public final AppCompatButton submitButton;
  
  public final ImageView backIcon;
  
  public final CustomSpinner countrySpinner;
  
  public final TextInputEditText birthInput;
  
  public final TextInputLayout birthLayout;
  
  public final TextView birthHint;
  
  public final RecyclerView optionList;
  
  public final ScrollView contentScroll;
  
  public final TextView footerText;
  
  public final ImageView infoIcon;
  
  /**
   * The only field of a custom validation layout type; it is separate from the six icons above.
   */
  public final SolveliaPasswordValidationLayout passwordValidation;
  
  public final TextView captionText;
  
  public final TextView headerText;
  
  public final TextView bodyText;
  
  public final TextView legalText;
  
  public final TextView disclaimerText;
  
  public final TextView actionText;
  
  public final TextView footnoteText;
  
  /**
   * Not assigned by this constructor, so it starts null.
   */
  public RegistrationBottomSheetViewModel mViewModel;
  
  /**
   * Many parameters share a type, TextView (18 of them) and ImageView (10), so swapping two of
   * them still compiles; callers must keep this exact positional order or views end up in the
   * wrong fields.
   */
  public RegistrationBottomSheetBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox termsCheckBox, CheckBox newsletterCheckBox, CheckBox privacyCheckBox,
      ContentLoadingProgressBar progressBar, TextView titleText, ConstraintLayout rulesContainer,
      ConstraintLayout lengthRule, ConstraintLayout caseRule, TextView errorText,
      TextView subtitleText, TextInputEditText emailInput, TextInputLayout emailLayout,
      TextInputEditText passwordInput, TextInputLayout passwordLayout, TextView passwordHint,
      TextView termsText, ImageView lengthIcon, ImageView upperCaseIcon, ImageView lowerCaseIcon,
      ImageView numberIcon, ImageView specialCharIcon, ImageView spaceIcon, ImageView eyeIcon,
      ImageView clearIcon, TextInputEditText confirmInput, TextInputLayout confirmLayout,
      TextView confirmHint, ConstraintLayout phoneContainer, TextInputEditText phoneInput,
      TextInputLayout phoneLayout, ContentLoadingProgressBar sendProgress,
      ContentLoadingProgressBar verifyProgress, TextView noticeText, TextView linkText,
      TextInputEditText nameInput, TextInputLayout nameLayout, TextView helperText,
      AppCompatButton submitButton, ImageView backIcon, CustomSpinner countrySpinner,
      TextInputEditText birthInput, TextInputLayout birthLayout, TextView birthHint,
      RecyclerView optionList, ScrollView contentScroll, TextView footerText, ImageView infoIcon,
      SolveliaPasswordValidationLayout passwordValidation, TextView captionText,
      TextView headerText, TextView bodyText, TextView legalText, TextView disclaimerText,
      TextView actionText, TextView footnoteText) {
    // 44 observed-field slots are reserved for subclasses; updateRegistration indices must stay
    // below 44.
    super(_bindingComponent, _root, 44);
    // Assignments are plain copies of the parameters, with no null checks.
    this.termsCheckBox = termsCheckBox;
    this.newsletterCheckBox = newsletterCheckBox;
    this.privacyCheckBox = privacyCheckBox;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.rulesContainer = rulesContainer;
    this.lengthRule = lengthRule;
    this.caseRule = caseRule;
    this.errorText = errorText;
    this.subtitleText = subtitleText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.passwordHint = passwordHint;
    this.termsText = termsText;
    this.lengthIcon = lengthIcon;
    this.upperCaseIcon = upperCaseIcon;
    this.lowerCaseIcon = lowerCaseIcon;
    this.numberIcon = numberIcon;
    this.specialCharIcon = specialCharIcon;
    this.spaceIcon = spaceIcon;
    this.eyeIcon = eyeIcon;
    this.clearIcon = clearIcon;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.confirmHint = confirmHint;
    this.phoneContainer = phoneContainer;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.sendProgress = sendProgress;
    this.verifyProgress = verifyProgress;
    this.noticeText = noticeText;
    this.linkText = linkText;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.helperText = helperText;
    this.submitButton = submitButton;
    this.backIcon = backIcon;
    this.countrySpinner = countrySpinner;
    this.birthInput = birthInput;
    this.birthLayout = birthLayout;
    this.birthHint = birthHint;
    this.optionList = optionList;
    this.contentScroll = contentScroll;
    this.footerText = footerText;
    this.infoIcon = infoIcon;
    this.passwordValidation = passwordValidation;
    this.captionText = captionText;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.legalText = legalText;
    this.disclaimerText = disclaimerText;
    this.actionText = actionText;
    this.footnoteText = footnoteText;
  }
}
