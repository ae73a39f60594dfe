package app.cart

import com.solvelia.R
import com.solvelia.cart.ALERT_INVENTORY_NOT_FOUND
import com.solvelia.cart.ALERT_MAX_CART_QUANTITY
import com.solvelia.cart.ALERT_MAX_DISTINCT_ITEM_QUANTITY
import com.solvelia.cart.ALERT_MAX_ITEM_QUANTITY
import com.solvelia.cart.ALERT_MAX_SALE_UNIT_EXCEEDED
import com.solvelia.cart.ALERT_OUT_OF_STOCK
import com.solvelia.cart.ALERT_PRICE_NOT_FOUND
import com.solvelia.cart.ALERT_PRODUCT_UNPUBLISHED
import com.solvelia.cart.ALERT_QUANTITY_NOT_AVAILABLE

/**
 * The cart alert codes that the cart, listing and order screens turn into a message: [key] is the
 * code the cart API answers with (the ALERT_ constants of com.solvelia.cart), [code] the string
 * shown for it. A code without an entry gets the screen's general error message.
 */
enum class InstallResultCode(val key: String, val code: Int) {
    PRICE_NOT_FOUND(ALERT_PRICE_NOT_FOUND, R.string.cart_alert_price_not_found),
    OUT_OF_STOCK(ALERT_OUT_OF_STOCK, R.string.sin_stock),
    INVENTORY_NOT_FOUND(ALERT_INVENTORY_NOT_FOUND, R.string.cart_alert_inventory_not_found),
    PRODUCT_UNPUBLISHED(ALERT_PRODUCT_UNPUBLISHED, R.string.cart_alert_product_unpublished),
    QUANTITY_NOT_AVAILABLE(ALERT_QUANTITY_NOT_AVAILABLE, R.string.cart_alert_quantity_not_available),
    MAX_SALE_UNIT_EXCEEDED(ALERT_MAX_SALE_UNIT_EXCEEDED, R.string.cart_alert_max_sale_unit_exceeded),
    MAX_CART_QUANTITY(ALERT_MAX_CART_QUANTITY, R.string.cart_alert_max_cart_quantity),
    MAX_DISTINCT_ITEM_QUANTITY(ALERT_MAX_DISTINCT_ITEM_QUANTITY, R.string.general_AL022_modal_msg),
    MAX_ITEM_QUANTITY(ALERT_MAX_ITEM_QUANTITY, R.string.cart_alert_max_item_quantity);

    companion object {
        /** The message of an alert code; null for a code without an entry. */
        @JvmStatic
        fun fromValue(value: String?): Int? = values().find { it.key == value }?.code

        /** The entry of an alert code; null for a code without one. */
        @JvmStatic
        fun fromCode(alertCode: String?): InstallResultCode? = values().find { it.key == alertCode }
    }
}
