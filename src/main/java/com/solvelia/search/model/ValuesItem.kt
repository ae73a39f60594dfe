/*
 * Describes one value with a count, label, selected flag, and min and max as strings; only
 * fractionDigits defaults to null.
 */
package com.solvelia.search.model

import com.google.gson.annotations.SerializedName

data class ValuesItem(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("label") val label: String = "",
    @SerializedName("selected") val selected: Boolean = false,
    @SerializedName("min") val min: String = "",
    @SerializedName("max") val max: String = "",
    val fractionDigits: Int? = null
)
