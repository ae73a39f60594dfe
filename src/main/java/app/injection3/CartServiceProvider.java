/*
 * On every get, builds a new AddGiftCardBottomSheetSubcomponentFactory from the appComponent and
 * self fields of the held PaymentActivitySubcomponentImpl.
 */
package app.injection3;

public final class CartServiceProvider implements dagger.internal.Provider {
    public final PaymentActivitySubcomponentImpl cartModule;

    public CartServiceProvider(PaymentActivitySubcomponentImpl cartModule) {
        this.cartModule = cartModule;
    }

    @Override
    public final Object get() {
        // The fields are read when get runs, not at construction.
        return new AddGiftCardBottomSheetSubcomponentFactory(this.cartModule.appComponent, this.cartModule.self);
    }
}
