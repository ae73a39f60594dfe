/*
 * Supplies AuthRepository objects to Dagger. The six providers are stored at construction and read
 * only in get(), which takes one value from each and passes them to newInstance. newInstance calls
 * the repository constructor directly, so a caller that already holds the dependencies can build a
 * repository without providers. This factory keeps no instance, so any reuse of a repository comes
 * from whatever wraps it.
 */
package com.solvelia.ui.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection3.CountryUrlProvider;
import remoteconfig.RemoteConfigManager;
import core.mobile.common.rx.SchedulingStrategyFactory;

import com.solvelia.database.prefrences.IPrefrenceHelper;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
    private final Provider<AuthApiFetcher> authApiFetcherProvider;
    /**
     * Holds the CountryUrlProvider that goes in as the last constructor argument; the field's name
     * does not match its type.
     */
    private final Provider<CountryUrlProvider> baseUrlProvider;
    private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;
    private final Provider<LoginViewStateConvertor> loginViewStateConvertorProvider;
    private final Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider;
    private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

    /**
     * The parameters follow the AuthRepository constructor order: fetcher, convertor, scheduling,
     * remote config, preferences, then country URL. All six provider types differ, so passing them
     * in the wrong order fails to compile.
     */
    public AuthRepository_Factory(Provider<AuthApiFetcher> provider, Provider<LoginViewStateConvertor> provider2, Provider<SchedulingStrategyFactory> provider3, Provider<RemoteConfigManager> provider4, Provider<IPrefrenceHelper> provider5, Provider<CountryUrlProvider> provider6) {
        this.authApiFetcherProvider = provider;
        this.loginViewStateConvertorProvider = provider2;
        this.schedulingStrategyFactoryProvider = provider3;
        this.solveliaRemoteConfigProvider = provider4;
        this.iPrefrenceHelperProvider = provider5;
        this.baseUrlProvider = provider6;
    }

    public static AuthRepository_Factory create(Provider<AuthApiFetcher> provider, Provider<LoginViewStateConvertor> provider2, Provider<SchedulingStrategyFactory> provider3, Provider<RemoteConfigManager> provider4, Provider<IPrefrenceHelper> provider5, Provider<CountryUrlProvider> provider6) {
        return new AuthRepository_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static AuthRepository newInstance(AuthApiFetcher authApiFetcher, LoginViewStateConvertor loginViewStateConvertor, SchedulingStrategyFactory schedulingStrategyFactory, RemoteConfigManager remoteConfigManager, IPrefrenceHelper iPrefrenceHelper, CountryUrlProvider countryUrlProvider) {
        return new AuthRepository(authApiFetcher, loginViewStateConvertor, schedulingStrategyFactory, remoteConfigManager, iPrefrenceHelper, countryUrlProvider);
    }

    @Override
    public AuthRepository get() {
        // The providers are queried in constructor-argument order, so any side effects of their
        // get() calls happen in that order. A provider that throws stops the repository from being
        // built.
        return newInstance(this.authApiFetcherProvider.get(), this.loginViewStateConvertorProvider.get(), this.schedulingStrategyFactoryProvider.get(), this.solveliaRemoteConfigProvider.get(), this.iPrefrenceHelperProvider.get(), this.baseUrlProvider.get());
    }
}
