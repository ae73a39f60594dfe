/*
 * Returns a new RegistrationBottomSheetSubcomponentFactory on every get call, built from the
 * ActivityInjector's component and self fields, with no caching.
 */
package app.injection3;

import dagger.internal.Provider;

public final class RegistrationBottomSheetFactoryProvider implements Provider {
    public final ActivityInjector mapHolder;

    public RegistrationBottomSheetFactoryProvider(ActivityInjector mapHolder) {
        this.mapHolder = mapHolder;
    }

    @Override
    public Object get() {
        return new RegistrationBottomSheetSubcomponentFactory(mapHolder.component, mapHolder.self);
    }
}
