/*
 * Holds whether the elite-clients banner shows, plus its message and bold text.
 */
package core.mobile.shipping.viewstate

data class EliteClientsBannerViewState(
    val showBanner: Boolean = false,
    val message: String = "",
    val boldText: String = ""
)
