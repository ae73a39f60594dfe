/*
 * Dagger factory that builds a CartAnalyticsHelper by pulling eight dependencies from their
 * providers and passing them to CartAnalyticsHelperModule. create() and the constructor store the
 * module and the providers. get() resolves every provider on each call and delegates to the static
 * providesCartAnalyticsHelper, which calls the module's instance method and throws if the result
 * is null. Whether repeated get() calls yield a fresh helper depends on the module method and on
 * how the providers themselves are scoped.
 */
package com.welderel.checkout.cart.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.base.utils.system.SystemUtilHelper;
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper;
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsRepository;
import com.welderel.checkout.cart.analytics.helper.CheckoutBaseAnalyticsUtil;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory implements Factory {
    /**
     * The module whose instance method builds the helper; the factory does not create it and only
     * holds the instance passed in.
     */
    private final CartAnalyticsHelperModule module;

    /**
     * These are raw Provider fields, so their get() returns Object, and the matching casts in
     * get() are the only place each element type is checked.
     */
    private final Provider checkoutBaseAnalyticsUtilProvider;

    /**
     * Yields the CheckoutLoggerHelper that get() passes as appLogger.
     */
    private final Provider appLoggerProvider;

    private final Provider checkoutSharedPrefsHelperProvider;

    private final Provider checkoutUtilityProvider;

    private final Provider coreUserProfileHelperProvider;

    private final Provider systemUtilHelperProvider;

    private final Provider cartAnalyticsRepositoryProvider;

    /**
     * Yields the CheckoutFeatureFlagHelper that get() passes as the module's second argument.
     */
    private final Provider featureFlagManagerProvider;

    /**
     * The parameter order differs from the order the fields are declared. All providers share type
     * Provider, so passing them in the wrong order still compiles. It fails only when get() casts the
     * values.
     */
    public CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory(CartAnalyticsHelperModule module, Provider cartAnalyticsRepositoryProvider, Provider featureFlagManagerProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutBaseAnalyticsUtilProvider, Provider appLoggerProvider, Provider coreUserProfileHelperProvider, Provider checkoutUtilityProvider, Provider systemUtilHelperProvider) {
        this.module = module;

        this.cartAnalyticsRepositoryProvider = cartAnalyticsRepositoryProvider;

        this.featureFlagManagerProvider = featureFlagManagerProvider;

        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;

        this.checkoutBaseAnalyticsUtilProvider = checkoutBaseAnalyticsUtilProvider;

        this.appLoggerProvider = appLoggerProvider;

        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;

        this.checkoutUtilityProvider = checkoutUtilityProvider;

        this.systemUtilHelperProvider = systemUtilHelperProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in parameter order,
     * repository first and system utilities last. A provider that throws stops the chain before
     * later providers are touched and before the module is called.
     */
    public CartAnalyticsHelper get() {
        return providesCartAnalyticsHelper(this.module, (CartAnalyticsRepository) this.cartAnalyticsRepositoryProvider.get(), (CheckoutFeatureFlagHelper) this.featureFlagManagerProvider.get(), (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get(), (CheckoutBaseAnalyticsUtil) this.checkoutBaseAnalyticsUtilProvider.get(), (CheckoutLoggerHelper) this.appLoggerProvider.get(), (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get(), (CheckoutUtility) this.checkoutUtilityProvider.get(), (SystemUtilHelper) this.systemUtilHelperProvider.get());
    }

    /**
     * Forwards its arguments to the constructor in the same order, so callers must follow the
     * constructor's parameter order, not the field order.
     */
    public static CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory create(CartAnalyticsHelperModule module, Provider cartAnalyticsRepositoryProvider, Provider featureFlagManagerProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutBaseAnalyticsUtilProvider, Provider appLoggerProvider, Provider coreUserProfileHelperProvider, Provider checkoutUtilityProvider, Provider systemUtilHelperProvider) {
        return new CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory(module, cartAnalyticsRepositoryProvider, featureFlagManagerProvider, checkoutSharedPrefsHelperProvider, checkoutBaseAnalyticsUtilProvider, appLoggerProvider, coreUserProfileHelperProvider, checkoutUtilityProvider, systemUtilHelperProvider);
    }

    /**
     * Static, so the module method can be called without a factory instance. The result is passed
     * to Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CartAnalyticsHelper providesCartAnalyticsHelper(CartAnalyticsHelperModule instance, CartAnalyticsRepository cartAnalyticsRepository, CheckoutFeatureFlagHelper featureFlagManager, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, CheckoutBaseAnalyticsUtil checkoutBaseAnalyticsUtil, CheckoutLoggerHelper appLogger, CoreUserProfileHelper coreUserProfileHelper, CheckoutUtility checkoutUtility, SystemUtilHelper systemUtilHelper) {
        CartAnalyticsHelper cartAnalyticsHelper = instance.providesCartAnalyticsHelper(cartAnalyticsRepository, featureFlagManager, checkoutSharedPrefsHelper, checkoutBaseAnalyticsUtil, appLogger, coreUserProfileHelper, checkoutUtility, systemUtilHelper);
        // Throws NullPointerException if the module returns null, so get() never hands a null
        // helper to its consumers.
        Preconditions.checkNotNullFromProvides(cartAnalyticsHelper);
        return cartAnalyticsHelper;
    }
}
