/*
 * Declares AL- and BUAL-prefixed alert code strings at top level, so they are imported directly
 * from the package rather than through the CartConstants companion.
 */
package com.solvelia.cart

const val ALERT_PRODUCT_UNPUBLISHED = "AL006"
const val ALERT_PRICE_NOT_FOUND = "AL003"
const val ALERT_INVENTORY_NOT_FOUND = "AL005"
const val CONNECT_PRODUCT_MAX_UNITS = "BUAL002"
const val CONNECT_PRODUCT_OUT_OF_STOCK = "BUAL001"
const val ALERT_OUT_OF_STOCK = "AL004"
const val ALERT_MAX_SALE_UNIT_EXCEEDED = "AL020"
const val ALERT_QUANTITY_NOT_AVAILABLE = "AL007"
const val ALERT_MAX_CART_QUANTITY = "AL021"
const val ALERT_MAX_DISTINCT_ITEM_QUANTITY = "AL022"
const val ALERT_MAX_ITEM_QUANTITY = "AL023"
