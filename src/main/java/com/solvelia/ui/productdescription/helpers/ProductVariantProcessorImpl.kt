/*
 * Turns raw variant inputs into the color and size choices for a product page. Each input is
 * mapped to a variant model, and each model is recorded in a color-plus-size lookup map. The
 * working list then loses colors whose sized variants are all out of stock. The color list, size
 * list, color-to-sizes map and pre-selected variant are all derived from that pruned list, but the
 * lookup map is filled before pruning and so still holds removed variants.
 */
package com.solvelia.ui.productdescription.helpers

import app.config.ConfigRepository
import app.ui5.getAttributeValue
import com.solvelia.cart.CartConstants
import variant.ColorModel
import variant.ProductVariantInput
import variant.ProductVariantModel
import variant.SizeModel
import variant.VariantSelector

class ProductVariantProcessorImpl(
    val solveliaConfiguration: ConfigRepository,
) : ProductVariantProcessor {

    companion object {

        /**
         * Returns true when the variant's color hex is in the given set; removeIf uses it as the
         * drop condition. A variant with a null hex returns false, because null keys are filtered
         * out before the set is built.
         */
        fun isColorAvailable(unAvailableColors: Set<String?>, it: ProductVariantModel) =
            unAvailableColors.contains(it.colorModel?.colorHex)
    }

    override fun getProductVariantsData(
        productVariantInputs: List<ProductVariantInput>?,
        selectedVariant: ProductVariantModel?
    ): VariantSelector {

        val skuProductVariantMap = hashMapOf<String, ProductVariantModel>()
        val model = mutableListOf<ProductVariantModel>()
        productVariantInputs?.forEach {
            val productVariant = getProductVariantModel(it)
            // The key joins hex and size, e.g. "#112233" + "M" gives "#112233M"; a missing part
            // contributes an empty string, and a later input with the same key overwrites an
            // earlier one.
            skuProductVariantMap[productVariant.colorModel?.colorHex.orEmpty() + productVariant.sizeModel?.size.orEmpty()] =
                productVariant
            model.add(productVariant)
        }
        // Must run before the lists below are built, because it prunes the list in place; a null
        // input list yields empty results.
        removeUnavailableColorsAndVariants(model)
        return VariantSelector(
            getColorList(model),
            getSizeList(model),
            getColorToSizeListMap(
                model,
                getColorList(model)
            ),
            skuProductVariantMap,
            getPreSelectedProductVariant(selectedVariant, model)
        )
    }

    // Drops every variant of a color whose sized variants are all out of stock.
    private fun removeUnavailableColorsAndVariants(productVariantList: MutableList<ProductVariantModel>) {
        if (productVariantList.isNullOrEmpty())
            return
        val unAvailableColors = productVariantList
            .filter { it.colorModel?.colorHex != null }
            .groupBy { it.colorModel?.colorHex }
            .filterValues { variants ->
                variants
                    .mapNotNull { it.sizeModel }
                    .run { isNotEmpty() && none { item -> item.isAvailable } }
            }.keys
        // Example: color A with sizes S and M both unavailable is dropped; color B with S
        // unavailable and M available stays; a color with no sized variants stays because of the
        // isNotEmpty check.
        productVariantList.removeIf { isColorAvailable(unAvailableColors, it) }
    }

    private fun getPreSelectedProductVariant(
        selectedVariant: ProductVariantModel?,
        productVariantList: MutableList<ProductVariantModel>
    ): ProductVariantModel? {
        // A caller's selection is returned unchanged, even if it was pruned or never in the list;
        // otherwise the first colored variant is preferred, then the first sized one, then the
        // first of any kind, and null for an empty list.
        return if (selectedVariant == null) {
            productVariantList.firstOrNull { it.colorModel != null }
                ?: productVariantList.firstOrNull { it.sizeModel != null }
                ?: productVariantList.firstOrNull()
        } else {
            selectedVariant
        }
    }

    private fun getProductVariantModel(productVariant: ProductVariantInput): ProductVariantModel {
        return ProductVariantModel(
            productVariant.sku,
            productVariant.productName.orEmpty(),
            productVariant.getAttributeValue("color-hex")?.let {
                ColorModel(
                    "#$it",
                    productVariant.getAttributeValue(CartConstants.COLOR).orEmpty()
                )
            },
            productVariant.getAttributeValue(CartConstants.SIZE)?.let {
                // Size availability comes straight from the input's hasStock flag.
                SizeModel(
                    size = it,
                    productVariant.hasStock
                )
            }
        )
    }

    private fun getSizeList(productVariantList: MutableList<ProductVariantModel>): MutableList<SizeModel> {
        return productVariantList.filter {
            it.sizeModel?.size.isNullOrEmpty().not()
        }.map {
            // distinctBy keeps the first occurrence, so if size M is out of stock in the first
            // color and in stock in a later one, the list shows M as unavailable.
            SizeModel(
                it.sizeModel?.size.orEmpty(),
                it.sizeModel?.isAvailable ?: false
            )
        }.distinctBy { it.size }.toMutableList()
    }

    private fun getColorList(productVariantList: MutableList<ProductVariantModel>): MutableList<ColorModel> {
        return productVariantList.filter {
            it.colorModel?.colorHex.isNullOrEmpty().not()
        }.map {
            // Duplicate hexes keep the first variant's color name.
            ColorModel(
                it.colorModel?.colorHex.orEmpty(),
                it.colorModel?.colorName.orEmpty()
            )
        }.distinctBy { it.colorHex }.toMutableList()
    }

    private fun getColorToSizeListMap(
        productVariantList: MutableList<ProductVariantModel>,
        colorList: MutableList<ColorModel>
    ): LinkedHashMap<String, MutableList<SizeModel>> {
        val colorToSizeListMap = linkedMapOf<String, MutableList<SizeModel>>()
        productVariantList.filter { it.colorModel?.colorHex != null && it.sizeModel?.size != null }
            .let { filteredList ->
                colorList.forEach { colorModel ->
                    filteredList.filter { it.colorModel?.colorHex != null && it.colorModel?.colorHex == colorModel.colorHex }
                        .mapNotNull { it.sizeModel }
                        .run {
                            // Keys follow the order of the color list; each value lists that
                            // color's sizes in variant order, unavailable sizes and repeats
                            // included, and is empty if the color has no sized variant.
                            colorToSizeListMap[colorModel.colorHex] = this.toMutableList()
                        }
                }
            }
        return colorToSizeListMap
    }
}
