/*
 * Builds the list-row model for one order. All its work runs in init: it sets the order number,
 * the formatted last-modified date, and the original and total price texts. It also creates one
 * DeliveryItemViewModel per shipment delivery, or only the first delivery on the solveliaOnFazil
 * channel. Delivery clicks return through a DeliveryItemsAdapter whose callback passes them,
 * together with this order, to the OrderListAdapter given at construction.
 */
package app.order

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.address.util.DateFormatter
import app.address.util.PriceFormatter
import app.callbacks5.CallbackHandler
import app.callbacks5.DeliveryItemClick
import app.orders.DeliveryItemsAdapter
import app.orders.OrderListAdapter
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.AddDeliveryResponse
import com.solvelia.orderV2.data.model.OrderItemList

class OrderItemViewModel(
    val orderItem: OrderItemList,
    val onOrderClickListener: OrderListAdapter,
    val preferenceHelper: IPrefrenceHelper
) {
    val orderNumber = ObservableField<String>()
    val lastModifiedDate = ObservableField<String>()
    val originalTotalText = MutableLiveData<String>()
    val totalPriceText = MutableLiveData<String>()

    /**
     * priceFormatter and command are declared above init, so they are already set when init runs,
     * since Kotlin runs initializers and init blocks in declaration order.
     */
    val priceFormatter = PriceFormatter(preferenceHelper)
    /**
     * A click on a delivery is forwarded with this row's orderItem between the delivery's index and
     * the rest of what the title card reports (ids, flags, number, state); the click carries no SUP
     * flag.
     */
    val command = DeliveryItemsAdapter(CallbackHandler { click: DeliveryItemClick ->
        onOrderClickListener.onOrderClick(
            click.index,
            orderItem,
            click.jobId,
            click.externalId,
            click.backHome,
            click.helpCenterEligible,
            click.deliveryNumber,
            click.priority,
            click.state,
            null
        )

    })
    /**
     * deliveryItems must also stay above init; declared below it, the list would still be null
     * when init clears and fills it.
     */
    val deliveryItems = ObservableArrayList<DeliveryItemViewModel>()

    init {

        checkOrderState(orderItem.state?.key)
        val orderStatus = orderItem.state?.key // GET THE STATUS OF THE ORDER
        checkOrderState(orderStatus)

        priceFormatter.run {
            orderNumber.set(orderItem.orderNumber)

            val stateKey = orderItem.state?.key
            val orderStatusPercentage = ObservableInt(when (stateKey) {
                "placed" -> 33
                "in-process" -> 66
                "delivered" -> 100
                else -> 0
            })
            val orderStatusName = ObservableField<String>(orderItem.state?.name?.name)
            val formatDateWithPattern = DateFormatter(preferenceHelper).formatDateWithPattern(
                orderItem.lastModifiedAt,
                "dd / MM / yyyy"
            )
            lastModifiedDate.set(formatDateWithPattern ?: "")

            orderItem.shippingInfo?.let {
                val orderStatus = orderItem.state
                val list: List<AddDeliveryResponse>? = it.deliveries
                // On the solveliaOnFazil channel only the first delivery is shown, numbered 1 with
                // the fazil flag set. Its state value is overwritten on the shared delivery object
                // with the order's state name, so the row's status line shows the order status.
                if (orderItem.channel == "solveliaOnFazil") {

                    val data = ArrayList<DeliveryItemViewModel>()
                    list?.firstOrNull()?.let { item ->
                        item.state?.value = orderStatus?.name
                        data.add(
                            DeliveryItemViewModel(
                                1,
                                item,
                                preferenceHelper,
                                true,
                                orderItem
                            )
                        )
                        // This runs only when a first delivery exists, so a null or empty list
                        // leaves deliveryItems as it was.
                        deliveryItems.clear()
                        deliveryItems.addAll(data)
                    }
                } else {
                    val data = ArrayList<DeliveryItemViewModel>()
                    // Other channels get every delivery, numbered from 1 in list order; a null
                    // list still reaches the clear below and leaves deliveryItems empty.
                    list?.forEachIndexed { index, value ->
                        data.add(
                            DeliveryItemViewModel(
                                index + 1,
                                value,
                                preferenceHelper,
                                false,
                                orderItem
                            )
                        )
                    }
                    deliveryItems.clear()
                    deliveryItems.addAll(data)
                }
            }
            // originalTotalText is set before totalPrice is handled, because the total text is
            // built by comparing against it.
            orderItem.originalTotal?.let {
                originalTotalText.value =
                    priceFormatter.formatPrice(amountOf(it.fractionDigits, it))
            }
            orderItem.totalPrice?.let {
                var totalPriceString = priceFormatter.formatPrice(
                    amountOf(
                        it.fractionDigits,
                        it
                    )
                )
                // When a non-empty original total differs from the formatted total, both are
                // shown, original first, separated by four spaces. Example: an original of 12.00
                // and a total of 10.00 give 12.00 followed by four spaces and 10.00. Equal values
                // show only the total.
                totalPriceText.value = when {
                    (originalTotalText.value.isNullOrEmpty()).not() && originalTotalText.value != totalPriceString -> {
                        "${originalTotalText.value}    $totalPriceString"
                    }
                    else -> totalPriceString
                }
                originalTotalText.let {
                    it.value = it.value
                }
            }

        }
    }

    companion object {
        const val PLACED = "placed"

        @JvmStatic
        fun checkOrderState(key: String?) {
            when (key) {
                PLACED -> {
                    // PLACED
                }
                "in-process" -> {
                    // PROCESSING
                }
                "delivered" -> {
                    // DELIVERED
                }

            }

        }
    }


}
