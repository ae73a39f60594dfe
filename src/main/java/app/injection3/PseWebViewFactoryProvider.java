/*
 * Each get call builds a new PSE web view subcomponent factory from the payment activity
 * subcomponent's app component and self reference.
 */
package app.injection3;

import dagger.internal.Factory;

public final class PseWebViewFactoryProvider implements Factory {
    public final PaymentActivitySubcomponentImpl module;

    public PseWebViewFactoryProvider(PaymentActivitySubcomponentImpl paymentActivitySubcomponent) {
        this.module = paymentActivitySubcomponent;
    }

    @Override
    public final Object get() {
        return new PseWebViewSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
