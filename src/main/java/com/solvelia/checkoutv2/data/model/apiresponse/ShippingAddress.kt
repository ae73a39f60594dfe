/*
 * Parcelable shipping address for checkout API responses: @Parcelize generates the Parcel writing
 * and reading, and @Keep keeps the class through code shrinking.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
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
    val phone: String,
) : Parcelable {

    /**
     * Null or empty fields are filtered out before joining with ", ", so no doubled separators
     * appear; phone and additionalStreetInfo are left out of the text.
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
