/*
 * Supplies a CloudflareErrorInterceptor for the one-page network module by taking a
 * CoreUserProfileHelper from its provider and passing it to OnePageNetworkModule's
 * providesCloudFareNetworkInterceptor. The factory stores only the module and that one provider,
 * and each get() builds the interceptor again. The provides method's spelling is kept as the
 * module declares it, so the names here must keep matching it.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.interceptors.CloudflareErrorInterceptor;
import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class OnePageNetworkModule_ProvidesCloudFareNetworkInterceptorFactory implements Factory<CloudflareErrorInterceptor> {
    private final OnePageNetworkModule module;

    private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

    public OnePageNetworkModule_ProvidesCloudFareNetworkInterceptorFactory(
            OnePageNetworkModule module,
            Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
        this.module = module;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    }

    @Override
    public CloudflareErrorInterceptor get() {
        // The profile helper is fetched per call, so the interceptor receives whatever instance
        // the provider hands out at that moment.
        return providesCloudFareNetworkInterceptor(module, coreUserProfileHelperProvider.get());
    }

    public static OnePageNetworkModule_ProvidesCloudFareNetworkInterceptorFactory create(
            OnePageNetworkModule module,
            Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
        return new OnePageNetworkModule_ProvidesCloudFareNetworkInterceptorFactory(module, coreUserProfileHelperProvider);
    }

    public static CloudflareErrorInterceptor providesCloudFareNetworkInterceptor(
            OnePageNetworkModule instance, CoreUserProfileHelper coreUserProfileHelper) {
        // A null interceptor from the module is turned into a NullPointerException here instead of
        // being added to an HTTP client.
        CloudflareErrorInterceptor interceptor = instance.providesCloudFareNetworkInterceptor(coreUserProfileHelper);
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
