/*
 * A Dagger provider whose get call builds a new NewWarrantyServicesBottomSheetSubcomponentFactory
 * from the component's self field each time.
 */
package app.injection3;

public final class ProviderFactoryA implements dagger.internal.Provider {
    public final AppComponent component;

    public ProviderFactoryA(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NewWarrantyServicesBottomSheetSubcomponentFactory(component.self);
    }
}
