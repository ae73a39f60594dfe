/*
 * Gson model of one vendor entry; absent JSON fields default to empty strings.
 */
package com.solvelia.ui.home.model

import com.google.gson.annotations.SerializedName

data class VendorID(
    @SerializedName("vendorKey") val vendorKey: String = "",
    @SerializedName("vendorContentfulID") val vendorContentfulID: String = ""
)
