package app.callbacks4

import com.solvelia.order.model.OrderItem

/**
 * Receives a tap on an order of the order list: the delivery's index, the order, and what the
 * tapped row asks for (chat, rating, a deep link, a product).
 */
interface OrderItemClickListener {

    fun onOrderClick(
        index: Int,
        orderItem: OrderItem,
        jobId: String?,
        externalId: String?,
        navigateToChat: Boolean,
        isNegativeRating: Boolean,
        deliveryNumber: String?,
        isDeepLink: Boolean,
        productId: String?
    )
}
