package app.cartv2.mapper

import app.address.util.PriceFormatter
import app.cart.AttributeUtils
import com.solvelia.cart.model.LineItem
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.productdescription.PesablesHelper
import kotlin.math.roundToInt

/**
 * Holds the price formatter and preferences that the cart item rows are built with
 * (SellerCartMapper reads both when it maps each line).
 */
class CartItemModelMapper(
    val priceUtil: PriceFormatter,
    val preferenceHelper: IPrefrenceHelper
) {
    companion object {
        /**
         * The most units of a line that may be bought: its maximum purchase attribute, rounded
         * ("2.5" gives 3), or 0 when it is missing or not numeric, as the item's maxPurchaseQty
         * that the cart's increase button checks against.
         */
        @JvmStatic
        fun quantityLimit(lineItem: LineItem): Int =
            AttributeUtils.findAttributeValue(
                PesablesHelper.MAXIMUM_QNTY_PURCHASE,
                lineItem.variant.attributes
            )?.toDoubleOrNull()?.roundToInt() ?: 0
    }
}
