/*
 * On every get, builds a new ServiceCoverageBottomSheetSubcomponentFactory from the appComponent
 * and self fields of the held CustomerAddressActivityComponent.
 */
package app.injection3;

public final class ProductServiceProvider implements dagger.internal.Provider {
    public final CustomerAddressActivityComponent networkModule;

    public ProductServiceProvider(CustomerAddressActivityComponent networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two get calls return two distinct factories.
        return new ServiceCoverageBottomSheetSubcomponentFactory(this.networkModule.appComponent, this.networkModule.self);
    }
}
