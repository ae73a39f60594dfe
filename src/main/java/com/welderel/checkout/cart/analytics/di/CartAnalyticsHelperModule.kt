/*
 * Supplies factory functions that build the cart analytics objects from dependencies handed in by
 * the caller. Each function passes its parameters straight into one constructor and returns the
 * new instance, with no caching or shared state. The repository from
 * providesCartAnalyticsRepository is a constructor input of CartAnalyticsHelper. The soft-login
 * helper is built on ShippingAnalyticsRepository instead.
 */
package com.welderel.checkout.cart.analytics.di

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsRepository
import com.welderel.checkout.cart.analytics.helper.CheckoutBaseAnalyticsUtil
import com.welderel.checkout.cart.analytics.helper.SoftLoginAnalyticsHelper
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsRepository

import core.mobile.session.common.CoreUserProfileHelper

class CartAnalyticsHelperModule {

    /**
     * Builds a fresh CartAnalyticsHelper on every call, passing all eight dependencies
     * positionally. The argument order here must match the constructor's order.
     */
    fun providesCartAnalyticsHelper(
        cartAnalyticsRepository: CartAnalyticsRepository,
        featureFlagManager: CheckoutFeatureFlagHelper,
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        checkoutBaseAnalyticsUtil: CheckoutBaseAnalyticsUtil,
        appLogger: CheckoutLoggerHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        checkoutUtility: CheckoutUtility,
        systemUtilHelper: SystemUtilHelper
    ): CartAnalyticsHelper {

        return CartAnalyticsHelper(
            cartAnalyticsRepository,
            featureFlagManager,
            checkoutSharedPrefsHelper,
            checkoutBaseAnalyticsUtil,
            appLogger,coreUserProfileHelper,checkoutUtility,systemUtilHelper
        )
    }


    /**
     * Returns a new CartAnalyticsRepository that holds the five given collaborators. Those
     * collaborators feed every ContextData it builds when tracking.
     */
    fun providesCartAnalyticsRepository(
        repositoryHelper: CheckoutAnalyticsRepositoryHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        checkoutUtility: CheckoutUtility,
        checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface
    ): CartAnalyticsRepository {

        return CartAnalyticsRepository(
            repositoryHelper,coreUserProfileHelper,checkoutSharedPrefsHelper,checkoutUtility,checkoutSessionDataRepository
        )
    }

    /**
     * Builds the soft-login analytics helper from the shipping analytics repository, not the cart
     * one.
     */
    fun providesSoftLoginAnalyticsHelper(
        shippingAnalyticsRepository: ShippingAnalyticsRepository,
        featureFlagManager: CheckoutFeatureFlagHelper,
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        checkoutBaseAnalyticsUtil: CheckoutBaseAnalyticsUtil,
        systemUtilHelper: SystemUtilHelper,
        coreUserProfileHelper: CoreUserProfileHelper
    ):SoftLoginAnalyticsHelper {
        // Arguments are passed positionally in the order SoftLoginAnalyticsHelper's constructor
        // takes them, which differs from this function's parameter order. systemUtilHelper goes
        // third and checkoutSharedPrefsHelper fifth, so keep the call in step with the constructor
        // when editing either one.
        return SoftLoginAnalyticsHelper(shippingAnalyticsRepository,featureFlagManager, systemUtilHelper, checkoutBaseAnalyticsUtil, checkoutSharedPrefsHelper,coreUserProfileHelper)    }
}
