/*
 * Each get builds a new PasswordRecoverySubcomponentFactory from the held activity injector
 * component's appComponent and self fields, so all factories it makes share that parent.
 */
package app.injection3;

import javax.inject.Provider;

public final class SubcomponentProvider4b implements Provider {
    public final ActivityInjectorComponent injector;
    public SubcomponentProvider4b(ActivityInjectorComponent activityInjectorComponent) {
        this.injector = activityInjectorComponent;
    }
    @Override
    public final Object get() {
        return new PasswordRecoverySubcomponentFactory(this.injector.appComponent, this.injector.self);
    }
}
