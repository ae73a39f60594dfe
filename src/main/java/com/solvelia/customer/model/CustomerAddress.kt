/*
 * Serializable address needing only id; text fields default to empty strings, phone and geoCode to
 * null, and only phone is mutable.
 */
package com.solvelia.customer.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerAddress(
    var phone: String? = null,
    val id: String,
    val streetName: String? = "",
    val region: String? = "",
    val city: String? = "",
    val state: String? = "",
    val country: String? = "",
    val postalCode: String? = "",
    val apartment: String? = "",
    val geoCode: String? = null
) : Serializable
