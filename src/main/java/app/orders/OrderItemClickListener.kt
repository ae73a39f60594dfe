package app.orders

import androidx.databinding.ObservableField
import com.solvelia.orderV2.data.model.OrderItemList

/** Receives a tap on a delivery of an order of the v2 order list, and the options of an order. */
interface OrderItemClickListener : CartOptionListener {
    fun onOrderClick(
        deliveryIndex: Int,
        model: OrderItemList,
        jobId: String?,
        externalId: String?,
        isChatActive: Boolean,
        isHelpDeskVisible: Boolean,
        deliveryNumber: String?,
        isRateComment: Boolean,
        deliveryStatus: String?,
        supEnabled: ObservableField<Boolean>?
    )
}
