package com.solvelia.evdabex.model

import androidx.annotation.Keep
import mb.b

@Keep
data class NextDeliveryWindowItem(
    @b("storeId")
    val storeId: String,
    @b("storeName")
    val storeName: String,
    @b("nextWindow")
    val nextWindow: NextWindow
)
