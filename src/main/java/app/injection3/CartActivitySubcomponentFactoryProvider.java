/*
 * Supplies a new CartActivitySubcomponentFactory on every get(), built from the stored
 * AppComponent's self field.
 */
package app.injection3;

public final class CartActivitySubcomponentFactoryProvider implements dagger.internal.Provider {

    public final AppComponent appComponent;

    public CartActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new CartActivitySubcomponentFactory(appComponent.self);
    }
}
