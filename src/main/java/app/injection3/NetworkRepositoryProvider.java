/*
 * On every get, builds a new OutOfCoverageBottomSheetSubcomponentFactory from the appComponent and
 * self fields of the held CustomerAddressActivityComponent.
 */
package app.injection3;

public final class NetworkRepositoryProvider implements dagger.internal.Provider {
    public final CustomerAddressActivityComponent networkModule;

    public NetworkRepositoryProvider(CustomerAddressActivityComponent networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two get calls return two distinct factories.
        return new OutOfCoverageBottomSheetSubcomponentFactory(this.networkModule.appComponent, this.networkModule.self);
    }
}
