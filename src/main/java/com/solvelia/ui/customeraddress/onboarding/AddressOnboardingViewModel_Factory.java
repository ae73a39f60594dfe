/*
 * Builds an AddressOnboardingViewModel for Dagger from a Provider of IPrefrenceHelper. newInstance
 * also lets code build one from a helper it already holds.
 */
package com.solvelia.ui.customeraddress.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

public final class AddressOnboardingViewModel_Factory implements Factory {
    private final Provider prefrenceHelperProvider;

    public AddressOnboardingViewModel_Factory(Provider provider) {
        this.prefrenceHelperProvider = provider;
    }

    public static AddressOnboardingViewModel_Factory create(Provider provider) {
        return new AddressOnboardingViewModel_Factory(provider);
    }

    public static AddressOnboardingViewModel newInstance(IPrefrenceHelper iPrefrenceHelper) {
        return new AddressOnboardingViewModel(iPrefrenceHelper);
    }

    @Override
    public AddressOnboardingViewModel get() {
        // Fetches the helper on every get() call, so each call constructs a new view model.
        return newInstance((IPrefrenceHelper) this.prefrenceHelperProvider.get());
    }
}
