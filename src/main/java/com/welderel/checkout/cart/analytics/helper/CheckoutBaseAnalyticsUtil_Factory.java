/*
 * Supplies CheckoutBaseAnalyticsUtil objects to Dagger. get() pulls a SystemUtilHelper and a
 * CoreUserProfileHelper from the two stored providers and passes them to newInstance, which calls
 * the constructor. Each get() call therefore builds a new util object.
 */
package com.welderel.checkout.cart.analytics.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.utils.system.SystemUtilHelper;

import core.mobile.session.common.CoreUserProfileHelper;

public final class CheckoutBaseAnalyticsUtil_Factory implements Factory {
    private final Provider coreUserProfileHelperProvider;
    private final Provider systemUtilHelperProvider;

    /**
     * The first argument must provide SystemUtilHelper and the second CoreUserProfileHelper,
     * because get() casts them in that order. Swapping them fails with a ClassCastException at
     * get(), not here.
     */
    public CheckoutBaseAnalyticsUtil_Factory(Provider provider, Provider provider2) {
        this.systemUtilHelperProvider = provider;
        this.coreUserProfileHelperProvider = provider2;
    }

    public static CheckoutBaseAnalyticsUtil_Factory create(Provider provider, Provider provider2) {
        return new CheckoutBaseAnalyticsUtil_Factory(provider, provider2);
    }

    public static CheckoutBaseAnalyticsUtil newInstance(SystemUtilHelper systemUtilHelper, CoreUserProfileHelper coreUserProfileHelper) {
        return new CheckoutBaseAnalyticsUtil(systemUtilHelper, coreUserProfileHelper);
    }

    @Override // Nl.Provider
    public CheckoutBaseAnalyticsUtil get() {
        return newInstance((SystemUtilHelper) this.systemUtilHelperProvider.get(), (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get());
    }
}
