/*
 * A Provider whose get builds a new RegistrationBottomSheetFragmentSubcomponentFactory on each
 * call, using the held activity injector component's appComponent and self fields.
 */
package app.injection3;

import javax.inject.Provider;

public final class SessionStateProvider implements Provider {
    public final ActivityInjectorComponent injector;
    public SessionStateProvider(ActivityInjectorComponent activityInjectorComponent) {
        this.injector = activityInjectorComponent;
    }
    @Override
    public final Object get() {
        return new RegistrationBottomSheetFragmentSubcomponentFactory(this.injector.appComponent, this.injector.self);
    }
}
