package com.solvelia.evdabex.model

import androidx.annotation.Keep
import mb.b

/**
 * Start, end and price stay raw strings here; nothing parses or validates them.
 */
@Keep
data class NextWindow(
    @b("startDateTime")
    val startDateTime: String,
    @b("endDateTime")
    val endDateTime: String,
    @b("price")
    val price: String
)
