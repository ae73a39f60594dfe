/*
 * Holds one installment option as a count, two nullable amounts and a list of deferred-months view
 * states.
 */
package com.welderel.checkout.payment.viewstate

import core.mobile.payment.viewstate.Amount
import core.mobile.payment.viewstate.DeferredMonthsViewState

data class Installment(
    val installment: Int,
    val amount: Amount?,
    val total: Amount?,
    val deferred: List<DeferredMonthsViewState>
)
