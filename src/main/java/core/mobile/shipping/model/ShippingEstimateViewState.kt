/*
 * Holds one delivery group of a shipping estimate as a list item: its products, the delivery
 * options offered, the method the user chose, counters, seller data and CC-only, HD-only and
 * SS-only flags. type() marks it as a product row, and EMPTY gives a blank placeholder.
 * shippingDay and userSelectedDeliveryMethod are var, so they can change after construction.
 */
package core.mobile.shipping.model

import core.mobile.shipping.viewstate.DeliveryOption
import core.mobile.shipping.viewstate.ShippingItemsViewState

/**
 * Objeto para separar un shipping estimate por su productos y tipos de entrega
 */
data class ShippingEstimateViewState(
    val deliveryGroupId: String,
    var shippingDay: String = "",
    val deliveryItemTotalNumber: Int = 0,
    val deliveryItemCurrentNumber: Int = 0,
    val products: List<ShippingProductViewState>,
    val deliveryOptions: List<DeliveryOption>,
    var userSelectedDeliveryMethod: String = "",
    val deliveryGroupNumber: String = "",
    val isCCOnlyGroup: Boolean,
    val isHDOnlyGroup: Boolean,
    val isSSOnlyGroup: Boolean,
    val messagesList: List<SodimacProductAdditionalServiceMessage>?,
    val selectedByCategoryConfig: Boolean,
    val sellerGroup: String = "",
    val isBigTicket: Boolean = false,
    val advancedPostGrouping: Boolean
) : ShippingItemsViewState {
    /**
     * Returns PRODUCT for every instance, EMPTY included, so list code treats each group as a
     * product row.
     */
    override fun type(): ShippingItemsViewState.Type = ShippingItemsViewState.Type.PRODUCT

    companion object {
        /**
         * Sets every field explicitly, with messagesList as an empty list rather than null. Being
         * one shared object, writes to its var fields are seen by all references to it.
         */
        val EMPTY = ShippingEstimateViewState(
            deliveryGroupId = "",
            shippingDay = "",
            deliveryItemTotalNumber = 0,
            deliveryItemCurrentNumber = 0,
            products = emptyList(),
            deliveryOptions = emptyList(),
            userSelectedDeliveryMethod = "",
            deliveryGroupNumber = "",
            isCCOnlyGroup = false,
            isHDOnlyGroup = false,
            isSSOnlyGroup = false,
            messagesList = emptyList(),
            selectedByCategoryConfig = false,
            sellerGroup = "",
            isBigTicket = false,
            advancedPostGrouping = false
        )
    }
}
