/*
 * Holds the full state of a shipping-options screen as one immutable value: the promise, delivery
 * groups, prices, pagination, alerts, promotion, warnings, banners, errors and origin. A shared
 * EMPTY instance supplies a complete default before real data exists.
 */
package core.mobile.shipping.viewstate

import core.mobile.cart.model.apiresponse.Alert
import core.mobile.shipping.model.DeliveryWarningMessage
import core.mobile.shipping.model.Errors
import core.mobile.shipping.model.PaginationData
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.ShippingPrice
import core.mobile.shipping.model.ShippingPromotion
import core.mobile.shipping.model.SolveliaOriginViewState

/**
 * As a data class, equality and hashCode cover all fourteen properties, so any changed field makes
 * a new, unequal state; copy() derives updates.
 */
data class FAShippingOptionsViewState(
    val promiseId: String,
    val deliveryGroupViewStates: List<ShippingEstimateViewState>,
    val totalPrices: List<ShippingPrice>,
    val paginationData: List<PaginationData>,
    val totalProductsQuantityCount: String,
    val alerts: List<Alert>,
    val promotion: ShippingPromotion,
    val deliveryWarningMessage: DeliveryWarningMessage,
    val reduceCfgViewState: FAReduceCfgViewState,
    val promiseExpiresAt: String,
    val promiseAlertInterval: String,
    val shippingPageBanners: ShippingPageBannersViewState,
    val errors: List<Errors>,
    val solveliaOrigin: SolveliaOriginViewState
) {
    companion object {
        /**
         * One shared instance built with the companion. Delivery groups and prices each hold a
         * single EMPTY element, not an empty list, so isEmpty() checks on them return false.
         */
        val EMPTY = FAShippingOptionsViewState(
            promiseId = "",
            deliveryGroupViewStates = listOf(ShippingEstimateViewState.EMPTY),
            totalPrices = listOf(ShippingPrice.EMPTY),
            paginationData = emptyList(),
            totalProductsQuantityCount = "",
            alerts = emptyList(),
            promotion = ShippingPromotion.EMPTY,
            deliveryWarningMessage = DeliveryWarningMessage.EMPTY,
            reduceCfgViewState = FAReduceCfgViewState(),
            promiseExpiresAt = "",
            promiseAlertInterval = "",
            shippingPageBanners = ShippingPageBannersViewState.EMPTY,
            errors = emptyList(),
            solveliaOrigin = SolveliaOriginViewState.EMPTY
        )
    }
}
