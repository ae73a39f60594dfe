/*
 * Exposes the views of the phone-validation screen as final fields and holds the view model
 * variable. Views come in through the constructor in a different order from the field
 * declarations, so each assignment is by name. Setting the view model goes through setVariable
 * rather than writing the field directly. The static inflate and bind methods create or attach the
 * binding for the activity_validate_phone layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.customviews.CustomToolbar;
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivityViewModel;
import com.solvelia.widget.digitview.DigitTextView;

/**
 * Base of the phone-validation screen's binding (layout activity_validate_phone): the views that
 * ValidatePhoneBinding maps, in the order its constructor passes them, and the view model variable.
 */
public abstract class ActivityValidatePhoneBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView ivWhatsapIcon;

  public final DigitTextView otpInput;

  public final TextView phoneLabel;

  public final Button resendButton;

  public final TextView timerText;

  public final CustomToolbar toolbar;

  public final TextView tvError;

  public final TextView tvHelp;

  public final TextView tvWhatsAppLink;

  @Bindable
  protected ValidatePhoneActivityViewModel viewModel;

  /**
   * The parameter order (button, container, toolbar, OTP input, icon, then the texts) differs from
   * the field order, so callers must pass the views positionally in exactly this sequence.
   */
  protected ActivityValidatePhoneBinding(DataBindingComponent _bindingComponent, View _root,
      Button resendButton, ConstraintLayout container, CustomToolbar toolbar, DigitTextView otpInput,
      ImageView ivWhatsapIcon, TextView tvError, TextView tvHelp, TextView phoneLabel,
      TextView timerText, TextView tvWhatsAppLink) {
    // Two observable fields of the view model are watched: the phone number and the timeout timer.
    super(_bindingComponent, _root, 2);
    this.resendButton = resendButton;
    this.container = container;
    this.toolbar = toolbar;
    this.otpInput = otpInput;
    this.ivWhatsapIcon = ivWhatsapIcon;
    this.tvError = tvError;
    this.tvHelp = tvHelp;
    this.phoneLabel = phoneLabel;
    this.timerText = timerText;
    this.tvWhatsAppLink = tvWhatsAppLink;
  }

  /** The screen's root layout, which hosts the floating WhatsApp support button. */
  public ConstraintLayout getWhatsAppSupportContainer() {
    // Returns the same object as the container field, under a name that describes its role.
    return container;
  }

  public ValidatePhoneActivityViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(ValidatePhoneActivityViewModel viewModel) {
    // Routes through setVariable with the BR id from the base module instead of assigning the
    // field directly. Whatever setVariable does for that id decides the stored value and the
    // rebind.
    setVariable(com.welderel.base.BR.viewModel, viewModel);
  }

  @androidx.annotation.NonNull
  public static ActivityValidatePhoneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // This is the variant to use when a parent is known. The parent supplies layout parameters,
    // and attachToRoot decides whether the view is added to it.
    return androidx.databinding.ViewDataBinding.<ActivityValidatePhoneBinding>inflateInternal(inflater, com.solvelia.R.layout.activity_validate_phone, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityValidatePhoneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view where
    // needed.
    return androidx.databinding.ViewDataBinding.<ActivityValidatePhoneBinding>inflateInternal(inflater, com.solvelia.R.layout.activity_validate_phone, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityValidatePhoneBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Attaches to a view that is already inflated from activity_validate_phone rather than
    // inflating a new one.
    return (ActivityValidatePhoneBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.activity_validate_phone);
  }
}
