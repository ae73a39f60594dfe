/*
 * Turns an order's state key into a localized status label in an observable field: delivered and
 * cancelled give the delivered string, while placed, in-process, any other key and a missing state
 * give the processing string.
 */
package app.callbacks4

import com.solvelia.R
import android.content.Context
import androidx.databinding.ObservableField
import com.solvelia.order.model.OrderItem

class OrderStatusText(context: Context, orderItem: OrderItem) {

    val statusText: ObservableField<String> = ObservableField(
       when (orderItem.state?.key) {
            "placed", "in-process" -> context.getString(R.string.order_status_processing)
            "delivered", "cancelled" -> context.getString(R.string.order_status_delivered)
            else -> {
                context.getString(R.string.order_status_processing)
            }
        }
    )


}
