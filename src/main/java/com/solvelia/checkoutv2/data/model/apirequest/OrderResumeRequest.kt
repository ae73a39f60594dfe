/*
 * Holds a required id and two optional ids, consumerSessionId and authenticationTransactionId,
 * both defaulting to null.
 */
package com.solvelia.checkoutv2.data.model.apirequest

data class OrderResumeRequest  (
    val id : String,
    val consumerSessionId : String?=null,
    val authenticationTransactionId : String?=null,
)
