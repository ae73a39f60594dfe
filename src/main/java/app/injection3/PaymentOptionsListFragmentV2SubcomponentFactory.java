package app.injection3;

import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindPaymentOptionsListFragmentV2;
import com.welderel.checkout.payment.ui.PaymentOptionsListFragmentV2;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for PaymentOptionsListFragmentV2. The instance is only null-checked. Every
 * injector it creates gets the same appComponent and the same PaymentActivitySubcomponentImpl given at
 * construction.
 */
public final class PaymentOptionsListFragmentV2SubcomponentFactory
        implements PaymentFragmentModule_BindPaymentOptionsListFragmentV2.PaymentOptionsListFragmentV2Subcomponent.Factory {
    public final AppComponent appComponent;

    public final PaymentActivitySubcomponentImpl fragmentModule;

    public PaymentOptionsListFragmentV2SubcomponentFactory(
            AppComponent appComponent, PaymentActivitySubcomponentImpl appModuleProvider) {
        this.appComponent = appComponent;
        this.fragmentModule = appModuleProvider;
    }

    @Override
    public AndroidInjector create(
            Object instance) {
        // Fails fast on a null instance
        instance.getClass();
        return new PaymentOptionsListFragmentV2SubcomponentImpl(
                appComponent, fragmentModule);
    }
}
