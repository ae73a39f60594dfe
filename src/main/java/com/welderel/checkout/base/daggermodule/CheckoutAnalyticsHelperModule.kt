/*
 * Exposes one CheckoutAnalyticsHelper binding under two interface types, so code asking for either
 * interface receives whatever the graph supplies for CheckoutAnalyticsHelper.
 */
package com.welderel.checkout.base.daggermodule

import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import dagger.Module
import dagger.Provides

@Module
class CheckoutAnalyticsHelperModule {

    /**
     * This only compiles while CheckoutAnalyticsHelper implements both returned interfaces.
     * Dropping one interface breaks the build, not the app at runtime.
     */
    @Provides
    fun providesCheckoutCommonAnalyticsHelper(
        checkoutAnalyticsHelper: CheckoutAnalyticsHelper
    ): CheckoutCommonAnalyticsHelper = checkoutAnalyticsHelper

    @Provides
    fun providesCheckoutAnalyticsRepositoryHelper(
        checkoutAnalyticsHelper: CheckoutAnalyticsHelper
    ): CheckoutAnalyticsRepositoryHelper = checkoutAnalyticsHelper

}
