/*
 * Creates RegistrationApiFetcher objects for Dagger. Each one wraps a RegistrationApiService taken
 * from the stored provider at the moment get() is called.
 */
package com.solvelia.ui.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationApiFetcher_Factory implements Factory<RegistrationApiFetcher> {
    private final Provider<RegistrationApiService> registrationApiServiceProvider;

    public RegistrationApiFetcher_Factory(Provider<RegistrationApiService> registrationApiServiceProvider) {
        this.registrationApiServiceProvider = registrationApiServiceProvider;
    }

    public static RegistrationApiFetcher_Factory create(Provider<RegistrationApiService> registrationApiServiceProvider) {
        return new RegistrationApiFetcher_Factory(registrationApiServiceProvider);
    }

    @Override // injection.Provider
    public RegistrationApiFetcher get() {
        return newInstance(this.registrationApiServiceProvider.get());
    }

    /**
     * Calls the constructor directly with no null check, so a null service is passed on to the
     * fetcher as is.
     */
    public static RegistrationApiFetcher newInstance(RegistrationApiService registrationApiService) {
        return new RegistrationApiFetcher(registrationApiService);
    }
}
