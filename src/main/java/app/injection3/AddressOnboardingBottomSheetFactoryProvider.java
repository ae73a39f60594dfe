/*
 * Each get call returns a new address onboarding bottom sheet subcomponent factory, built from the
 * activity injector's app component and self reference.
 */
package app.injection3;

import dagger.internal.Factory;

public final class AddressOnboardingBottomSheetFactoryProvider implements Factory {
    public final ActivityInjector module;

    public AddressOnboardingBottomSheetFactoryProvider(ActivityInjector activityInjector) {
        this.module = activityInjector;
    }

    @Override
    public final Object get() {
        return new AddressOnboardingBottomSheetSubcomponentFactoryImpl(this.module.component, this.module.self);
    }
}
