/*
 * Immutable view state of three boolean flags, each false by default.
 */
package core.mobile.shipping.viewstate

data class FAReduceCfgViewState(
    val showMultiTab: Boolean = false,
    val deliveryTogether: Boolean = false,
    val isReduceCFGEnabledFromRC: Boolean = false,
)
