/*
 * A Dagger provider whose get call builds a new MultipleServicesBottomSheetSubcomponentFactory
 * from the component's self field each time.
 */
package app.injection3;

public final class ProviderFactoryC implements dagger.internal.Provider {
    public final AppComponent component;

    public ProviderFactoryC(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MultipleServicesBottomSheetSubcomponentFactory(component.self);
    }
}
