/*
 * Provider whose get builds a new RightOfWithdrawalBottomSheetSubcomponentFactory on every call,
 * from the holder's application component and self reference.
 */
package app.injection3;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
    public final AppModuleHolder parent;

    public ViewModelFactoryProvider(AppModuleHolder parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new RightOfWithdrawalBottomSheetSubcomponentFactory(this.parent.applicationComponent, this.parent.self);
    }
}
