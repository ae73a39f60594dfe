/*
 * Builds the session analytics helper for the payment flow. It passes seven dependencies taken
 * from the enclosing Dagger graph straight into the helper's constructor, so the helper itself
 * needs no injection annotations.
 */
package com.welderel.checkout.payment.di

import com.welderel.base.analytic.analyticsmapper.AnalyticsMapperInfo
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper

import core.mobile.session.common.CoreUserProfileHelper
import dagger.Module
import dagger.Provides

@Module
class CheckoutPaymentAnalyticsHelperModule {

    /**
     * Every parameter must be bound somewhere in the graph, or the component fails to compile. The
     * arguments are passed positionally, so their order must match the constructor's. Without a
     * scope, each request creates a fresh helper.
     */
    @Provides
    fun providesSessionCiamAnalyticsHelper(
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagManager: CheckoutFeatureFlagHelper,
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        checkoutAnalyticsRepositoryHelper: CheckoutAnalyticsRepositoryHelper,
        analyticsMapperInfo: AnalyticsMapperInfo,
        checkoutUtility: CheckoutUtility,
        checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface
    ): SessionCiamAnalyticsHelper =
        SessionCiamAnalyticsHelper(
            coreUserProfileHelper, featureFlagManager, checkoutSharedPrefsHelper,checkoutAnalyticsRepositoryHelper,analyticsMapperInfo,checkoutUtility,checkoutSessionDataRepository
        )
}
