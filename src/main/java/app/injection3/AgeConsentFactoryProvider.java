/*
 * Returns an age-consent bottom sheet subcomponent factory whose type depends on the parent this
 * provider was constructed with.
 */
package app.injection3;

import dagger.internal.Factory;

public final class AgeConsentFactoryProvider implements Factory {
    public final DashBoardComponent module;
    public final ActivityInjector mapProvider;

    public AgeConsentFactoryProvider(DashBoardComponent dashBoardComponent) {
        this.module = dashBoardComponent;
        // Exactly one of the two fields is non-null.
        this.mapProvider = null;
    }

    public AgeConsentFactoryProvider(ActivityInjector mapProvider)
    {
        this.module = null;
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        // A null module means the activity-injector constructor was used, so that parent's
        // component and self build the factory.
        if (this.module == null) {
            return new AgeConsentBottomSheetFragmentSubcomponentFactory(mapProvider.component, mapProvider.self);
        }
        return new AgeConsentBottomSheetFactory(this.module.parentComponent, this.module.self);
    }
}
