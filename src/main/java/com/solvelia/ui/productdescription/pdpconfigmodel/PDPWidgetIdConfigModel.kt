/*
 * Gson-mapped widget ids for similar and complementary products, each an empty string when left
 * unset.
 */
package com.solvelia.ui.productdescription.pdpconfigmodel

import com.google.gson.annotations.SerializedName

data class PDPWidgetIdConfigModel(
    @SerializedName("bia_similar_products")
    val biaSimilarProducts: String = "",
    @SerializedName("bia_complementary_products")
    val biaComplementaryProducts: String = ""
)
