/*
 * Creates the injector for a PuntosBankValidationFragmentV2 from the app component and payment
 * activity subcomponent this factory holds. The fragment is only cast here and is not passed to
 * the injector.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindPuntosBankValidationFragmentV2;
import com.welderel.checkout.payment.ui.PuntosBankValidationFragmentV2;

public final class PuntosBankValidationSubcomponentFactory
        implements PaymentFragmentModule_BindPuntosBankValidationFragmentV2.PuntosBankValidationFragmentV2Subcomponent.Factory {
    public final AppComponent component;
    public final PaymentActivitySubcomponentImpl dependency;

    public PuntosBankValidationSubcomponentFactory(AppComponent component,PaymentActivitySubcomponentImpl dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // rejects a null instance
        ((PuntosBankValidationFragmentV2) instance).getClass();
        // Each call returns a new PuntosBankValidationSubcomponentImpl that receives both stored
        // fields unchanged.
        return new PuntosBankValidationSubcomponentImpl(component, dependency);
    }
}
