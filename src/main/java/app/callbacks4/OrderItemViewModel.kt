/*
 * Builds the bindable display values for one order row: its number, a formatted last-modified
 * date, a list of delivery row models and two price texts. The init block fills all of them from
 * the constructor's order, using the preference helper for date and price formatting. The delivery
 * adapter's callback sends taps on delivery rows to the given click listener, together with this
 * order. Deliveries are shown in one of two ways, chosen by the order's channel.
 */
package app.callbacks4

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import app.address.util.DateFormatter2
import app.address.util.PriceFormatter
import app.callbacks5.CallbackHandler
import app.callbacks5.DeliveryItemClick
import app.order.delivery.DeliveryItemModel
import app.orders.DeliveryItemsAdapter
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.OrderItem

/**
 * webOrder is passed unchanged to every DeliveryItemModel built in init.
 */
class OrderItemViewModel(
    val orderItem: OrderItem,
    val onOrderClickListener: OrderItemClickListener,
    val preferenceHelper: IPrefrenceHelper,
    val webOrder: Boolean
) {


    val orderNumber: ObservableField<String> = ObservableField()
    val lastModifiedDate: ObservableField<String> = ObservableField()
    val orderStatusText = MutableLiveData<String>()
    val totalPriceText = MutableLiveData<String>()
    /**
     * This must be declared above the init block, because Kotlin runs property initializers and
     * init blocks in source order, and init uses this formatter for both totals.
     */
    val priceFormatter = PriceFormatter(preferenceHelper)
    /**
     * A tap on a delivery row reports a click for this order with that delivery's index, ids, number and state
     * key, and whether the row asked for the order's detail.
     */
    val stateChanges = DeliveryItemsAdapter(CallbackHandler { click: DeliveryItemClick ->
        onOrderClickListener.onOrderClick(click.index, orderItem, click.jobId, click.externalId, click.backHome,
            click.helpCenterEligible, click.deliveryNumber, click.priority, click.state)
    }, true)
    /**
     * This is an observable list, so views bound to it are told when init clears and refills it.
     * It stays empty when the order has no shipping info.
     */
    val deliveries: ObservableList<DeliveryItemModel> = ObservableArrayList()

    init {
        val state = orderItem.state
        checkState(state?.key)
        checkState(orderItem.state?.key)

        orderNumber.set(orderItem.orderNumber)

        val statusVal = when (orderItem.state?.key) {
            null->0
            "placed"-> 33
            "in-process"-> 66
            "delivered"-> 100
            else->0
        }

        val obt = ObservableInt()
        obt.set(statusVal)

        val st: String? = orderItem.state?.name?.getName()
        val state2 = ObservableField<String>()
        state2.set(st)


        // A null formatted date becomes an empty string, so the bound date text is never null.
        val simpleDateFormat = DateFormatter2(preferenceHelper)
        val dateString = simpleDateFormat.formatDateWithPattern(
                orderItem.lastModifiedAt,
            "dd / MM / yyyy")
        lastModifiedDate.set(dateString.orEmpty())


        val shippingInfo = orderItem.shippingInfo
        // Without shipping info the deliveries list is left empty.
        if (shippingInfo != null) {
            val orderStatus = orderItem.state
            val solveliaDeliveries = shippingInfo.deliveries
            // For this channel only the first delivery is shown, numbered 1. Its state value is
            // overwritten with the order's state name, which changes the delivery object inside
            // the order item itself. If that delivery has no state object, nothing is written.
            if (orderItem.channel == "solveliaOnFazil") {
                val deliveryItemModels = mutableListOf<DeliveryItemModel>()
                solveliaDeliveries?.firstOrNull()?.also {
                    it.state?.value = orderStatus?.name
                    deliveryItemModels.add(DeliveryItemModel(1, it, preferenceHelper, true, webOrder))
                    deliveries.clear()
                    deliveries.addAll(deliveryItemModels)
                }
            } else {
                // Every other channel gets one row per delivery, numbered from 1: the delivery at
                // index 0 becomes row 1. A null delivery list gives no rows.
                val deliveryItemModels = solveliaDeliveries?.mapIndexed { index, deliveryResponse ->
                    DeliveryItemModel(index.plus(1), deliveryResponse, preferenceHelper, false, webOrder)
                } ?: run { listOf() }
                deliveries.clear()
                deliveries.addAll(deliveryItemModels)
            }
        }


        // orderStatusText holds the formatted original total, not a status. It stays unset when
        // there is no original total.
        orderItem.originalTotal?.also {
            val digits = it.fractionDigits
            val originalPrice = priceFormatter.amountOf(digits, it)
            val finalPrice = priceFormatter.formatPrice(originalPrice)

            orderStatusText.value = finalPrice
        }

        orderItem.totalPrice?.also {
            val digits = it.fractionDigits
            val price = priceFormatter.formatPrice(priceFormatter.amountOf(digits, it))

            // With no original price, or one equal to the final price, only the final price is
            // shown. Otherwise both are shown as "A    B", with four spaces between the original A
            // and the final B.
            if (orderStatusText.value.isNullOrEmpty() || orderStatusText.value == price) {
                totalPriceText.value = price
            } else {
                totalPriceText.value = "${orderStatusText.value}    $price"
            }

            orderStatusText.value = orderStatusText.value
        }
    }

    companion object {
        fun checkState(orderStatus: String?) {
            when (orderStatus) {
                null,"placed","in-process" ->
                {

                }
                "delivered" ->
                {

                }
                else ->
                {
                }
            }
        }
    }
}
