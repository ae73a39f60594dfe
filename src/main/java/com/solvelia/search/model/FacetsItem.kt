/*
 * Describes one search facet as read by Gson, with its label, values and display settings such as
 * scrolling, range box and group order.
 */
package com.solvelia.search.model

import com.google.gson.annotations.SerializedName

data class FacetsItem(
    @SerializedName("expandable") val expandable: Boolean = false,
    @SerializedName("displayName") val displayName: String = "",
    @SerializedName("values") val values: List<ValuesItem>?,
    @SerializedName("toolTip") val toolTip: String = "",
    @SerializedName("maxValuesVisible") val maxValuesVisible: Int = 0,
    @SerializedName("label") val label: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("searchable") val searchable: Boolean = false,
    @SerializedName("metaData") val metaData: String = "",
    @SerializedName("rangebox") val rangebox: Boolean = false,
    @SerializedName("scrollable") val scrollable: Boolean = false,
    @SerializedName("group") val group: String = "",
    @SerializedName("order") val order: Int = 0,
    @SerializedName("fractionDigits") val fractionDigits: Int? = null,
)
