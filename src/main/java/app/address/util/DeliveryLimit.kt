package app.address.util

/**
 * The delivery limit of a cart line as the cart's quantity update takes it: the product's
 * "delivery_limit" attribute, or 0 when the product has none (the cart treats 0 as no limit and
 * keeps the line's delivery option).
 */
fun Int?.getDeliveryLimitInMiliSeconds(): Int = this ?: 0
