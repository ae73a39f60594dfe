/*
 * Provides, on every get call, a new MyCardsSubcomponentFactory built from the held component's
 * appComponent and self fields.
 */
package app.injection3;


public final class ArgumentsProvider implements dagger.internal.Provider {
    public final ActivityInjectorComponent2 module;

    public ArgumentsProvider(ActivityInjectorComponent2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new MyCardsSubcomponentFactory(module.appComponent, module.self);
    }
}
