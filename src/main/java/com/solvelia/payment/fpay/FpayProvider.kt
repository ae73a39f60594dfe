/*
 * Moshi-mapped payload holding one private provider name, defaulting to "fpay".
 */
package com.solvelia.payment.fpay

import com.squareup.moshi.Json

data class FpayProvider(
    @Json(name = "provider")
    private val provider: String = "fpay"
)
