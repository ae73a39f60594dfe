/*
 * Contract for reading and replacing the checkout session data that an implementation holds.
 */
package com.welderel.checkout.base.repositories

import com.welderel.checkout.base.helper.session.CheckoutSessionData

interface CheckoutSessionDataRepositoryInterface {
    fun getCheckoutSessionData(): CheckoutSessionData

    fun updateCheckoutSessionData(data: CheckoutSessionData)
}
