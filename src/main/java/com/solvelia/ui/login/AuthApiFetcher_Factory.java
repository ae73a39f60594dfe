/*
 * Builds AuthApiFetcher objects for Dagger. get() asks the held provider for an AuthApiService on
 * every call and passes it to newInstance, so each call returns a new fetcher. Whether the service
 * inside it is shared depends on how that provider is scoped.
 */
package com.solvelia.ui.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthApiFetcher_Factory implements Factory<AuthApiFetcher> {
    private final Provider<AuthApiService> authApiServiceProvider;

    public AuthApiFetcher_Factory(Provider<AuthApiService> authApiServiceProvider) {
        this.authApiServiceProvider = authApiServiceProvider;
    }

    public static AuthApiFetcher_Factory create(Provider<AuthApiService> authApiServiceProvider) {
        return new AuthApiFetcher_Factory(authApiServiceProvider);
    }

    public static AuthApiFetcher newInstance(AuthApiService authApiService) {
        return new AuthApiFetcher(authApiService);
    }

    @Override
    public AuthApiFetcher get() {
        return newInstance(this.authApiServiceProvider.get());
    }
}
