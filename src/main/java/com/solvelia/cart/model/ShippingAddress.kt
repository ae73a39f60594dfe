/*
 * Holds one shipping address as a serializable value and renders it as a single comma-separated
 * line.
 */
package com.solvelia.cart.model

import android.text.TextUtils
import java.io.Serializable

data class ShippingAddress(
    val city: String,
    val country: String,
    val postalCode: String,
    val region: String,
    val state: String,
    val streetNumber: String,
    val streetName: String?,
    val additionalStreetInfo: String,
    val apartment: String,
    val phone: String
) : Serializable {

    /**
     * Joins the eight listed fields in order from apartment to postal code, dropping null or empty
     * ones, so apartment "" and streetNumber "12" make the text start "12, "; additionalStreetInfo
     * and phone never appear.
     */
    override fun toString(): String {
        return TextUtils.join(
            ", ",
            arrayListOf(
                apartment,
                streetNumber,
                streetName,
                region,
                city,
                state,
                country,
                postalCode
            ).filter { it.isNullOrEmpty().not() })
    }
}
