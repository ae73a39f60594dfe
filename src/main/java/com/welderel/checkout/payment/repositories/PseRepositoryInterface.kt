/*
 * Declares the PSE operations, each returning a flow of PaymentsResponseState so callers observe
 * every operation through one state type.
 */
package com.welderel.checkout.payment.repositories

import core.mobile.cart.model.apirequest.postdata.CancelReservationRequestBody
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.PseBanksList
import kotlinx.coroutines.flow.Flow

interface PseRepositoryInterface {
    /**
     * Cancel operations yield no data, so their state type wraps Unit.
     */
    fun cancelPaymentIntention(url: String, headers: Map<String, String>): Flow<PaymentsResponseState<Unit>>
    fun cancelShippingReservation(
        url: String,
        headers: Map<String, String>,
        body: CancelReservationRequestBody
    ): Flow<PaymentsResponseState<Unit>>
    fun getBanksList(url: String, headers: Map<String, String>): Flow<PaymentsResponseState<PseBanksList>>
}
