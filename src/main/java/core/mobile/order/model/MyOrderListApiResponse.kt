package core.mobile.order.model

import com.squareup.moshi.JsonClass

/**
 * Response of the customer's order list: one page of orders and its paging.
 */
@JsonClass(generateAdapter = true)
data class MyOrderListApiResponse(
    val data: MyOrderListData? = null,
)

@JsonClass(generateAdapter = true)
data class MyOrderListData(
    val customerOrders: List<CustomerOrder>? = null,
    val pagination: Pagination? = null,
)
