package com.solvelia.savedcards.fpaypsp.model

/**
 * Unless a caller overrides it, default is sent as true with every save.
 */
data class PspSavedCardDetailsRequest(
    val provider: String,
    val catalystCaptureIntentId: String,
    val default: Boolean = true,
    val cardType: String,
)
