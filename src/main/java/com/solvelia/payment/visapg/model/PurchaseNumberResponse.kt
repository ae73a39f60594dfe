/*
 * Wraps one purchase number string, with value equality from being a data class.
 */
package com.solvelia.payment.visapg.model

data class PurchaseNumberResponse(
    val purchaseNumber: String
)
