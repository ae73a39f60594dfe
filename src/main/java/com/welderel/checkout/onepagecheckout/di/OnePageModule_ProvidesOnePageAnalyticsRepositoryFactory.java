/*
 * Dagger factory producing an OnePageAnalyticsRepository from six dependencies: an analytics
 * repository helper, the core user profile helper, checkout shared preferences, the checkout
 * logger, checkout utility and the checkout session data repository interface. get() resolves each
 * provider, casts its value and calls the static method. That method delegates to
 * OnePageModule.providesOnePageAnalyticsRepository and passes the result through
 * Preconditions.checkNotNullFromProvides. The factory keeps no state beyond the module and
 * providers fixed at construction.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory implements Factory {
    /**
     * Despite its name, this provider supplies a CheckoutAnalyticsRepositoryHelper, as the cast in
     * get() shows.
     */
    private final Provider analyticsRepositoryProvider;
    private final Provider checkoutLoggerHelperProvider;
    /**
     * Its value is cast to CheckoutSessionDataRepositoryInterface, so any implementation bound to
     * that interface in the graph is accepted.
     */
    private final Provider checkoutSessionDataRepositoryProvider;
    private final Provider checkoutSharedPrefsHelperProvider;
    private final Provider checkoutUtilityProvider;
    private final OnePageModule module;
    private final Provider coreUserProfileHelperProvider;

    /**
     * Parameter order is analytics helper, user profile, shared prefs, logger, utility, session
     * data repository. All are Provider, so a swapped pair still compiles and only fails when get()
     * casts.
     */
    public OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory(OnePageModule onePageModule, Provider analyticsRepositoryProvider, Provider coreUserProfileHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutLoggerHelperProvider, Provider checkoutUtilityProvider, Provider checkoutSessionDataRepositoryProvider) {
        this.module = onePageModule;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
        this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
        this.checkoutUtilityProvider = checkoutUtilityProvider;
        this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
    }

    /**
     * Mirrors the constructor's parameter order exactly and only forwards to it.
     */
    public static OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory create(OnePageModule onePageModule, Provider analyticsRepositoryProvider, Provider coreUserProfileHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutLoggerHelperProvider, Provider checkoutUtilityProvider, Provider checkoutSessionDataRepositoryProvider) {
        return new OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory(onePageModule, analyticsRepositoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutLoggerHelperProvider, checkoutUtilityProvider, checkoutSessionDataRepositoryProvider);
    }

    /**
     * The module receives the six dependencies in exactly the order given here. A null from the
     * module throws NullPointerException instead of being returned.
     */
    public static OnePageAnalyticsRepository providesOnePageAnalyticsRepository(OnePageModule onePageModule, CheckoutAnalyticsRepositoryHelper checkoutAnalyticsRepositoryHelper, CoreUserProfileHelper coreUserProfileHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, CheckoutLoggerHelper checkoutLoggerHelper, CheckoutUtility checkoutUtility, CheckoutSessionDataRepositoryInterface checkoutSessionDataRepositoryInterface) {
        OnePageAnalyticsRepository repository = onePageModule.providesOnePageAnalyticsRepository(checkoutAnalyticsRepositoryHelper, coreUserProfileHelper, checkoutSharedPrefsHelper, checkoutLoggerHelper, checkoutUtility, checkoutSessionDataRepositoryInterface);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    /**
     * Providers are asked in parameter order, the analytics helper first and the session data
     * repository last, on every call. A failing provider stops the build before the module is
     * called.
     */
    @Override
    public OnePageAnalyticsRepository get() {
        return providesOnePageAnalyticsRepository(this.module, (CheckoutAnalyticsRepositoryHelper) this.analyticsRepositoryProvider.get(), (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get(), (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get(), (CheckoutLoggerHelper) this.checkoutLoggerHelperProvider.get(), (CheckoutUtility) this.checkoutUtilityProvider.get(), (CheckoutSessionDataRepositoryInterface) this.checkoutSessionDataRepositoryProvider.get());
    }
}
