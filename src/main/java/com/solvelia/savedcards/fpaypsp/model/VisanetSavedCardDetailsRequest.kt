/*
 * Card fields sent as the body of the Visanet save-card call.
 */
package com.solvelia.savedcards.fpaypsp.model

data class VisanetSavedCardDetailsRequest(
    val cardToken: String,
    val provider: String,
    val cardType: String,
    val bin: String,
    val last4Digits: String,
    val brand: String
)
