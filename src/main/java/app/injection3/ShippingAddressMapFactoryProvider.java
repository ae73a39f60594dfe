package app.injection3;

import dagger.internal.Provider;

public final class ShippingAddressMapFactoryProvider implements Provider {
    public final AppComponent appComponent;
    public ShippingAddressMapFactoryProvider(AppComponent appComponent)
    {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new ShippingAddressMapSubcomponentFactory(appComponent.self);
    }
}
