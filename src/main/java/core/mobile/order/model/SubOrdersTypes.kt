package core.mobile.order.model

/**
 * The order-list models name these parts under their own names; they have the same shape as the
 * order models already in this package (the list reads isCanceled, isDelivered and isBroken of the
 * delivery status, the label and URL of an action, the order's payment), so they are those.
 */
typealias SubOrdersDeliveryStatus = DeliveryStatus
typealias SubOrdersShippingAddress = OrderShippingAddress
typealias SubOrdersConnect = Connect
typealias ActionExtraData = ExtraData
typealias CustomerOrderPayment = Payment
typealias Dimensions = com.solvelia.cart.model.Dimensions
