/*
 * State of the whole confirmation screen: a list of header sections, and each section reports its
 * own type.
 */
package core.mobile.order.viewstate

data class SOOrderConfirmationViewState(
    val list: List<SOOrderConfirmComponentViewState>
) : OrderViewState
