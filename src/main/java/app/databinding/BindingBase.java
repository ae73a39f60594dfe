/*
 * Keeps direct references to the fifteen views of a password and consent bottom sheet, together
 * with the view model that a concrete binding writes into them. The constructor only stores views
 * that the caller has already located, so it adds no lookups and no listeners. No setter for the
 * view model is declared here; all binding logic lives in the subclass.
 */
package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.customviews.ProgressBarLayout;
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragViewModel;
import com.solvelia.widget.SolveliaPasswordValidationLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the terms and conditions bottom sheet binding: the password field with its visibility icon
 * and rules, the consent list, the texts, the progress layout and the continue button.
 * TnCBottomSheetBinding applies the bindings to the view model.
 */
public abstract class BindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatButton tncContinueBtn;

  @NonNull
  public final ConstraintLayout tncRootLyt;

  @NonNull
  public final TextInputEditText tncPasswordEdtTxt;

  @NonNull
  public final TextInputLayout tncPasswordLayout;

  @NonNull
  public final ImageView tncPasswordVisiblity;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBarLayout tncProgressBarLyt;

  @NonNull
  public final RecyclerView consentList;

  @NonNull
  public final SolveliaPasswordValidationLayout tncPwdValidationLyt;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View divider;

  /**
   * Written by the subclass when the view model is set; it stays null until then, and getViewModel
   * passes that null on unchanged.
   */
  @Bindable
  protected TnCBottomSheetFragViewModel mViewModel;

  @androidx.annotation.Nullable
  public TnCBottomSheetFragViewModel getViewModel() {
    return mViewModel;
  }

  protected BindingBase(DataBindingComponent component, View root,
      AppCompatButton tncContinueBtn,
      ConstraintLayout tncRootLyt,
      TextInputEditText tncPasswordEdtTxt,
      TextInputLayout tncPasswordLayout,
      ImageView tncPasswordVisiblity,
      ImageView logoImage,
      ProgressBarLayout tncProgressBarLyt,
      RecyclerView consentList,
      SolveliaPasswordValidationLayout tncPwdValidationLyt,
      TextView titleText,
      TextView descriptionText,
      TextView emailText,
      TextView hintText,
      TextView errorText,
      View divider) {
    // The third argument sizes the table of observable fields the binding may listen to: slots 0
    // to 5 are available to updateRegistration in the subclass, and a seventh slot would be out of
    // range.
    super(component, root, 6);
    this.tncContinueBtn = tncContinueBtn;
    this.tncRootLyt = tncRootLyt;
    this.tncPasswordEdtTxt = tncPasswordEdtTxt;
    this.tncPasswordLayout = tncPasswordLayout;
    this.tncPasswordVisiblity = tncPasswordVisiblity;
    this.logoImage = logoImage;
    this.tncProgressBarLyt = tncProgressBarLyt;
    this.consentList = consentList;
    this.tncPwdValidationLyt = tncPwdValidationLyt;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.emailText = emailText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.divider = divider;
  }
}
