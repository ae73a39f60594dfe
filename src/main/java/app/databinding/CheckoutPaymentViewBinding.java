/*
 * Wraps the layout_checkout_payment_component layout and exposes its single CheckoutPaymentView.
 * The two inflate methods create a new view tree, while bind attaches the binding to a view that
 * already holds that layout. All three paths go through the default data binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView;

public abstract class CheckoutPaymentViewBinding extends ViewDataBinding {

	public static final int CHANGE_INDEX = 0;

	public final CheckoutPaymentView paymentView;

	public CheckoutPaymentViewBinding(DataBindingComponent component, View root, CheckoutPaymentView paymentView) {
		// The 0 declares no observable fields for this binding to track.
		super(component, root, 0);

		this.paymentView = paymentView;
	}

    @androidx.annotation.NonNull
    public static CheckoutPaymentViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CheckoutPaymentViewBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_payment_component, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CheckoutPaymentViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<CheckoutPaymentViewBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_payment_component, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CheckoutPaymentViewBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast holds only if the view was inflated from the payment layout, since the layout
        // id tells the binder which binding class to build.
        return (CheckoutPaymentViewBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_checkout_payment_component);
    }
}
