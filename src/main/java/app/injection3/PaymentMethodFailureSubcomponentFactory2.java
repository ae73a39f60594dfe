/*
 * Creates the injector for a PaymentMethodFailureFragment, whose subcomponent needs the checkout
 * activity's subcomponent for its child injector map and a module of its own for the view model.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureFragment;
import com.solvelia.ui.checkout.di.PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureFragment;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule;

import java.util.Objects;

/**
 * Builds one PaymentMethodFailureSubcomponentImpl per fragment and pairs the AppComponent and
 * CheckoutActivitySubcomponent with a new PaymentMethodFailureModule.
 */
public final class PaymentMethodFailureSubcomponentFactory2
        implements PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureFragment.PaymentMethodFailureFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    /**
     * Holds the CheckoutActivitySubcomponent, which is handed unchanged to every created
     * subcomponent.
     */
    public final CheckoutActivitySubcomponent moduleProvider;
    public PaymentMethodFailureSubcomponentFactory2(AppComponent appComponent,
                                                    CheckoutActivitySubcomponent moduleProvider) {

        this.appComponent = appComponent;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public AndroidInjector create(Object paymentMethodFailureFragment) {
        // A null or wrongly typed argument throws before the module is allocated; the fragment is
        // not kept.
        Objects.requireNonNull((PaymentMethodFailureFragment) paymentMethodFailureFragment);
        // A new module is created per call, so each fragment's view model is built through its own
        // module instance.
        PaymentMethodFailureModule module = new PaymentMethodFailureModule();
        return new PaymentMethodFailureSubcomponentImpl(appComponent,
                moduleProvider, module);
    }
}
