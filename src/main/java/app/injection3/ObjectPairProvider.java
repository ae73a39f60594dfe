/*
 * Each get builds a new AgeConsentSubcomponentFactory3 from the appComponent and self fields of
 * the held ActivityInjectorComponent, read at call time.
 */
package app.injection3;

public final class ObjectPairProvider implements dagger.internal.Provider {
    public final ActivityInjectorComponent module;

    public ObjectPairProvider(ActivityInjectorComponent module) {

        this.module = module;
    }


    @Override
    public final Object get() {
        return new AgeConsentSubcomponentFactory3(module.appComponent, module.self);
    }
}
