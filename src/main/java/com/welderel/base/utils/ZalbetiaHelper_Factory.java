package com.welderel.base.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

/**
 * Factory for ZalbetiaHelper - enables injection via Dagger.
 */
public final class ZalbetiaHelper_Factory implements Factory<ZalbetiaHelper> {
    private final Provider<Context> appContextProvider;

    public ZalbetiaHelper_Factory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static ZalbetiaHelper_Factory create(Provider<Context> appContextProvider) {
        return new ZalbetiaHelper_Factory(appContextProvider);
    }

    /**
     * Builds a helper from a context directly, without going through a provider.
     */
    public static ZalbetiaHelper newInstance(Context appContext) {
        return new ZalbetiaHelper(appContext);
    }

    @Override
    public ZalbetiaHelper get() {
        // A new ZalbetiaHelper is built on each get(), and each one takes whatever context the
        // provider returns at that moment.
        return newInstance(appContextProvider.get());
    }
}
