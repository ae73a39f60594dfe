package com.solvelia.ui.productdescription.pdpconfigmodel

import json.JsonKey

/**
 * Each widget id defaults to an empty string when it is not supplied.
 */
data class PDPWidgetIdConfigModel(
    @JsonKey("bia_similar_products")
    val biaSimilarProducts: String = "",
    @JsonKey("bia_complementary_products")
    val biaComplementaryProducts: String = ""
)
