package com.solvelia.order.model

import androidx.annotation.Keep
import mb.b

@Keep
data class CancelInfo(
        @b("description")
        val description: String,
        @b("requestedBy")
        val requestedBy: String
)
