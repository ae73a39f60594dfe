/*
 * Holds the view references and layout variables for two different layouts. The first constructor
 * fills the five final fields (button, container, progress bar, message and title), and the second
 * fills the seventeen order-summary fields and sets the five final ones to null. Subclasses pass
 * in the views they have already inflated, and they set viewModel or baseViewModel themselves,
 * since neither constructor touches those two fields. Code that uses an instance must know which
 * constructor built it, because the other layout's fields are null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivityViewModel;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel;

/**
 * Base for the checkout-success screen: the activity's layout (layout_checkout_success, the
 * payment-failure views, PaymentFailureBinding) and the fragment's (fragment_checkout_success, the
 * order's summary, CheckoutSuccessBindingImpl). Each constructor sets the views of its layout (the
 * other layout's stay null) and reserves its observable slots: 4 for the activity's, 17 for the
 * fragment's.
 */
public abstract class CheckoutSuccessBinding extends ViewDataBinding {
    /**
     * Final, so every constructor must assign it; the fragment-layout constructor assigns null.
     */
    public final AppCompatButton continueButton;
    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final TextView messageView;
    public final TextView titleView;
    /**
     * Neither constructor assigns this, so it stays null until a subclass sets it.
     */
    public CheckoutSuccessActivityViewModel viewModel;

    /**
     * The non-final fields from here through orderNumberText keep Java's default null when the
     * activity-layout constructor is used, because that constructor never assigns them.
     */
    public TextView addressInfoText;
    public TextView addressLabelText;
    public TextView ageRestrictionMessage;
    public RecyclerView recyclerView;
    public ImageView gifImage;
    public TextView deliveryInfoText;
    public TextView deliveryLabelText;
    public ImageView storeImage;
    public AppCompatButton viewOrderStatusButton;
    public TextView paymentInfoText;
    public TextView paymentLabelText;
    public TextView proConsumerLawMessage;
    public TextView productsInfoText;
    public TextView storeNameText;
    public TextView totalInfoText;
    public TextView totalLabelText;
    public TextView orderNumberText;
    /** The fragment layout's variable (BR.checkoutSuccessVM). */
    public CheckoutSuccessFragmentViewModel baseViewModel;

    public CheckoutSuccessBinding(DataBindingComponent dataBindingComponent, View view, AppCompatButton appCompatButton, TextView textView, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView2) {
        // The third argument is the number of observable local slots the base class allocates for
        // updateRegistration, so any slot index a subclass registers must stay below it.
        super(dataBindingComponent, view, 4);
        this.continueButton = appCompatButton;
        this.titleView = textView;
        this.container = constraintLayout;
        this.progressBar = progressBar;
        this.messageView = textView2;
    }

    public CheckoutSuccessBinding(DataBindingComponent dataBindingComponent, View view, TextView addressInfoText, TextView addressLabelText, TextView ageRestrictionMessage, RecyclerView recyclerView, ImageView gifImage, TextView deliveryInfoText, TextView deliveryLabelText, ImageView storeImage, AppCompatButton viewOrderStatusButton, TextView paymentInfoText, TextView paymentLabelText, TextView proConsumerLawMessage, TextView productsInfoText, TextView storeNameText, TextView totalInfoText, TextView totalLabelText, TextView orderNumberText) {
        // Seventeen slots here against four above, so a fragment-layout subclass may register
        // observables in slots 0 through 16.
        super(dataBindingComponent, view, 17);
        // Java's definite-assignment rule for final fields requires these explicit nulls; the
        // layout does not need them.
        this.continueButton = null;
        this.titleView = null;
        this.container = null;
        this.progressBar = null;
        this.messageView = null;
        this.addressInfoText = addressInfoText;
        this.addressLabelText = addressLabelText;
        this.ageRestrictionMessage = ageRestrictionMessage;
        this.recyclerView = recyclerView;
        this.gifImage = gifImage;
        this.deliveryInfoText = deliveryInfoText;
        this.deliveryLabelText = deliveryLabelText;
        this.storeImage = storeImage;
        this.viewOrderStatusButton = viewOrderStatusButton;
        this.paymentInfoText = paymentInfoText;
        this.paymentLabelText = paymentLabelText;
        this.proConsumerLawMessage = proConsumerLawMessage;
        this.productsInfoText = productsInfoText;
        this.storeNameText = storeNameText;
        this.totalInfoText = totalInfoText;
        this.totalLabelText = totalLabelText;
        this.orderNumberText = orderNumberText;
    }
}
