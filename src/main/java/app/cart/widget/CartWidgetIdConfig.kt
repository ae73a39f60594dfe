package app.cart.widget

import mb.JsonKey

/**
 * Every id defaults to an empty string, so an instance can be built with no arguments.
 */
data class CartWidgetIdConfig(
    @JsonKey("bia_frequent_products")
    val biaFrequentProducts: String = "",
    @JsonKey("bia_anaconda_products")
    val biaAnacondaProducts: String = "",
    @JsonKey("bia_best_selling_products")
    val biaBestSellingProducts: String = "",
) {
    override fun toString(): String =
        "CartWidgetIdConfigModel(biaFrequentProducts=$biaFrequentProducts, biaAnacondaProducts=$biaAnacondaProducts, biaBestSellingProducts=$biaBestSellingProducts)"
}
