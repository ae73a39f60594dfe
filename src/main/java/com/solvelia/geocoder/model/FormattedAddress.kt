/*
 * Gson model of a two-line address, read from main_text and secondary_text keys.
 */
package com.solvelia.geocoder.model

import com.google.gson.annotations.SerializedName

data class FormattedAddress (
    @SerializedName("main_text")
    val primaryText:String,
    @SerializedName("secondary_text")
    val secondaryText:String
)
