/*
 * A Dagger provider that, on every get call, builds a new
 * PasswordRecoveryBottomSheetSubcomponentFactory from the held AppModuleHolder's
 * applicationComponent and self fields.
 */
package app.injection3;

public final class AddressViewModelProvider implements dagger.internal.Provider {
    public final AppModuleHolder parentComponent;

    public AddressViewModelProvider(AppModuleHolder parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return new PasswordRecoveryBottomSheetSubcomponentFactory(parentComponent.applicationComponent,
                parentComponent.self);
    }
}
