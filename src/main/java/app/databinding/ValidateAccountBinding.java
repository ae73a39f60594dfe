/*
 * Abstract binding for the account validation screen. It holds the submit button, toolbar, digit
 * input, progress layout and error text from the inflated layout, plus a view model field, and
 * reserves one observed-field slot through the 1 passed to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.customviews.ProgressBarLayout;
import com.solvelia.ui.login.validateaccount.ValidateAccountViewModel;
import com.solvelia.widget.digitview.DigitTextView;

public abstract class ValidateAccountBinding extends ViewDataBinding {

    /**
     * Starts null, because the constructor does not set it.
     */
    public ValidateAccountViewModel viewModel;
    public final MaterialButton submitButton;
    public final CustomToolbar toolbar;
    public final DigitTextView otpInput;
    public final ProgressBarLayout progressLayout;
    public final TextView errorText;

    public ValidateAccountBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull MaterialButton submitButton, @NonNull CustomToolbar toolbar, @NonNull DigitTextView otpInput, @NonNull ProgressBarLayout progressLayout, @NonNull TextView errorText) {
        super(dataBindingComponent, view, 1);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.otpInput = otpInput;
        this.progressLayout = progressLayout;
        this.errorText = errorText;
    }
}
