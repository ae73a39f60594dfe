/*
 * Binding model for one delivery row. Its observable fields are computed once, at construction,
 * from an AddDeliveryResponse. Expand or select changes are forwarded to a
 * DeliveryItemClickListener, and they are dropped while no listener is set.
 */
package app.order.delivery

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.address.util.DateFormatter2
import app.order.listener.DeliveryItemClickListener
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.AddDeliveryResponse

class DeliveryItemModel(
    val position: Int,
    val delivery: AddDeliveryResponse,
    val preferenceHelper: IPrefrenceHelper,
    val compact: Boolean,
    expanded: Boolean,
) {
    @JvmField val expandedState = ObservableBoolean(expanded)
    /**
     * True only when the state key is exactly delivery-cancelled; a null state gives false.
     */
    @JvmField val cancelled = ObservableField(delivery.state?.key == "delivery-cancelled")
    /**
     * Falls back to the fixed name when sellerName is null, empty or only whitespace.
     */
    @JvmField val sellerName = ObservableField(delivery.sellerName.takeIf { !it.isNullOrBlank() } ?: "Acme Market")
    @JvmField val sellerImageUrl = ObservableField(delivery.sellerImageUrl)

    var listener: DeliveryItemClickListener? = null
    /**
     * In compact mode only the status is shown. Otherwise the subtitle is "status: date", and with
     * no status the date text stands alone. For example, status Shipped with a null date, not
     * compact, yields "Shipped: " with an empty date part. A missing status and a missing date
     * give an empty string.
     */
    @JvmField val subtitle = ObservableField(
        run {
            val status = delivery.state?.value?.name
            val date = delivery.state?.date
            val dateFormatter = DateFormatter2(preferenceHelper)
            // Capitalized date words followed by " hrs.", or empty when the date is missing
            val formattedDate = date?.let { dateFormatter.formatDate(it, "dd MMMM, HH:mm") }
                ?.split(" ")?.joinToString(" ") {
                    // capitalize uppercases the first character of each space-separated word, so
                    // month names in the formatted date start with a capital.
                    it.capitalize()
                }?.plus(" hrs.") ?: ""
            if (!status.isNullOrEmpty()) {
                if (compact) {
                    status
                } else {
                    "$status: $formattedDate"
                }
            } else {
                formattedDate
            }
        }
    )

    fun onDeliveryChanged(
        isExpanded: Boolean, selectedFromExpandedState: Boolean,
    ) {
        // The reported index is one less than position, so a row at position 3 reports
        // deliveryIndex 2.
        listener?.onDeliverySelected(
            deliveryIndex = position - 1,
            packageId = delivery.jobId,
            externalId = delivery.externalId,
            isDeliverySelected = isExpanded,
            editAddress = false,
            deliveryNumber = delivery.deliveryNumber,
            isFromExpandedStateChanged = selectedFromExpandedState,
            state = delivery.state?.key,
            null
        )
    }
}
