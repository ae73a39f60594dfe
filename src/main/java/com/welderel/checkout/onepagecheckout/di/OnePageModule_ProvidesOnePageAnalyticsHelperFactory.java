/*
 * Dagger factory that assembles an OnePageAnalyticsHelper from six dependencies: the one-page
 * analytics repository, checkout feature flags, system utilities, the core user profile helper,
 * the cart helper and checkout shared preferences. get() resolves each provider in that order,
 * casts the results and passes them to the static providesOnePageAnalyticsHelper. That method
 * delegates to OnePageModule and rejects a null result with
 * Preconditions.checkNotNullFromProvides. The factory holds no state beyond the module and
 * providers fixed at construction.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.system.SystemUtilHelper;
import com.welderel.checkout.cart.util.CartHelper;
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper;
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageAnalyticsHelperFactory implements Factory {
    /**
     * Field declaration order has no effect on wiring; what matters is which constructor parameter
     * each field is assigned from.
     */
    private final Provider cartHelperProvider;
    private final Provider checkoutFeatureFlagHelperProvider;
    private final Provider checkoutSharedPrefsHelperProvider;
    private final OnePageModule module;
    private final Provider onePageAnalyticsRepositoryProvider;
    private final Provider systemUtilHelperProvider;
    private final Provider coreUserProfileHelperProvider;

    /**
     * Parameters arrive as repository, feature flags, system util, user profile, cart, shared
     * prefs. All are Provider, so swapping two still compiles and only fails at the casts in get().
     */
    public OnePageModule_ProvidesOnePageAnalyticsHelperFactory(OnePageModule onePageModule, Provider onePageAnalyticsRepositoryProvider, Provider checkoutFeatureFlagHelperProvider, Provider systemUtilHelperProvider, Provider coreUserProfileHelperProvider, Provider cartHelperProvider, Provider checkoutSharedPrefsHelperProvider) {
        this.module = onePageModule;
        this.onePageAnalyticsRepositoryProvider = onePageAnalyticsRepositoryProvider;
        this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
        this.systemUtilHelperProvider = systemUtilHelperProvider;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.cartHelperProvider = cartHelperProvider;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    }

    /**
     * Takes the same arguments, in the same order, as the constructor and adds nothing else, so
     * the two are interchangeable for code building the graph.
     */
    public static OnePageModule_ProvidesOnePageAnalyticsHelperFactory create(OnePageModule onePageModule, Provider onePageAnalyticsRepositoryProvider, Provider checkoutFeatureFlagHelperProvider, Provider systemUtilHelperProvider, Provider coreUserProfileHelperProvider, Provider cartHelperProvider, Provider checkoutSharedPrefsHelperProvider) {
        return new OnePageModule_ProvidesOnePageAnalyticsHelperFactory(onePageModule, onePageAnalyticsRepositoryProvider, checkoutFeatureFlagHelperProvider, systemUtilHelperProvider, coreUserProfileHelperProvider, cartHelperProvider, checkoutSharedPrefsHelperProvider);
    }

    /**
     * Usable without a factory instance by callers that already hold resolved dependencies. The
     * module's return value must be non-null, or checkNotNullFromProvides throws
     * NullPointerException.
     */
    public static OnePageAnalyticsHelper providesOnePageAnalyticsHelper(OnePageModule onePageModule, OnePageAnalyticsRepository onePageAnalyticsRepository, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper, SystemUtilHelper systemUtilHelper, CoreUserProfileHelper coreUserProfileHelper, CartHelper cartHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
        OnePageAnalyticsHelper helper = onePageModule.providesOnePageAnalyticsHelper(onePageAnalyticsRepository, checkoutFeatureFlagHelper, systemUtilHelper, coreUserProfileHelper, cartHelper, checkoutSharedPrefsHelper);
        Preconditions.checkNotNullFromProvides(helper);
        return helper;
    }

    /**
     * Each call resolves all six providers again and builds through the module, so nothing is
     * cached by the factory itself. A provider that throws aborts the call before the module
     * method is reached.
     */
    @Override
    public OnePageAnalyticsHelper get() {
        return providesOnePageAnalyticsHelper(this.module, (OnePageAnalyticsRepository) this.onePageAnalyticsRepositoryProvider.get(), (CheckoutFeatureFlagHelper) this.checkoutFeatureFlagHelperProvider.get(), (SystemUtilHelper) this.systemUtilHelperProvider.get(), (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get(), (CartHelper) this.cartHelperProvider.get(), (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get());
    }
}
