package com.solvelia.model

import androidx.annotation.Keep
import mb.b

/**
 * With no arguments, the document check is disabled and the message is empty.
 */
@Keep
data class OtherPaymentAvailabilityMessage(
    @b("isDocumentCheckEnabled")
    val isDocumentCheckEnabled: Boolean = false,
    @b("message")
    val message: String = "",
)
