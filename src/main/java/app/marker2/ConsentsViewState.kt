/*
 * Checkout view state carrying consent information, reported as the consents component. EMPTY
 * wraps ConsentsInfo.EMPTY.
 */
package app.marker2

import com.solvelia.checkoutv2.viewstate.consents.ConsentsInfo
import checkout.CheckoutComponentType
import checkout.CheckoutViewState

data class ConsentsViewState(
    val consentsInfo: ConsentsInfo
) : CheckoutViewState {
    override fun type(): CheckoutComponentType {
        return CheckoutComponentType.CONSENTS_TYPE
    }

    companion object {
        val EMPTY = ConsentsViewState(ConsentsInfo.EMPTY)
    }
}
