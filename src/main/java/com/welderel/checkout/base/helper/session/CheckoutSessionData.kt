/*
 * Holds the previous and current analytics pages of a checkout session.
 */
package com.welderel.checkout.base.helper.session

import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName

data class CheckoutSessionData(
    val previousPage: CheckoutAnalyticsPageName,
    val currentPage: CheckoutAnalyticsPageName
)
