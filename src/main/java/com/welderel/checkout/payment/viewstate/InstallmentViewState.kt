/*
 * Wraps the list of Installment options in one view state.
 */
package com.welderel.checkout.payment.viewstate

data class InstallmentViewState(
    val installments: List<Installment>
)
