package app.injection3;

import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindSaveExternalCreditFragment;
import com.welderel.checkout.payment.ui.externalcreditcard.SaveExternalCreditFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for SaveExternalCreditFragment. The instance is only null-checked. Every
 * injector it creates gets the same appComponent and the same PaymentActivitySubcomponentImpl given at
 * construction.
 */
public final class SaveExternalCreditFragmentSubcomponentFactory
        implements PaymentFragmentModule_BindSaveExternalCreditFragment.SaveExternalCreditFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public final PaymentActivitySubcomponentImpl fragmentModule;

    public SaveExternalCreditFragmentSubcomponentFactory(
            AppComponent appComponent, PaymentActivitySubcomponentImpl appModuleProvider) {
        this.appComponent = appComponent;
        this.fragmentModule = appModuleProvider;
    }

    @Override
    public AndroidInjector create(
            Object instance) {
        // Fails fast on a null instance
        instance.getClass();
        return new SaveExternalCreditFragmentSubcomponentImpl(appComponent, fragmentModule);
    }
}
