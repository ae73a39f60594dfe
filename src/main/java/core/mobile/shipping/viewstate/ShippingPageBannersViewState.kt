/*
 * Wraps the shipping page's banner state; EMPTY gives a default built from
 * EliteClientsBannerViewState's no-argument constructor.
 */
package core.mobile.shipping.viewstate

data class ShippingPageBannersViewState(
    val eliteClientsBannerViewState: EliteClientsBannerViewState
) {
    companion object {
        val EMPTY = ShippingPageBannersViewState(
            eliteClientsBannerViewState = EliteClientsBannerViewState()
        )
    }
}
