/*
 * Returns a new OrderConfirmationSubcomponentFactory on every get call, built from the payment
 * subcomponent's appComponent and self fields, with no caching.
 */
package app.injection3;

import dagger.internal.Provider;

public final class OrderConfirmationFactoryProvider implements Provider {
    public final PaymentActivitySubcomponentImpl source;

    public OrderConfirmationFactoryProvider(PaymentActivitySubcomponentImpl source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new OrderConfirmationSubcomponentFactory(source.appComponent, source.self);
    }
}
