/*
 * Keeps one CheckoutSessionData in memory; reads return whatever the last update stored, and
 * before any update both page names are NONE.
 */
package com.welderel.checkout.base.repositories

import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.helper.session.CheckoutSessionData

class CheckoutSessionDataRepository: CheckoutSessionDataRepositoryInterface {
    private var checkoutSessionData: CheckoutSessionData =
        CheckoutSessionData(CheckoutAnalyticsPageName.NONE, CheckoutAnalyticsPageName.NONE)
    override fun getCheckoutSessionData(): CheckoutSessionData = checkoutSessionData
    override fun updateCheckoutSessionData(data: CheckoutSessionData) {
        // Replaces the whole object, so no field from the earlier data is kept.
        checkoutSessionData = data
    }


}
