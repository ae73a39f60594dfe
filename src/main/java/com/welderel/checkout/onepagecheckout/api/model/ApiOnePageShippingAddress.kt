/*
 * Carries one nullable address ID string for JSON mapping through Moshi.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOnePageShippingAddress(
    public val addressId: String?
)
