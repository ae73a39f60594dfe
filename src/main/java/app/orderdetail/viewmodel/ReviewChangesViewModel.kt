/*
 * Holds the observable state that the review-changes bottom sheet fills: two flags, two item lists
 * and a price formatter built from the preference helper. getFormattedPrice picks one amount out
 * of a variant's per-channel prices, according to the payment flag and isCmrAvailable.
 * getAttributeValue reads a variant attribute as text for brand, format and unit display.
 */
package app.orderdetail.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.address.util.PriceFormatter
import com.solvelia.cart.CartConstants
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.PriceX
import com.solvelia.order.model.Variant
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem

class ReviewChangesViewModel(
    val preferenceHelper: IPrefrenceHelper
) : BaseViewModel3() {

    /**
     * Chooses which pair of channel keys getFormattedPrice matches. Nothing in this class sets it.
     */
    val isCmrAvailable = ObservableBoolean(false)
    @JvmField val summaryItems = ObservableArrayList<ProductSummaryItem?>()
    val isPaidWithCMR = ObservableBoolean(false)
    val displayItems = ObservableArrayList<ProductSummaryItem?>()
    val priceFormatter = PriceFormatter(preferenceHelper)

    /**
     * A CMR payment looks at solveliaYaCmrChannel, or cmrChannel when isCmrAvailable is set. Any
     * other payment looks at solveliaYaChannel, or currentChannel. When several entries match, the
     * last one wins. With no match or an empty list, the amount stays 0.0 and is formatted as
     * zero.
     */
    fun getFormattedPrice(prices: List<PriceX>, isPaidWithCMR: Boolean): String {
        // Example: with entries for solveliaYaChannel and currentChannel, a non-CMR payment and
        // isCmrAvailable false, only the first entry's amount is taken.
        var amount: Double? = 0.0
        for (priceItem in prices) {
            if (isPaidWithCMR) {
                if (priceItem.channel?.obj?.key == "solveliaYaCmrChannel" && !isCmrAvailable.get()) {
                    amount =
                        PriceFormatter.amountOf(priceItem.value.fractionDigits, priceItem.value)
                } else if (priceItem.channel?.obj?.key == "cmrChannel" && isCmrAvailable.get()) {
                    amount =
                        PriceFormatter.amountOf(priceItem.value.fractionDigits, priceItem.value)
                }
            } else {
                if (priceItem.channel?.obj?.key == "solveliaYaChannel" && !isCmrAvailable.get()) {
                    amount =
                        PriceFormatter.amountOf(priceItem.value.fractionDigits, priceItem.value)
                } else if (priceItem.channel?.obj?.key == "currentChannel" && isCmrAvailable.get()) {
                    amount =
                        PriceFormatter.amountOf(priceItem.value.fractionDigits, priceItem.value)
                }
            }
        }

        // If the formatter returns null, the caller gets an empty string.
        val formattedPrice = priceFormatter.formatPrice(amount)

        return formattedPrice ?: ""
    }

    companion object {
        /**
         * Returns the first matching attribute whose value is a String, or the labelText entry of
         * a matching map as text (null if that entry is missing). Matches holding other value
         * types are skipped. "" means no usable match was found.
         */
        fun getAttributeValue(variant: Variant, attributeName: String): String? {
            variant.attributes?.forEach { attribute ->
                if (attributeName == attribute.name) {
                    when (val value = attribute.value) {
                        is String -> return value
                        is Map<*, *> -> return value[CartConstants.labelText]?.toString()
                    }
                }
            }
            return ""
        }

    }
}
