/*
 * Creates the injector for an OrderConfirmationFragment and hands both the AppComponent and the
 * payment activity's subcomponent to the OrderConfirmationFragmentSubcomponentImpl it returns.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.ocp.di.OrderConfirmationModule;
import com.welderel.checkout.ocp.ui.OrderConfirmationFragment;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindOrderConfirmationFragment;

import java.util.Objects;

/**
 * Builds an OrderConfirmationFragmentSubcomponentImpl from the AppComponent, the PaymentActivitySubcomponentImpl
 * and a new module on each call.
 */
public final class OrderConfirmationSubcomponentFactory implements PaymentFragmentModule_BindOrderConfirmationFragment.OrderConfirmationFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final PaymentActivitySubcomponentImpl dependencyHolder;

    public OrderConfirmationSubcomponentFactory(AppComponent appComponent, PaymentActivitySubcomponentImpl dependencyHolder) {
        this.appComponent = appComponent;
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public AndroidInjector create(Object orderConfirmationFragment) {
        // A null or wrongly typed fragment fails here, before any module is created; the fragment
        // itself is not passed on.
        Objects.requireNonNull((OrderConfirmationFragment) orderConfirmationFragment);
        // A new module is created per create call, so no two fragment subcomponents share an
        // OrderConfirmationModule instance.
        OrderConfirmationModule module = new OrderConfirmationModule();
        return new OrderConfirmationFragmentSubcomponentImpl(appComponent, dependencyHolder, module);
    }
}
