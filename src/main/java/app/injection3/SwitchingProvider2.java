/*
 * Defers creating subcomponent factories and creators until get is called, picking which one by
 * the id fixed at construction.
 */
package app.injection3;

public final class SwitchingProvider2 implements dagger.internal.Provider {
    public final AppComponent appComponent;

    /**
     * Only 0 to 3 have their own branches; every other value, including negatives, falls to the
     * default.
     */
    public final int switchId;

    public SwitchingProvider2(AppComponent appComponent, int switchId) {
        this.appComponent = appComponent;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        // Each id selects a factory built over the shared component with its own index
        switch (switchId) {
            case 0:
                return new SwitchingSubcomponentFactory(appComponent.componentImpl, 11);
            case 1:
                return new SwitchingSubcomponentFactory(appComponent.componentImpl, 12);
            case 2:
                return new SwitchingSubcomponentFactory(appComponent.componentImpl, 29);
            case 3:
                return new SwitchingSubcomponentCreator(appComponent.componentImpl, 18);
            // Passes the same index as case 1 but builds a creator instead of a factory.
            default:
                return new SwitchingSubcomponentCreator(appComponent.componentImpl, 12);
        }
    }
}
