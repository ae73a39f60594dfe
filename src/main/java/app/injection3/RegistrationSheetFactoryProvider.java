/*
 * Each get() call returns a new RegistrationSheetSubcomponentFactory made from the
 * DashBoardComponent's parentComponent and self fields; this provider keeps no other state.
 */
package app.injection3;

import dagger.internal.Provider;

public final class RegistrationSheetFactoryProvider implements Provider {
    public final DashBoardComponent mapProvider;
    public RegistrationSheetFactoryProvider(DashBoardComponent mapProvider)
    {
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        return new RegistrationSheetSubcomponentFactory(mapProvider.parentComponent, mapProvider.self);
    }
}
