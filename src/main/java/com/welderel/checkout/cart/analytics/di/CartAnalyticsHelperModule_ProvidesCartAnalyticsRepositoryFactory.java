/*
 * Dagger factory that produces a CartAnalyticsRepository from five dependencies. The constructor
 * and create() store the module and the providers. get() asks each provider for a value, casts it,
 * and calls the static providesCartAnalyticsRepository, which invokes the module's instance method
 * and throws if the result is null. Each get() call queries every provider again and calls the
 * module again.
 */
package com.welderel.checkout.cart.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory implements Factory {
    /**
     * Holds the module instance that builds the repository; it is passed in, not created here.
     */
    private final CartAnalyticsHelperModule module;

    /**
     * Yields the CheckoutSessionDataRepositoryInterface, which goes last to the module method even
     * though this field is declared first.
     */
    private final Provider checkoutSessionDataRepositoryProvider;

    private final Provider coreUserProfileHelperProvider;

    private final Provider checkoutSharedPrefsHelperProvider;

    private final Provider checkoutUtilityProvider;

    /**
     * Yields the CheckoutAnalyticsRepositoryHelper passed as the module's first argument.
     */
    private final Provider repositoryHelperProvider;

    /**
     * All providers share type Provider, so swapped arguments compile and fail only when get() casts
     * them.
     */
    public CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory(CartAnalyticsHelperModule module, Provider repositoryHelperProvider, Provider coreUserProfileHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutUtilityProvider, Provider checkoutSessionDataRepositoryProvider) {
        this.module = module;

        this.repositoryHelperProvider = repositoryHelperProvider;

        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;

        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;

        this.checkoutUtilityProvider = checkoutUtilityProvider;

        this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
    }

    public CartAnalyticsRepository get() {
        // Arguments are evaluated left to right, so providers are queried starting with the
        // repository helper. A provider that throws, or returns the wrong type, stops get() before
        // the module is called.
        return providesCartAnalyticsRepository(this.module, (CheckoutAnalyticsRepositoryHelper) this.repositoryHelperProvider.get(), (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get(), (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get(), (CheckoutUtility) this.checkoutUtilityProvider.get(), (CheckoutSessionDataRepositoryInterface) this.checkoutSessionDataRepositoryProvider.get());
    }

    /**
     * Takes the providers in constructor order and passes them on unchanged.
     */
    public static CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory create(CartAnalyticsHelperModule module, Provider repositoryHelperProvider, Provider coreUserProfileHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutUtilityProvider, Provider checkoutSessionDataRepositoryProvider) {
        return new CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory(module, repositoryHelperProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutUtilityProvider, checkoutSessionDataRepositoryProvider);
    }

    /**
     * Static, so it can be called without a factory instance. The result is passed to Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static CartAnalyticsRepository providesCartAnalyticsRepository(CartAnalyticsHelperModule instance, CheckoutAnalyticsRepositoryHelper repositoryHelper, CoreUserProfileHelper coreUserProfileHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, CheckoutUtility checkoutUtility, CheckoutSessionDataRepositoryInterface checkoutSessionDataRepository) {
        CartAnalyticsRepository cartAnalyticsRepository = instance.providesCartAnalyticsRepository(repositoryHelper, coreUserProfileHelper, checkoutSharedPrefsHelper, checkoutUtility, checkoutSessionDataRepository);
        // Throws NullPointerException when the module returns null, so a caller of get() receives
        // either a repository or an exception.
        Preconditions.checkNotNullFromProvides(cartAnalyticsRepository);
        return cartAnalyticsRepository;
    }
}
