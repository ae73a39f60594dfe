/*
 * Returns a new ServipagFragmentSubcomponentBuilder on every get call, built from the payment
 * subcomponent's appComponent and self fields, with no caching.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ServipagFragmentBuilderProvider implements Provider {
    public final PaymentActivitySubcomponentImpl source;

    public ServipagFragmentBuilderProvider(PaymentActivitySubcomponentImpl source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new ServipagFragmentSubcomponentBuilder(this.source.appComponent, this.source.self);
    }
}
