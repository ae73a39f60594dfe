/*
 * Dagger module that builds the shipping analytics helpers and the repository they share.
 * ShippingAnalyticsRepository is assembled from the checkout analytics repository helper, the
 * profile, shared preferences, the utility and the session data sources. That repository is then
 * passed into both PreSchedulingAnalyticsHelper and ShippingAnalyticsHelper. Both helpers take the
 * same feature flag, system, preference and profile dependencies, and ShippingAnalyticsHelper also
 * gets CartHelper. The providers are unscoped, so each helper request can get its own repository
 * instance.
 */
package com.welderel.checkout.shipping.address.di

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.shipping.analytics.helper.PreSchedulingAnalyticsHelper
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsRepository
import core.mobile.session.common.CoreUserProfileHelper
import dagger.Module
import dagger.Provides

@Module
class ShippingAnalyticsHelperModule {

    /**
     * Arguments are passed by position, so their order must match the PreSchedulingAnalyticsHelper
     * constructor.
     */
    @Provides
    fun providesPreSchedulingAnalyticsHelper(
        shippingAnalyticsRepository: ShippingAnalyticsRepository,
        featureFlagManager: CheckoutFeatureFlagHelper,
        systemUtilHelper: SystemUtilHelper,
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        coreUserProfileHelper: CoreUserProfileHelper
    ): PreSchedulingAnalyticsHelper {
        return PreSchedulingAnalyticsHelper(
            shippingAnalyticsRepository,
            featureFlagManager,
            systemUtilHelper,
            checkoutSharedPrefsHelper,
            coreUserProfileHelper
        )
    }

    /**
     * Takes the same inputs as the pre-scheduling helper plus CartHelper, which is passed last.
     */
    @Provides
    fun providesShippingAnalyticsHelper(
        shippingAnalyticsRepository: ShippingAnalyticsRepository,
        featureFlagManager: CheckoutFeatureFlagHelper,
        systemUtilHelper: SystemUtilHelper,
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        cartHelper: CartHelper
    ): ShippingAnalyticsHelper {
        return ShippingAnalyticsHelper(
            shippingAnalyticsRepository,
            featureFlagManager,
            systemUtilHelper,
            checkoutSharedPrefsHelper,
            coreUserProfileHelper,
            cartHelper
        )
    }

    /**
     * The session data dependency is requested by its interface type, so
     * CheckoutSessionDataRepositoryInterface must be bound in the component graph for this
     * provider to resolve.
     */
    @Provides
    fun providesShippingAnalyticsRepository(
        repositoryHelper: CheckoutAnalyticsRepositoryHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        checkoutUtility: CheckoutUtility,
        checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface
    ): ShippingAnalyticsRepository {
        return ShippingAnalyticsRepository(
            repositoryHelper,
            coreUserProfileHelper,
            checkoutSharedPrefsHelper,
            checkoutUtility,
            checkoutSessionDataRepository
        )
    }
}
