/*
 * Wraps PseBanksListData under a single data field.
 */
package com.welderel.checkout.payment.viewstate

data class PseBanksList(
    val data: PseBanksListData
)
