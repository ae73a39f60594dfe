/*
 * Provider whose get builds a new InjectorSubcomponentFactory on every call, from the stored
 * parent component's app component and self reference.
 */
package app.injection3;

import javax.inject.Provider;

public final class InjectorSubcomponentFactoryProvider implements Provider {
    public final ActivityInjectorComponent3 parent;

    public InjectorSubcomponentFactoryProvider(ActivityInjectorComponent3 parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new InjectorSubcomponentFactory(this.parent.appComponent, this.parent.self);
    }
}
