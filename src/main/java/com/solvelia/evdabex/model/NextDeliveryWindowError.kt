package com.solvelia.evdabex.model

import androidx.annotation.Keep
import mb.b
import uc.q_2

@Keep
@q_2(generateAdapter = true)
data class NextDeliveryWindowError(
    @b("code")
    val code: String,
    @b("status")
    val status: String,
    @b("title")
    val title: String,
    @b("detail")
    val detail: String
)
