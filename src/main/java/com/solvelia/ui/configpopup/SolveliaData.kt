package com.solvelia.ui.configpopup

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Every value is a string, product_limit included, and any absent key falls back to an empty
 * string.
 */
@Keep
data class SolveliaData(
    @JsonKey("title")
    val title: String = "",
    @JsonKey("description")
    val description: String = "",
    @JsonKey("shipping_method")
    val shippingMethod: String = "",
    @JsonKey("product_types")
    val productTypes: String = "",
    @JsonKey("product_limit")
    val productLimit: String = "",
    @JsonKey("title_image")
    val titleImage: String = "",
    @JsonKey("title_logo")
    val titleLogo: String = ""
)
