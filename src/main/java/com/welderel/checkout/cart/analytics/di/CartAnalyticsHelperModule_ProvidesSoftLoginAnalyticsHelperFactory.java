/*
 * Dagger factory that builds a SoftLoginAnalyticsHelper from six dependencies, one of them a
 * ShippingAnalyticsRepository from the shipping package rather than the cart repository. create()
 * and the constructor store the module and the providers. get() resolves and casts each provider
 * on every call, and the static providesSoftLoginAnalyticsHelper hands the values to the module's
 * instance method and throws if the result is null. The fields, constructor parameters and module
 * arguments share one order, so each provider has the same position in all three.
 */
package com.welderel.checkout.cart.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.system.SystemUtilHelper;
import com.welderel.checkout.cart.analytics.helper.CheckoutBaseAnalyticsUtil;
import com.welderel.checkout.cart.analytics.helper.SoftLoginAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class CartAnalyticsHelperModule_ProvidesSoftLoginAnalyticsHelperFactory implements Factory {
    /**
     * Module instance supplied from outside; its providesSoftLoginAnalyticsHelper does the actual
     * construction.
     */
    private final CartAnalyticsHelperModule module;

    /**
     * Yields the ShippingAnalyticsRepository passed first to the module.
     */
    private final Provider shippingAnalyticsRepositoryProvider;

    /**
     * Yields the CheckoutFeatureFlagHelper passed as featureFlagManagerHelper.
     */
    private final Provider featureFlagManagerProvider;

    private final Provider checkoutSharedPrefsHelperProvider;

    private final Provider checkoutBaseAnalyticsUtilProvider;

    private final Provider systemUtilHelperProvider;

    /**
     * Yields the CoreUserProfileHelper, which is last in every argument list.
     */
    private final Provider coreUserProfileHelperProvider;

    /**
     * All providers share type Provider, so passing them in the wrong order compiles. It fails only
     * when get() casts the values.
     */
    public CartAnalyticsHelperModule_ProvidesSoftLoginAnalyticsHelperFactory(CartAnalyticsHelperModule module, Provider shippingAnalyticsRepositoryProvider, Provider featureFlagManagerProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutBaseAnalyticsUtilProvider, Provider systemUtilHelperProvider, Provider coreUserProfileHelperProvider) {
        this.module = module;

        this.shippingAnalyticsRepositoryProvider = shippingAnalyticsRepositoryProvider;

        this.featureFlagManagerProvider = featureFlagManagerProvider;

        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;

        this.checkoutBaseAnalyticsUtilProvider = checkoutBaseAnalyticsUtilProvider;

        this.systemUtilHelperProvider = systemUtilHelperProvider;

        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    }

    public SoftLoginAnalyticsHelper get() {
        // Providers are resolved left to right in field order on each call; if one fails, the
        // later providers and the module are not called.
        return providesSoftLoginAnalyticsHelper(this.module, (ShippingAnalyticsRepository) this.shippingAnalyticsRepositoryProvider.get(), (CheckoutFeatureFlagHelper) this.featureFlagManagerProvider.get(), (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get(), (CheckoutBaseAnalyticsUtil) this.checkoutBaseAnalyticsUtilProvider.get(), (SystemUtilHelper) this.systemUtilHelperProvider.get(), (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get());
    }

    /**
     * Same parameter order as the constructor, to which it forwards its arguments unchanged.
     */
    public static CartAnalyticsHelperModule_ProvidesSoftLoginAnalyticsHelperFactory create(CartAnalyticsHelperModule module, Provider shippingAnalyticsRepositoryProvider, Provider featureFlagManagerProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutBaseAnalyticsUtilProvider, Provider systemUtilHelperProvider, Provider coreUserProfileHelperProvider) {
        return new CartAnalyticsHelperModule_ProvidesSoftLoginAnalyticsHelperFactory(module, shippingAnalyticsRepositoryProvider, featureFlagManagerProvider, checkoutSharedPrefsHelperProvider, checkoutBaseAnalyticsUtilProvider, systemUtilHelperProvider, coreUserProfileHelperProvider);
    }

    /**
     * Static, so the module method can be called without a factory instance. The result is passed
     * to Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SoftLoginAnalyticsHelper providesSoftLoginAnalyticsHelper(CartAnalyticsHelperModule instance, ShippingAnalyticsRepository shippingAnalyticsRepository, CheckoutFeatureFlagHelper featureFlagManagerHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, CheckoutBaseAnalyticsUtil analyticsUtil, SystemUtilHelper systemUtilHelper, CoreUserProfileHelper coreUserProfileHelper) {
        SoftLoginAnalyticsHelper softLoginAnalyticsHelper = instance.providesSoftLoginAnalyticsHelper(shippingAnalyticsRepository, featureFlagManagerHelper, checkoutSharedPrefsHelper, analyticsUtil, systemUtilHelper, coreUserProfileHelper);
        // Throws NullPointerException if the module returns null, so a null helper never leaves
        // this method.
        Preconditions.checkNotNullFromProvides(softLoginAnalyticsHelper);
        return softLoginAnalyticsHelper;
    }
}
