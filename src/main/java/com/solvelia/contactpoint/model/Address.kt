package com.solvelia.contactpoint.model

import mb.b

/**
 * All fields are required, and none has a default for a missing value.
 */
data class Address(
    val streetName: String,
    val region: String,
    val province: String,
    val district: String,
    val country: String,
    @b("postal_code")
    val postalCode: String,
)
