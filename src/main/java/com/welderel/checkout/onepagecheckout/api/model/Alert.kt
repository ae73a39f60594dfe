/*
 * Holds one alert code, read and written through a generated Moshi adapter.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Alert(
    val alertCode: String
)
