/*
 * Basic-info section of the order confirmation header, holding the user's name and email and the
 * order number.
 */
package core.mobile.order.viewstate

data class SOOrderConfirmBasicInfoViewState(
    val userName: String,
    val orderNumber: String,
    val userEmail: String
) : SOOrderConfirmComponentViewState {
    /**
     * Each instance returns the same constant tag.
     */
    override fun type(): SOOrderConfirmComponentViewState.Type =
        SOOrderConfirmComponentViewState.Type.ORDER_CONFIRM_HEADER_BASIC_INFO
}
