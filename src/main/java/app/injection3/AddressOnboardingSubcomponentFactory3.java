/*
 * Creates an AddressOnboardingFragmentSubcomponent for each fragment instance Dagger asks to
 * inject, pairing the shared AppComponent with a new AddressOnboardingModule.
 */
package app.injection3;

import static dagger.internal.Preconditions.checkNotNull;

import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingFragment;

public final class AddressOnboardingSubcomponentFactory3
        implements AddressOnboardingProvider_BindingAddressOnboardingFragment.AddressOnboardingFragmentSubcomponent.Factory {
    public final AppComponent component;

    public AddressOnboardingSubcomponentFactory3(
            AppComponent appComponent, AppModuleHolder parent) {
        component = appComponent;
    }

    @Override
    public AddressOnboardingProvider_BindingAddressOnboardingFragment
            .AddressOnboardingFragmentSubcomponent
            create(Object instance) {
        // A null fragment fails with NullPointerException before any module is built. The instance
        // is not kept, because the subcomponent receives it later through inject.
        checkNotNull(instance);
        AddressOnboardingModule module = new AddressOnboardingModule();
        return new AddressOnboardingFragmentSubcomponent(component, module);
    }
}
