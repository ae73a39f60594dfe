package ordersummary

import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import com.solvelia.checkoutv2.viewstate.ordersummary.OrderSummaryInfo

/**
 * The checkout screen's order summary component: totals, shipping and CMR prices.
 */
data class OrderSummaryViewState(
    val summary: OrderSummaryInfo
) : CheckoutViewState {
    override fun type(): CheckoutComponentType = CheckoutComponentType.ORDER_SUMMARY_TYPE
}
