/*
 * A Dagger provider that, on every get call, returns a new AddressOnboardingSubcomponentFactory3
 * built from the holder's applicationComponent and self fields.
 */
package app.injection3;

public final class ProviderFactoryB implements dagger.internal.Provider {
    public final AppModuleHolder parentComponent;

    public ProviderFactoryB(AppModuleHolder parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return new AddressOnboardingSubcomponentFactory3(parentComponent.applicationComponent,
                parentComponent.self);
    }
}
