/*
 * Each get call builds a new address onboarding subcomponent factory from the activity injector's
 * app component and self reference.
 */
package app.injection3;

import dagger.internal.Factory;

public final class AddressOnboardingFactoryProvider implements Factory {
    public final ActivityInjector module;

    public AddressOnboardingFactoryProvider(ActivityInjector activityInjector) {
        this.module = activityInjector;
    }

    @Override
    public final Object get() {
        return new AddressOnboardingSubcomponentFactoryWithParent(this.module.component, this.module.self);
    }
}
