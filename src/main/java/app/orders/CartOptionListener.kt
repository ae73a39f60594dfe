package app.orders

import com.solvelia.order.model.OrderItem

/** Receives the option chosen on an order of the list (help, chat, rating, tracking link, ...). */
interface CartOptionListener {
    fun onCartOption(
        id: Int,
        model: OrderItem,
        jobId: String?,
        externalId: String?,
        isChatActive: Boolean,
        isHelpDeskVisible: Boolean,
        deliveryNumber: String?,
        isRateComment: Boolean,
        _url: String?
    )
}
