/*
 * Enumerates delivery time choices; duringDay is its only constant.
 */
package core.mobile.order.model

enum class DeliveryTime { duringDay }
