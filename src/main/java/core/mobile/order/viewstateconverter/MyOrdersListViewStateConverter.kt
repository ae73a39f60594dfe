/*
 * Turns a paged order-list API response into view state: each customer order becomes an item with
 * a title, date, status and sub-order rows, and a load-more marker follows them. apply drives the
 * flow and calls the private helpers once per order and per sub-order. The helpers keep no shared
 * state.
 */
package core.mobile.order.viewstateconverter

import android.os.Build
import android.text.Html
import android.text.Spanned
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.order.model.CustomerOrder
import core.mobile.order.model.MyOrderListApiResponse
import core.mobile.order.model.SubOrders
import core.mobile.order.viewstate.MyOrderViewState
import core.mobile.order.viewstate.MyOrdersItemViewState
import core.mobile.order.viewstate.MyOrdersLoadMoreViewState
import core.mobile.order.viewstate.MyOrdersViewState
import core.mobile.order.viewstate.StatusOfOrder
import core.mobile.order.viewstate.SubOrderAlertType
import core.mobile.order.viewstate.SubOrdersViewState
import core.mobile.order.viewstate.SubOrdersViewType
import io.reactivex.functions.Function
import java.util.Locale

/**
 * Implements the RxJava Function so it can be passed to map on a stream of responses.
 */
class MyOrdersListViewStateConverter :
    Function<MyOrderListApiResponse, ResponseState<MyOrdersViewState>> {

    /**
     * Always yields Success; a response without data gives a list holding only the load-more item.
     */
    override fun apply(myOrderListApiResponse: MyOrderListApiResponse): ResponseState<MyOrdersViewState> {
        val myOrdersList: MutableList<MyOrdersItemViewState> = ArrayList()
        myOrdersList.addAll(myOrderListApiResponse.data?.customerOrders?.map {
            getMyOrderViewState(it)
        } ?: emptyList())
        val totalPages = myOrderListApiResponse.data?.pagination?.totalPages.orEmpty()
        val page = myOrderListApiResponse.data?.pagination?.page.orEmpty()
        // The marker is always last, so the list has one more item than there are orders; page 2
        // of 5 shows more, page 5 of 5 does not.
        myOrdersList.add(MyOrdersLoadMoreViewState(page < totalPages))

        val viewState = MyOrdersViewState(myOrdersList, page)

        return ResponseState.Success(viewState)
    }

    /**
     * orderDate keeps the text before the first space, so "day time" becomes "day"; index 0 exists
     * because split returns at least one element.
     */
    private fun getMyOrderViewState(customerOrder: CustomerOrder) =
        MyOrderViewState(
            orderTitle = customerOrder.subOrders?.firstOrNull()?.heading.orEmpty(),
            orderDate = customerOrder.createdAt.orEmpty().split(" ")[0],
            statusOfOrder = getStatusOfOrder(customerOrder),
            subCustomerOrderList = getSubOrders(customerOrder),
            orderId = customerOrder.orderNumber.orEmpty()
        )

    /**
     * The order of checks matters: an order with a compensated sub-order gets the alert status
     * even if still active. Anything neither compensated nor active falls to DELIVERED, including
     * an order with no sub-orders.
     */
    private fun getStatusOfOrder(customerOrder: CustomerOrder) = when {
        isGiftCardEnabled(customerOrder) -> StatusOfOrder.PURCHASE_WITH_ALERT
        isOrderActive(customerOrder) -> StatusOfOrder.ACTIVE
        else -> StatusOfOrder.DELIVERED
    }

    private fun isGiftCardEnabled(customerOrder: CustomerOrder): Boolean {
        return if (customerOrder.subOrders.isNullOrEmpty()) false
        else customerOrder.subOrders?.any { it.compensation.orFalse() }.orFalse()
    }

    // A sub-order counts as active only when each status flag is known and false
    private fun isOrderActive(customerOrder: CustomerOrder): Boolean {
        // One active sub-order is enough to mark the whole order active.
        return if (customerOrder.subOrders.isNullOrEmpty()) false
        else customerOrder.subOrders?.any {
            it.deliveryStatus?.isCanceled?.not().orFalse() &&
                    it.deliveryStatus?.isDelivered?.not().orFalse() &&
                    it.deliveryStatus?.isBroken?.not().orFalse()
        }.orFalse()
    }

    private fun getSubOrders(customerOrder: CustomerOrder): List<SubOrdersViewState> =
        customerOrder.subOrders?.map { getSubOrdersViewState(it) } ?: listOf()

    private fun getSubOrdersViewState(subOrders: SubOrders) =
        with(subOrders) {
            // On API 24 and up the alert HTML goes through the flagged overload. The image comes
            // from the first order line and the sub-image from the second, shown only with two or
            // more lines; three lines give a more-products count of 2.
            SubOrdersViewState(
                alertMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    this.alert?.message.orEmpty(),
                    Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY
                ) else @Suppress("DEPRECATION") Html.fromHtml(this.alert?.message.orEmpty()),
                alertType = when (this.alert?.type.orEmpty().lowercase(Locale.ROOT)) {
                    // The incoming type is lowercased with Locale.ROOT before comparison; a
                    // missing or unrecognised type maps to NONE.
                    SubOrderAlertType.SUCCESS.alertTypeStr -> SubOrderAlertType.SUCCESS
                    SubOrderAlertType.WARNING.alertTypeStr -> SubOrderAlertType.WARNING
                    else -> SubOrderAlertType.NONE
                },
                subOrdersViewType = SubOrdersViewType.NORMAL,
                title = this.heading.orEmpty(),
                image = this.orderLines?.firstOrNull()?.imageUrl.orEmpty(),
                subImage = this.orderLines?.getOrNull(1)?.imageUrl.orEmpty(),
                showSubImage = this.orderLines?.count().orEmpty() > 1,
                moreProductsCount = this.orderLines?.count().orEmpty() - 1
            )
        }
}
