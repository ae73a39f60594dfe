package app.cart.mapper

import app.cart.AttributeUtils
import com.welderel.base.utils.corounties.Converter
import com.solvelia.cart.CartConstants
import com.solvelia.cart.tottusbff.data.model.CartLine
import com.solvelia.cart.tottusbff.data.model.Item
import com.solvelia.cart.tottusbff.data.model.Quantity
import com.solvelia.order.model.LineItem
import kotlin.math.roundToInt

/**
 * Maps order line items to cart lines.
 */
public class CartLineMapper : Converter<Any?, Any?> {

    /**
     * The cast is unchecked. A null or non-list input throws here, while wrong element types fail
     * only when an element is read.
     */
    override fun apply(input: Any?): Any? {
        return toCartLines(input as List<LineItem>)
    }

    companion object {

        @JvmStatic
        public fun toCartLines(input: List<LineItem>): ArrayList<CartLine> {
            // Output keeps the input order and size. An empty list gives an empty ArrayList.
            // Counts are rounded half up, so 2.5 becomes 3 and 2.4 becomes 2.
            return ArrayList(
                input.map { lineItem ->

                    val id = lineItem.variant.id
                    // Both the line number and variantId come from the variant id; offeringId is
                    // the variant's sku.
                    val item =
                        Item(
                            variantId = lineItem.variant.id,
                            offeringId = lineItem.variant.sku
                        )
                    // Unit falls back to "UN" when the attribute is missing or empty
                    val quantity = Quantity(
                        quantityNumber = lineItem.quantity.roundToInt(),
                        quantityUnit = AttributeUtils.findAttributeValue(
                            CartConstants.unitOfMeaseurement,
                            lineItem.variant.attributes
                        ).takeUnless {
                            it.isNullOrEmpty()
                        } ?: "UN"
                    )

                    CartLine(
                        cartLineNumber = id,
                        item = item,
                        quantity = quantity
                    )
                }
            )
        }
    }
}
