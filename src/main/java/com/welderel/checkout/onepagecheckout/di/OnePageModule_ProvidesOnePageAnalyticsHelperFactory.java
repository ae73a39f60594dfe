package com.welderel.checkout.onepagecheckout.di;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.system.SystemUtilHelper;
import com.welderel.checkout.cart.util.CartHelper;
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper;
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import app.ui5.g6_2;

/**
 * Factory for OnePageAnalyticsHelper, built from the module plus six provider-supplied
 * dependencies.
 */
public final class OnePageModule_ProvidesOnePageAnalyticsHelperFactory implements b {
    private final c_2 cartHelperProvider;
    private final c_2 checkoutFeatureFlagHelperProvider;
    private final c_2 checkoutSharedPrefsHelperProvider;
    private final OnePageModule module;
    private final c_2 onePageAnalyticsRepositoryProvider;
    private final c_2 systemUtilHelperProvider;
    private final c_2 coreUserProfileHelperProvider;

    /**
     * Parameters arrive as repository, feature flags, system util, user profile, cart, shared
     * prefs. All are c_2, so swapping two still compiles and only fails at the casts in get().
     */
    public OnePageModule_ProvidesOnePageAnalyticsHelperFactory(OnePageModule onePageModule, c_2 onePageAnalyticsRepositoryProvider, c_2 checkoutFeatureFlagHelperProvider, c_2 systemUtilHelperProvider, c_2 coreUserProfileHelperProvider, c_2 cartHelperProvider, c_2 checkoutSharedPrefsHelperProvider) {
        this.module = onePageModule;
        this.onePageAnalyticsRepositoryProvider = onePageAnalyticsRepositoryProvider;
        this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
        this.systemUtilHelperProvider = systemUtilHelperProvider;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.cartHelperProvider = cartHelperProvider;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    }

    public static OnePageModule_ProvidesOnePageAnalyticsHelperFactory create(OnePageModule onePageModule, c_2 onePageAnalyticsRepositoryProvider, c_2 checkoutFeatureFlagHelperProvider, c_2 systemUtilHelperProvider, c_2 coreUserProfileHelperProvider, c_2 cartHelperProvider, c_2 checkoutSharedPrefsHelperProvider) {
        return new OnePageModule_ProvidesOnePageAnalyticsHelperFactory(onePageModule, onePageAnalyticsRepositoryProvider, checkoutFeatureFlagHelperProvider, systemUtilHelperProvider, coreUserProfileHelperProvider, cartHelperProvider, checkoutSharedPrefsHelperProvider);
    }

    public static OnePageAnalyticsHelper providesOnePageAnalyticsHelper(OnePageModule onePageModule, OnePageAnalyticsRepository onePageAnalyticsRepository, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper, SystemUtilHelper systemUtilHelper, CoreUserProfileHelper coreUserProfileHelper, CartHelper cartHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
        // The module method receives the six dependencies in the same order as the constructor.
        OnePageAnalyticsHelper helper = onePageModule.providesOnePageAnalyticsHelper(onePageAnalyticsRepository, checkoutFeatureFlagHelper, systemUtilHelper, coreUserProfileHelper, cartHelper, checkoutSharedPrefsHelper);
        g6_2.c(helper);
        return helper;
    }

    @Override
    public OnePageAnalyticsHelper get() {
        // All six providers are read afresh and the module is called once per get(). Whether that
        // yields a new helper each time depends on the module and providers.
        return providesOnePageAnalyticsHelper(this.module, (OnePageAnalyticsRepository) this.onePageAnalyticsRepositoryProvider.get(), (CheckoutFeatureFlagHelper) this.checkoutFeatureFlagHelperProvider.get(), (SystemUtilHelper) this.systemUtilHelperProvider.get(), (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get(), (CartHelper) this.cartHelperProvider.get(), (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get());
    }
}
