/*
 * Turns one ProductSummaryItem into observable display fields for a data-bound product row. Every
 * field is computed once in init from the item and the Context: the name, a brand line with a
 * color/size suffix, quantities formatted through PesablesHelper, and price fields. Status drives
 * the message, color, background and alpha. Nothing is recomputed if the item changes later, and
 * the navigator is stored but not used inside this class.
 */
package app.orderdetail.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.address.util.AppHelpers
import androidx.core.content.ContextCompat
import com.solvelia.cart.CartConstants
import com.solvelia.cart.model.Attribute
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem
import com.solvelia.ui.productdescription.PesablesHelper

class ProductSummaryItemViewModel(
    val productSummaryItem: ProductSummaryItem,
    navigator: ProductSummaryListener?,
    context: Context
) {

    val navigator: ProductSummaryListener? = navigator

    val name = ObservableField<String>()
    val brandName = ObservableField<String>()
    val quantity = ObservableField<String>()
    val originalQuantity = ObservableField<String>()
    val quantityUnit = ObservableField<String>()
    val totalPrice = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val showCmrPrice = ObservableBoolean(false)
    val showNonCmrPrice = ObservableBoolean(true)
    val priceWithoutCMR = ObservableField<String>()
    val cmrIconRes = ObservableField<Int>()
    val statusMessage = ObservableField<String>()
    val showStatusChanges = ObservableField<Boolean>(false)

    val showReviewChanges = ObservableField<Boolean>(false)


    val statusColor = ObservableField<Int>()
    val itemAlpha = ObservableField<Float>()
    val statusBackground = ObservableField<Int>()
    val unitPriceText = ObservableField<String>()
    val quantityChanged = ObservableField<Boolean>(false)

    init {
        val brandFormat = productSummaryItem.brandFormat

        // Extract color and size from attributes
        val attributes = productSummaryItem.attributes
        // Builds the suffix from the COLOR and SIZE attributes: both give "Color: red | Talla: M",
        // size alone gives "Talla: M", and neither, or null attributes, give an empty string,
        // which adds nothing to brandName.
        val colorSizeInfo = if (attributes != null) {
            val attributeNames = CartConstants.Companion
            val color = AppHelpers.findAttributeValue(attributes, attributeNames.COLOR)
            val size = AppHelpers.findAttributeValue(attributes, attributeNames.SIZE)

            val infoBuilder = StringBuilder()
            if (color != null) {
                infoBuilder.append("Color: $color")
            }
            if (size != null) {
                if (infoBuilder.isNotEmpty()) {
                    infoBuilder.append(" | Talla: $size")
                } else {
                    infoBuilder.append("Talla: $size")
                }
            }
            infoBuilder.toString()
        } else {
            ""
        }

        // Suffix with the color/size info, appended to brandFormat
        val fullBrandInfo = if (colorSizeInfo.isNotEmpty()) " - $colorSizeInfo" else ""

        name.set(productSummaryItem.name)
        // The suffix is joined with " - ", so brandFormat "Brand 1 kg" with color red gives "Brand
        // 1 kg - Color: red".
        brandName.set(brandFormat + fullBrandInfo)

        quantityUnit.set(productSummaryItem.quantityUnit)

        val currentQuantity = productSummaryItem.quantity
        // quantity, originalQuantity and quantityChanged are set only when both attributes and
        // quantity are present; otherwise they keep their initial values.
        if (attributes != null && currentQuantity != null) {
            quantity.set(formatQuantity(currentQuantity, attributes) + quantityUnit.get())

            val originalQtyNum = productSummaryItem.originalQuantity
            if (originalQtyNum != null) {
                // The change is detected on the formatted strings, not on the raw numbers, so two
                // quantities that format the same count as unchanged.
                quantityChanged.set(
                    formatQuantity(currentQuantity, attributes) !=
                            formatQuantity(originalQtyNum.toDouble(), attributes)
                )
                originalQuantity.set(formatQuantity(originalQtyNum.toDouble(), attributes) + quantityUnit.get())
            } else {
                quantityChanged.set(false)
                originalQuantity.set("")
            }
        }

        totalPrice.set(productSummaryItem.totalPrice)

        imageUrl.set(productSummaryItem.imageUrl)

        showCmrPrice.set(productSummaryItem.showCMRProductPrice)
        showNonCmrPrice.set(!productSummaryItem.showCMRProductPrice)
        priceWithoutCMR.set(productSummaryItem.totalPrice)
        cmrIconRes.set(productSummaryItem.cmrIconRes)

        // Removed and original rows are dimmed to 0.4 alpha and get the second background color;
        // every other status, including null, stays fully opaque.
        itemAlpha.set(if (productSummaryItem.status != "removed" && productSummaryItem.status != "original") {
            1f
        } else {
            0.4f
        })

        statusBackground.set(if (productSummaryItem.status != "removed" && productSummaryItem.status != "original") {
            ContextCompat.getColor(context, 2131101829)
        } else {
            ContextCompat.getColor(context, 2131100345)
        })

        // Unit price, then "x", then the unit; a unitPrice of 2.5 with unit kg gives "2.5 x kg".
        unitPriceText.set("${productSummaryItem.unitPrice} x ${quantityUnit.get()}")

        val statusValue = productSummaryItem.status
        // Only four statuses get a message. showStatusChanges is true for every status except ok
        // and pending, so an unknown or null status shows the change area with an empty message.
        val message = when (statusValue) {
            "replaced" -> context.getString(2132084919)
            "added" -> context.getString(2132084901)
            "removed" -> context.getString(2132084916)
            "original" -> context.getString(2132084911)
            else -> ""
        }
        statusMessage.set(message)
        showStatusChanges.set(statusValue != "ok" && statusValue != "pending")

        val isReviewChanges = productSummaryItem.isReviewChanges

        // The review prompt appears only for a replaced item, in any letter case, whose
        // isReviewChanges is explicitly false; null or true hide it. The when blocks match
        // case-sensitively, so "REPLACED" gets no message there.
        if (statusValue.equals("replaced", ignoreCase = true) && isReviewChanges != null && !isReviewChanges) {
            showReviewChanges.set(true)
        } else {
            showReviewChanges.set(false)
        }


        // Color is chosen by exact status: removed, added and replaced each have their own
        // resource, and every other status shares one.
        val colorRes = when (statusValue) {
            "removed" -> 2131101261
            "added" -> 2131101718
            "replaced" -> 2131099694
            else -> 2131100315
        }
        statusColor.set(ContextCompat.getColor(context, colorRes))
    }


    companion object{
        /**
         * Uses the weight helper's multiplied quantity when its minimum SKU format is non-empty,
         * else Double.toString, so 2.0 becomes "2.0". attributes is forced non-null; init calls
         * this only after its null check.
         */
        fun formatQuantity(quantity: Double, attributes: List<Attribute>?): String {
            val weightPicker = PesablesHelper.getInstance(attributes!!)
            return if (weightPicker.minSkuFormattedString.isNotEmpty()) {
                weightPicker.getMultipliedQuantity(quantity)
            } else {
                quantity.toString()
            }
        }
    }
}
