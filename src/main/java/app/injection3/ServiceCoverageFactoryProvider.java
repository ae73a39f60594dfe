package app.injection3;

import dagger.internal.Provider;

public final class ServiceCoverageFactoryProvider implements Provider {
    public final ActivityInjector mapProvider;
    public ServiceCoverageFactoryProvider(ActivityInjector mapProvider)
    {
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        return new ServiceCoverageSubcomponentFactory(mapProvider.component, mapProvider.self);
    }
}
