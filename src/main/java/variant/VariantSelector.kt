/*
 * Holds a product's color and size choices and resolves the chosen color and size to a stored
 * variant.
 */
package variant

class VariantSelector(
    @JvmField val colorList: List<ColorModel>,
    val sizeList: List<*>,
    val colorToSizeListMap: HashMap<*, *>,
    val productVariantMap: HashMap<String, ProductVariantModel>,
    var selectedVariant: ProductVariantModel?,
) {
    fun hasVariant(): Boolean {
        return colorList.isNotEmpty() || sizeList.isNotEmpty()
    }

    fun selectVariant() {
        val colorHex = selectedVariant?.colorModel?.colorHex
        val size = selectedVariant?.sizeModel?.size
        // The lookup key is colorHex followed by size, with a missing part taken as empty; "#000"
        // and "M" give "#000M". If no variant matches, selectedVariant is left unchanged.
        if (productVariantMap[(
            colorHex ?: ""
            ) + (size ?: "")
        ] != null
        ) {
            selectedVariant = productVariantMap[(
                colorHex ?: ""
                ) + (size ?: "")
            ]
        }
    }
}
