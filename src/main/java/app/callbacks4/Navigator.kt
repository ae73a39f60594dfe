package app.callbacks4

import androidx.databinding.ObservableField
import com.solvelia.orderV2.data.model.OrderItemList

/**
 * The seller order list screen as its list's navigator: told about an order of the v2 order list
 * (OrderItemList) with the tapped delivery's index and what the row asks for, as
 * OrderItemClickListener.onOrderClick is for the older order model, plus the row's status label.
 */
interface Navigator {
    fun onOrdersLoaded(
        index: Int,
        orderItem: OrderItemList,
        jobId: String?,
        externalId: String?,
        navigateToChat: Boolean,
        isNegativeRating: Boolean,
        deliveryNumber: String?,
        isDeepLink: Boolean,
        productId: String?,
        textTag: ObservableField<String>
    )
}
