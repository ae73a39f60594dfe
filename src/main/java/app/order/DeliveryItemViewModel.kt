/*
 * Presents one delivery of an order as data-bound fields: express, cancelled and delivered flags,
 * a seller name with a fallback, the seller image, and a status line that joins the state name
 * with a formatted date. All fields are computed once at construction from delivery.
 * updateDeliveryJob forwards a click to jobHandler, when one is set, with the delivery's ids and a
 * flag derived from the order's last modification date and the delivered and cancelled flags.
 */
package app.order

import androidx.databinding.ObservableField
import app.address.util.DateFormatter
import app.order.listener.DeliveryItemClickListener
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.AddDeliveryResponse
import com.solvelia.orderV2.data.model.OrderItemList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class DeliveryItemViewModel(

    val index: Int,
    val delivery: AddDeliveryResponse,
    val preferenceHelper: IPrefrenceHelper,
    val isFazilChannel: Boolean,
    val orderItem: OrderItemList
) {

    /**
     * A null or empty logisticsClass also counts as express, so only a non-empty class other than
     * EXPRESS yields false.
     */
    @JvmField val expressObservable: ObservableField<Boolean> =
        ObservableField(delivery.logisticsClass.isNullOrEmpty() || delivery.logisticsClass == "EXPRESS")
    @JvmField val cancelledObservable: ObservableField<Boolean> =
        ObservableField(delivery.state?.key == "delivery-cancelled")
    val deliveredObservable: ObservableField<Boolean> =
        ObservableField(delivery.state?.key == "delivery-delivered")
    /**
     * A seller name that is non-empty but blank also falls back to the fixed default name.
     */
    @JvmField val sellerName: ObservableField<String> = ObservableField(
        (delivery.sellerName.isNullOrEmpty()
            .not() && delivery.sellerName?.isNotBlank() == true).let {
            if (it)
                delivery.sellerName
            else
                "Acme Market"
        }
    )
    @JvmField val sellerImageUrl: ObservableField<String> = ObservableField(delivery.sellerImageUrl)
    /**
     * Each space-separated word of the formatted date is capitalized and hrs. appended; the result
     * is name: time, only the name on the fazil channel, or only the time when the name is null or
     * empty, the time being empty when there is no date.
     */
    @JvmField val statusText: ObservableField<String> = ObservableField(
        (delivery.state?.value?.name to (delivery.state?.date?.let {
            DateFormatter(preferenceHelper).formatDateWithPattern(it, "dd MMMM, HH:mm")
        }?.split(" ")?.map { it.capitalize() }?.joinToString(" ")?.let { "$it hrs." } ?: "")).let {
            val name = it.first
            val time = it.second
            if (!name.isNullOrEmpty()) {
                if (isFazilChannel) name else "$name: $time"
            } else {
                time
            }
        }
    )

    var jobHandler: DeliveryItemClickListener? = null

    fun updateDeliveryJob(backHome: Boolean, priority: Boolean) {
        // index - 1 turns the 1-based position that OrderItemViewModel assigns back into a 0-based
        // one.
        jobHandler?.run {
            onDeliveryItemClicked(
                index - 1,
                delivery.jobId,
                delivery.externalId,
                backHome,
                DateFormatter(preferenceHelper).formatDateWithPattern(
                    orderItem.lastModifiedAt,
                    "dd / MM / yyyy"
                )
                    ?.let {
                        // Formatting lastModifiedAt and parsing it back with the same pattern
                        // drops the time of day, so the day difference counts from that date's
                        // start; a null formatted date makes the flag false.
                        SimpleDateFormat(
                            "dd / MM / yyyy",
                            Locale.getDefault()
                        ).parse(it)
                    }
                    ?.let {
                        val fetchedTimeInMS = it.time

                        val currentTimeInMS = Calendar.getInstance().time.time

                        val differenceInMS = currentTimeInMS - fetchedTimeInMS

                        // Example: an order delivered and last modified four days ago gives true;
                        // a cancelled delivery gives true at any age, because || binds looser than
                        // &&.
                        val differenceInDays = TimeUnit.MILLISECONDS.toDays(differenceInMS)

                        // delivered at least three days ago, or cancelled
                        return@let differenceInDays >= 3
                                && deliveredObservable.get() == true
                                || cancelledObservable.get() == true
                    } ?: false,
                delivery.deliveryNumber,
                priority,
                delivery.state?.key,
                expressObservable
            )
        }
    }
}
