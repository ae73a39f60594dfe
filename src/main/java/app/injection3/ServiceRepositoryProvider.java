package app.injection3;

public final class ServiceRepositoryProvider implements dagger.internal.Provider {
    public final ActivityInjector component;

    public ServiceRepositoryProvider(ActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() builds a new AddressListSubcomponentFactory2 (the address list injector factory) from the child component's fields.
        return new AddressListSubcomponentFactory2(component.component,component.self);
    }


}
