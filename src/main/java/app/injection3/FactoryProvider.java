/*
 * Supplies, on every get call, a new PaymentActivitySubcomponentFactory bound to the AppComponent
 * captured at construction.
 */
package app.injection3;

public final class FactoryProvider implements dagger.internal.Provider {
    public final AppComponent appComponent;

    public FactoryProvider(AppComponent appComponent) {

        this.appComponent = appComponent;
    }


    @Override
    public final Object get() {
        return new PaymentActivitySubcomponentFactory(appComponent);
    }
}
