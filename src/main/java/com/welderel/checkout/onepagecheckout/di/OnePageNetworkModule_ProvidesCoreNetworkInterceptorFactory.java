/*
 * Supplies a CoreNetworkInterceptor for the one-page network module by combining a user profile
 * helper, a feature flag helper and a base header config helper and passing them to
 * OnePageNetworkModule's providesCoreNetworkInterceptor. The caller wires the module and three
 * providers once through create or the constructor. Each get() then resolves all three providers
 * in parameter order and hands them to the static method, which calls the module and checks the
 * result. No interceptor is kept between calls, so sharing one interceptor across clients relies
 * on scoping outside this class.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.utils.headers.BaseHeaderConfigHelper;

import core.mobile.common.interceptors.CoreNetworkInterceptor;
import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.session.common.FeatureFlagHelper;

import dagger.internal.Preconditions;

public final class OnePageNetworkModule_ProvidesCoreNetworkInterceptorFactory implements Factory<CoreNetworkInterceptor> {
    private final OnePageNetworkModule module;

    private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

    private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

    /**
     * The only dependency here from the base headers package; the other two come from the core
     * session library.
     */
    private final Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider;

    public OnePageNetworkModule_ProvidesCoreNetworkInterceptorFactory(OnePageNetworkModule module,
            Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
            Provider<FeatureFlagHelper> featureFlagHelperProvider,
            Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider) {
        this.module = module;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.featureFlagHelperProvider = featureFlagHelperProvider;
        this.baseHeaderConfigHelperProvider = baseHeaderConfigHelperProvider;
    }

    @Override
    public CoreNetworkInterceptor get() {
        // Three provider calls run on every request, in the exact order the module method expects;
        // a failure in any one stops the interceptor from being built.
        return providesCoreNetworkInterceptor(module, coreUserProfileHelperProvider.get(), featureFlagHelperProvider.get(), baseHeaderConfigHelperProvider.get());
    }

    public static OnePageNetworkModule_ProvidesCoreNetworkInterceptorFactory create(
            OnePageNetworkModule module,
            Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
            Provider<FeatureFlagHelper> featureFlagHelperProvider,
            Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider) {
        return new OnePageNetworkModule_ProvidesCoreNetworkInterceptorFactory(module, coreUserProfileHelperProvider, featureFlagHelperProvider, baseHeaderConfigHelperProvider);
    }

    /**
     * Lets a caller holding the three helpers build the interceptor directly, with the same null
     * check as get().
     */
    public static CoreNetworkInterceptor providesCoreNetworkInterceptor(OnePageNetworkModule instance,
            CoreUserProfileHelper coreUserProfileHelper, FeatureFlagHelper featureFlagHelper,
            BaseHeaderConfigHelper baseHeaderConfigHelper) {
        CoreNetworkInterceptor interceptor = instance.providesCoreNetworkInterceptor(coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper);
        // Throws a NullPointerException if the module returns null, so a missing interceptor fails
        // at wiring time, not mid-request.
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
