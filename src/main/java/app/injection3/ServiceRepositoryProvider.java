package app.injection3;

public final class ServiceRepositoryProvider implements dagger.internal.Provider {
    public final ActivityInjector component;

    public ServiceRepositoryProvider(ActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() builds a new CartViewModel2 from the child component's fields.
        return new CartViewModel2(component.component,component.self);
    }


}
