package com.solvelia.savedcards.fpaypsp.model

/**
 * Unless a caller overrides it, default is sent as true with every save.
 */
data class PspSavedCardDetailsRequest(
    val provider: String,
    val catalystCaptureIntentId: String,
    val default: Boolean = true,
    val cardType: String,
    /** Sent by the account's add-card path only, which allows one save per card. */
    val restrictMultipleSave: Boolean? = null,
)
