package core.mobile.order.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data structure that models what information should be displayed in the EFECTY payment Order
 * Confirmation page.
 */
@Parcelize
data class FAOrderConfirmationEfectyViewState(val orderNumber: String) :
    Parcelable,
    FAOrderConfirmationComponentViewState {

    /**
     * Always reports EFECTY_ORDER, whatever the order number; the type never depends on instance
     * data.
     */
    override fun type() = FAOrderConfirmationComponentViewState.Type.EFECTY_ORDER
}
