/*
 * Abstract binding for a screen that confirms a cash-on-delivery amount, holding the amount label,
 * input field and layout, an icon, a confirm button, a root layout and a title, plus a
 * ConfirmCODAmountViewModel. The constructor assigns every view once. The view model field can be
 * replaced, but nothing here reacts to that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountViewModel;

public abstract class ConfirmCodAmountBinding extends ViewDataBinding {

 public ConfirmCODAmountViewModel viewModel;
 @NonNull
 public final TextView amountText;
 @NonNull
 public final TextInputEditText amountInput;
 @NonNull
 public final TextInputLayout amountLayout;
 @NonNull
 public final ImageView icon;
 @NonNull
 public final AppCompatButton confirmButton;
 @NonNull
 public final ConstraintLayout root;

 public final TextView titleText;

 public ConfirmCodAmountBinding(DataBindingComponent _bindingComponent,
 View _root,
 TextView amountText,
 TextInputEditText amountInput,
 TextInputLayout amountLayout,
 ImageView icon,
 AppCompatButton confirmButton,
 ConstraintLayout root,
 TextView titleText) {
  // Four observable slots are reserved in the base class for this binding.
  super(_bindingComponent, _root, 4);

  this.amountText = amountText;
  this.amountInput = amountInput;
  this.amountLayout = amountLayout;
  this.icon = icon;
  this.confirmButton = confirmButton;
  this.root = root;
  this.titleText = titleText;

 }
}
