/*
 * Price section of the confirmation header: the total paid, kept as a string, and a flag for
 * showing the price detail.
 */
package core.mobile.order.viewstate

data class SOOrderConfirmPriceViewState(
    val totalPaid: String,
    val isShowDetail: Boolean
) : SOOrderConfirmComponentViewState {
    override fun type(): SOOrderConfirmComponentViewState.Type =
        SOOrderConfirmComponentViewState.Type.ORDER_CONFIRM_HEADER_PRICE
}
