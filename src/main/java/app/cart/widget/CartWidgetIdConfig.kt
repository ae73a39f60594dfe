/*
 * Holds three string settings that Gson reads from the JSON keys named in each SerializedName
 * annotation; every field defaults to an empty string.
 */
package app.cart.widget

import com.google.gson.annotations.SerializedName

data class CartWidgetIdConfig(
    @SerializedName("bia_frequent_products")
    val biaFrequentProducts: String = "",
    @SerializedName("bia_anaconda_products")
    val biaAnacondaProducts: String = "",
    @SerializedName("bia_best_selling_products")
    val biaBestSellingProducts: String = "",
) {
    /**
     * The printed label is CartWidgetIdConfigModel, not the class name, followed by all three
     * field values.
     */
    override fun toString(): String =
        "CartWidgetIdConfigModel(biaFrequentProducts=$biaFrequentProducts, biaAnacondaProducts=$biaAnacondaProducts, biaBestSellingProducts=$biaBestSellingProducts)"
}
