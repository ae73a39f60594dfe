/*
 * Describes the header of the sub-orders section on the order confirmation screen, carrying only a
 * preformatted total quantity; @Parcelize generates the parcel code, and type() tags the item
 * HEADER_SUB_ORDERS.
 */
package core.mobile.order.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAOrderConfirmationSubOrderHeaderViewState(
    val totalQuantity: String,
    ) : Parcelable, FAOrderConfirmationComponentViewState {

    override fun toString(): String {
        return "FAOrderConfirmationSubOrderHeaderViewState(totalQuantity=$totalQuantity)"
    }

    override fun type(): FAOrderConfirmationComponentViewState.Type {
        return FAOrderConfirmationComponentViewState.Type.HEADER_SUB_ORDERS
    }
}
