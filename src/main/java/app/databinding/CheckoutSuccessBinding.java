package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivityViewModel;

/**
 * Base for the checkout-success screen. The final argument 4 reserves four observable slots for
 * subclasses.
 */
public abstract class CheckoutSuccessBinding extends ViewDataBinding {
    public final AppCompatButton continueButton;
    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final TextView messageView;
    public final TextView titleView;
    public CheckoutSuccessActivityViewModel viewModel;

    public CheckoutSuccessBinding(DataBindingComponent dataBindingComponent, View view, AppCompatButton appCompatButton, TextView textView, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView2) {
        super(dataBindingComponent, view, 4);
        this.continueButton = appCompatButton;
        // The constructor order differs from the field order: the first TextView is the title and
        // the second is the message.
        this.titleView = textView;
        this.container = constraintLayout;
        this.progressBar = progressBar;
        this.messageView = textView2;
    }
}
