package com.solvelia.addressv2.addressmap.data.model

import androidx.annotation.Keep

/**
 * The phone of a saved address as the address service returns it.
 */
@Keep
data class PhoneNumberResponse(
    var number: String? = null,
    var isVerified: Boolean? = null,
    var countryCode: String? = null
)
