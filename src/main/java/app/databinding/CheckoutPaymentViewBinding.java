package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView;

/**
 * Holds the payment view. Passing 0 to super means no observable field is ever registered.
 */
public abstract class CheckoutPaymentViewBinding extends ViewDataBinding {

	public static final int CHANGE_INDEX = 0;

	public final CheckoutPaymentView paymentView;

	public CheckoutPaymentViewBinding(DataBindingComponent component, View root, CheckoutPaymentView paymentView) {
		super(component, root, 0);

		this.paymentView = paymentView;
	}
}
