/*
 * A variant by SKU and name, with a color and size that can be reassigned.
 */
package variant

data class ProductVariantModel(
    val sku: String,
    val productName: String,
    var colorModel: ColorModel?,
    var sizeModel: SizeModel?
)
