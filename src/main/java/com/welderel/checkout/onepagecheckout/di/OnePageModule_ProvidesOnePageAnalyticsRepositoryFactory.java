package com.welderel.checkout.onepagecheckout.di;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import app.ui5.g6_2;

/**
 * Factory for OnePageAnalyticsRepository, built from the module plus six provider-supplied
 * dependencies.
 */
public final class OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory implements b {
    private final c_2 analyticsRepositoryProvider;
    private final c_2 checkoutLoggerHelperProvider;
    private final c_2 checkoutSessionDataRepositoryProvider;
    private final c_2 checkoutSharedPrefsHelperProvider;
    private final c_2 checkoutUtilityProvider;
    private final OnePageModule module;
    private final c_2 coreUserProfileHelperProvider;

    /**
     * Parameter order is analytics helper, user profile, shared prefs, logger, utility, session
     * data repository. All are c_2, so a swapped pair still compiles and only fails when get()
     * casts.
     */
    public OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory(OnePageModule onePageModule, c_2 analyticsRepositoryProvider, c_2 coreUserProfileHelperProvider, c_2 checkoutSharedPrefsHelperProvider, c_2 checkoutLoggerHelperProvider, c_2 checkoutUtilityProvider, c_2 checkoutSessionDataRepositoryProvider) {
        this.module = onePageModule;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
        this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
        this.checkoutUtilityProvider = checkoutUtilityProvider;
        this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
    }

    public static OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory create(OnePageModule onePageModule, c_2 analyticsRepositoryProvider, c_2 coreUserProfileHelperProvider, c_2 checkoutSharedPrefsHelperProvider, c_2 checkoutLoggerHelperProvider, c_2 checkoutUtilityProvider, c_2 checkoutSessionDataRepositoryProvider) {
        return new OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory(onePageModule, analyticsRepositoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutLoggerHelperProvider, checkoutUtilityProvider, checkoutSessionDataRepositoryProvider);
    }

    /**
     * The first dependency is a CheckoutAnalyticsRepositoryHelper, although its provider field is
     * named analyticsRepositoryProvider.
     */
    public static OnePageAnalyticsRepository providesOnePageAnalyticsRepository(OnePageModule onePageModule, CheckoutAnalyticsRepositoryHelper checkoutAnalyticsRepositoryHelper, CoreUserProfileHelper coreUserProfileHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, CheckoutLoggerHelper checkoutLoggerHelper, CheckoutUtility checkoutUtility, CheckoutSessionDataRepositoryInterface checkoutSessionDataRepositoryInterface) {
        OnePageAnalyticsRepository repository = onePageModule.providesOnePageAnalyticsRepository(checkoutAnalyticsRepositoryHelper, coreUserProfileHelper, checkoutSharedPrefsHelper, checkoutLoggerHelper, checkoutUtility, checkoutSessionDataRepositoryInterface);
        g6_2.c(repository);
        return repository;
    }

    @Override
    public OnePageAnalyticsRepository get() {
        // Providers are read in constructor order on each call. The session data provider must
        // yield a CheckoutSessionDataRepositoryInterface, or the cast throws ClassCastException.
        return providesOnePageAnalyticsRepository(this.module, (CheckoutAnalyticsRepositoryHelper) this.analyticsRepositoryProvider.get(), (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get(), (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get(), (CheckoutLoggerHelper) this.checkoutLoggerHelperProvider.get(), (CheckoutUtility) this.checkoutUtilityProvider.get(), (CheckoutSessionDataRepositoryInterface) this.checkoutSessionDataRepositoryProvider.get());
    }
}
