package app.injection3;

public final class RegistrationSupportViewModelProvider implements dagger.internal.Provider {

    public final ActivityInjectorComponent registrationComponent;

    public RegistrationSupportViewModelProvider(ActivityInjectorComponent registrationComponent) {
        this.registrationComponent = registrationComponent;
    }

    @Override
    public final Object get() {
        // Each get() builds a new LoginBottomSheetFragmentSubcomponentBuilder from the component's
        // appComponent and self fields.
        return new LoginBottomSheetFragmentSubcomponentBuilder(registrationComponent.appComponent, registrationComponent.self);
    }
}
