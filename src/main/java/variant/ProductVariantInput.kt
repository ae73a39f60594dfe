/*
 * Describes one variant by SKU, optional name, attributes and stock.
 */
package variant

data class ProductVariantInput(
        val sku: String,
        val productName: String?,
        val attributesList: List<*>?,
        val hasStock: Boolean,
)
