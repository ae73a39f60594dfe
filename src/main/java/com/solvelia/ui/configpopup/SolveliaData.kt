/*
 * Describes one section of the config popup, mapped by Gson from the JSON keys named in each
 * annotation.
 */
package com.solvelia.ui.configpopup

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is a string defaulting to empty, so even the product limit is held as text, not a
 * number.
 */
@Keep
data class SolveliaData(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("shipping_method")
    val shippingMethod: String = "",
    @SerializedName("product_types")
    val productTypes: String = "",
    @SerializedName("product_limit")
    val productLimit: String = "",
    @SerializedName("title_image")
    val titleImage: String = "",
    @SerializedName("title_logo")
    val titleLogo: String = ""
)
