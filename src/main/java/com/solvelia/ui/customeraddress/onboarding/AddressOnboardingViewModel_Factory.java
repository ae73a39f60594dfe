package com.solvelia.ui.customeraddress.onboarding;

import Nl.b;
import Nl.c_2;

import com.solvelia.database.prefrences.IPrefrenceHelper;

/**
 * Builds a new AddressOnboardingViewModel on every get(), fetching the preference helper from its
 * provider each time. newInstance lets a caller pass the helper in directly.
 */
public final class AddressOnboardingViewModel_Factory implements b {
    private final c_2 prefrenceHelperProvider;

    public AddressOnboardingViewModel_Factory(c_2 provider) {
        this.prefrenceHelperProvider = provider;
    }

    public static AddressOnboardingViewModel_Factory create(c_2 provider) {
        return new AddressOnboardingViewModel_Factory(provider);
    }

    public static AddressOnboardingViewModel newInstance(IPrefrenceHelper iPrefrenceHelper) {
        return new AddressOnboardingViewModel(iPrefrenceHelper);
    }

    @Override
    public AddressOnboardingViewModel get() {
        return newInstance((IPrefrenceHelper) this.prefrenceHelperProvider.get());
    }
}
