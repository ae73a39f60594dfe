/*
 * Creates the injector for a PaymentMethodFailureBottomSheet from the app component and the
 * checkout activity subcomponent given at construction.
 */
package app.injection3;

import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureBottomSheet;
import com.solvelia.ui.checkout.di.PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureBottomSheet;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PaymentMethodFailureSubcomponentFactory implements PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureBottomSheet.PaymentMethodFailureBottomSheetSubcomponent.Factory {
    public final AppComponent component;

    public final CheckoutActivitySubcomponent parentModule;

    public PaymentMethodFailureSubcomponentFactory(
            AppComponent component,
            CheckoutActivitySubcomponent parentModule) {
        this.component = component;
        this.parentModule = parentModule;
    }


    @Override
    public AndroidInjector create(Object instance) {
        // A null instance throws NullPointerException here; a non-null instance is only checked
        // and is not passed on to the subcomponent.
        Preconditions.checkNotNull(instance);
        // Each call builds a new subcomponent with its own fresh PaymentMethodFailureModule.
        return new PaymentMethodFailureBottomSheetSubcomponent(component, parentModule, new PaymentMethodFailureModule());
    }

}
