/*
 * Supplies a fragment-scoped OrderConfirmationAdapter. It forwards the injected dependencies and
 * passes the marketplace-checkout flag as a value instead of the whole feature-flag helper.
 */
package com.welderel.checkout.ocp.di

import theme.Store

import app.theme.StoreThemeResolver

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.ocp.adapter.OrderConfirmationAdapter
import com.belnefen.zone.di.scope.FragmentScoped

import core.mobile.common.DateFormatter

class OrderConfirmationModule {

    @FragmentScoped
    fun providesOrderConfirmationAdapter(
        checkoutUtility: CheckoutUtility,
        faThemeFactory: StoreThemeResolver,
        featureFlagManager: CheckoutFeatureFlagHelper,
        store: Store,
        firebaseRCManager: CheckoutFirebaseRCManager,
        dateFormatter: DateFormatter
    ): OrderConfirmationAdapter {
        // The marketplace flag is read once, here, when the adapter is created. The arguments
        // follow the adapter's constructor order, so any reordering must match it.
        return OrderConfirmationAdapter(
            checkoutUtility,
            featureFlagManager.isMarketPlaceCheckoutEnabled,
            faThemeFactory,
            store,
            firebaseRCManager,
            dateFormatter
        )
    }
}
