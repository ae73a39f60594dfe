/*
 * Tracking section of the confirmation header; pairs an invoice type string with the order's
 * product mix.
 */
package core.mobile.order.viewstate

data class SOOrderConfirmTrackingViewState(
    val invoiceType: String,
    val orderProductType: OrderProductType
) : SOOrderConfirmComponentViewState {
    override fun type(): SOOrderConfirmComponentViewState.Type =
        SOOrderConfirmComponentViewState.Type.ORDER_CONFIRM_HEADER_TRACKING
}
