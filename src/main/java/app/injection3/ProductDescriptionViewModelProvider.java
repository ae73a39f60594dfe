/*
 * On each get call, creates a new AddressOnboardingBottomSheetSubcomponentFactory from the held
 * AppModuleHolder's applicationComponent and self fields, so results are not cached between calls.
 */
package app.injection3;

public final class ProductDescriptionViewModelProvider implements dagger.internal.Provider {
    public final AppModuleHolder subcomponent;

    public ProductDescriptionViewModelProvider(AppModuleHolder productDescriptionActivitySubcomponentImpl) {
        this.subcomponent = productDescriptionActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new AddressOnboardingBottomSheetSubcomponentFactory(this.subcomponent.applicationComponent, this.subcomponent.self);
    }
}
