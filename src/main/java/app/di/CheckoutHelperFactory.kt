/*
 * Builds a checkout helper on each get() call, choosing the kind by id: 0 gives a discount-coupon
 * helper and every other id gives an order-summary helper. Both kinds take a price formatter from
 * provider1 and a preference helper from provider2, while provider3 must match the id: remote
 * config for 0 and Application otherwise. A mismatch between id and provider3 fails with a
 * ClassCastException at the cast, not at construction.
 */
package app.di

import android.app.Application

import dagger.internal.Factory
import dagger.internal.Provider

import com.solvelia.checkoutv2.presentation.CheckoutDiscountCouponHelper
import com.solvelia.checkoutv2.presentation.CheckoutOrderSummaryHelper
import com.solvelia.database.prefrences.IPrefrenceHelper

import app.address.util.PriceFormatter
import app.injection3.AppComponent

import remoteconfig.RemoteConfigManager

class CheckoutHelperFactory(
    component: AppComponent,
    val provider1: ObjectProviderFactory,
    provider2: ObjectProviderFactory,
    provider3: Factory<*>,
    val id: Int
) : Factory<Any> {
    /**
     * Stored widened to Provider<*>; only get() is called on these.
     */
    val provider2: Provider<*> = provider2
    val provider3: Provider<*> = provider3

    /**
     * Each call reads all three providers again and returns a new helper, so nothing is cached
     * here.
     */
    override fun get(): Any {
        when(id) {
            0 -> {
                val priceFormatter = provider1.get() as PriceFormatter
                val preferenceHelper = provider2.get() as IPrefrenceHelper
                val remoteConfig = provider3.get() as RemoteConfigManager
                return CheckoutDiscountCouponHelper(
                    priceFormatter,
                    preferenceHelper,
                    remoteConfig,
                )
            }
            else -> {
                val priceFormatter = provider1.get() as PriceFormatter
                val preferenceHelper = provider2.get() as IPrefrenceHelper
                // This branch also catches negative ids and any id above 1, so provider3 must
                // yield an Application for all of them.
                val application = provider3.get() as Application
                return CheckoutOrderSummaryHelper(
                    priceFormatter,
                    preferenceHelper,
                    application,
                )
            }
        }
    }
}
