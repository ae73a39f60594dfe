/*
 * Each get() returns a new ActivityFragmentSubcomponentFactory built from the DashBoardComponent's
 * parentComponent and self fields, so every request gets a separate factory.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ActivityFragmentFactoryProvider implements Provider {
    public final DashBoardComponent mapProvider;
    public ActivityFragmentFactoryProvider(DashBoardComponent mapProvider)
    {
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        return new ActivityFragmentSubcomponentFactory(mapProvider.parentComponent, mapProvider.self);
    }
}
