/*
 * On every get, builds a new AddCardFragmentSubcomponentFactory from the appComponent and self
 * fields of the held PaymentActivitySubcomponentImpl.
 */
package app.injection3;

public final class CartProviderFactory implements dagger.internal.Provider {
    public final PaymentActivitySubcomponentImpl cartModule;

    public CartProviderFactory(PaymentActivitySubcomponentImpl cartModule) {
        this.cartModule = cartModule;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each get returns a distinct factory.
        return new AddCardFragmentSubcomponentFactory(this.cartModule.appComponent, this.cartModule.self);
    }
}
