/*
 * Each get returns a new DeliveryAddressSubcomponentFactory bound to the stored app component; no
 * instance is cached.
 */
package app.injection3;

public final class ProviderFromAppComponent implements dagger.internal.Provider {
    public final AppComponent appComponent;
    public ProviderFromAppComponent(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public final Object get() {
        return new DeliveryAddressSubcomponentFactory(this.appComponent);
    }
}
