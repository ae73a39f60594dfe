/*
 * Holds an optional price group and political area id, both strings.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOnePageMetaData(
    val priceGroup: String?,
    val politicalAreaId: String?,
)
