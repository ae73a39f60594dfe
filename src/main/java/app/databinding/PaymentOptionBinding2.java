/*
 * Binding for the item_checkout_payment_option layout that exposes three icons, a container and a
 * label, and takes a TyPaymentOptionModel through an abstract setter. It can only be inflated, not
 * bound to an existing view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel;

abstract public class PaymentOptionBinding2 extends ViewDataBinding {

    public abstract void setPaymentOptionModel(TyPaymentOptionModel paymentOptionModel);

    public PaymentOptionBinding2(
        DataBindingComponent appComponent, View parent, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ConstraintLayout optionLayout, TextView optionLabel
            ) {
        // Reserves two observable slots in the base class.
        super(appComponent, parent, 2);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.optionLayout = optionLayout;
        this.optionLabel = optionLabel;
    }


    public static final int OPTION_INDEX = 0;

    /**
     * This public field is separate from the abstract setter.
     */
    public TyPaymentOptionModel paymentOptionModel;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ConstraintLayout optionLayout;

    public final TextView optionLabel;

    /** Inflates item_checkout_payment_option (the mapper builds PaymentOptionItemBinding for it). */
    @androidx.annotation.NonNull
    public static PaymentOptionBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed to the inflater unchanged. With a null root,
        // attachToRoot has no effect.
        return androidx.databinding.ViewDataBinding.<PaymentOptionBinding2>inflateInternal(inflater, com.solvelia.R.layout.item_checkout_payment_option, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
