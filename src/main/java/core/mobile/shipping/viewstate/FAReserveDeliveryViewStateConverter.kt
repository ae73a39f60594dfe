/*
 * Turns a reserve-delivery API response into a view state for RxJava pipelines, and replaces each
 * missing field with an empty value. apply maps each reservation to a ReservedDeliveryGroup and
 * converts its alerts through getAlerts. It then gathers all group alerts into one list and
 * derives a single reservation status from the group statuses. The result is always wrapped in
 * ResponseState.Success, so no input produces an error state.
 */
package core.mobile.shipping.viewstate

import io.reactivex.functions.Function

import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.cart.model.apiresponse.AlertProduct
import core.mobile.cart.model.apiresponse.ApiAlertItem
import core.mobile.common.PriceFormatterV2
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.shipping.model.ApiReserveDeliveryResponse
import core.mobile.shipping.model.ReservedDeliveryGroup

/**
 * The formatter is used only to build display strings for alert prices.
 */
class FAReserveDeliveryViewStateConverter(
    private val priceFormatter: PriceFormatterV2
) : Function<ApiReserveDeliveryResponse, ResponseState<FAReservedDeliverygroupViewState>> {

    override fun apply(
        reserveDeliveryResponse: ApiReserveDeliveryResponse
    ): ResponseState<FAReservedDeliverygroupViewState> {
        // This is null when the response has no data or no reservations. That later sets the
        // status to STATUS_EMPTY and the group list to empty. Each absent string field becomes an
        // empty string.
        val deliveryGroups = reserveDeliveryResponse.data?.reservations?.map { group ->
            ReservedDeliveryGroup(
                deliveryGroupId = group.deliveryGroupId ?: "",
                deliveryGroupDescription = group.description ?: "",
                fromDateDelivery = group.slotDate?.fromDate ?: "",
                toDateDelivery = group.slotDate?.toDate ?: "",
                deliveryMethodInfo = group.deliveryMethod ?: "",
                slotId = group.slotId.orEmpty(),
                status = group.status.orEmpty(),
                reservationId = group.reservationId.orEmpty(),
                reservationCreatedAt = group.reservationCreatedAt.orEmpty(),
                reservationExpiresAt = group.reservationExpiresAt.orEmpty(),
                alerts = this.getAlerts(apiAlerts = group.reservationAlerts)
            )
        }
        // Alerts are appended group by group in reservation order, and identical alerts from
        // different groups are all kept.
        val alertsList = ArrayList<Alert>()
        deliveryGroups?.forEach { item ->
            alertsList.addAll(item.alerts)
        }

        val status = when {
            null == deliveryGroups -> {
                ReservationType.STATUS_EMPTY
            }
            // all is true for an empty list, so a response with zero reservations reports
            // STATUS_RESERVED. One group whose status differs from the reserved status is enough
            // to give STATUS_EMPTY.
            deliveryGroups.all { it.status == ReservationType.STATUS_RESERVED.status} -> {
                ReservationType.STATUS_RESERVED
            }
            else -> {
                ReservationType.STATUS_EMPTY
            }
        }
        // The group list falls back to empty when reservations were missing. The status string
        // comes from the enum chosen above.
        return ResponseState.Success(
            FAReservedDeliverygroupViewState(
                reservedDeliveryGroup = deliveryGroups ?: listOf(),
                alertList = alertsList,
                reservationNumber = reserveDeliveryResponse.data?.reservationNumber.orEmpty(),
                reservationStatus = status.status
            )
        )
    }

    /**
     * Returns an empty list for null alerts. Each nullable field is passed through orEmpty before
     * the Alert is built.
     */
    private fun getAlerts(apiAlerts: List<ApiAlertItem>?) =
        apiAlerts?.map {
            val cartLineId = it.cartLineId.orEmpty()
            val domain = it.domain.orEmpty()
            val alertCode = it.alertCode.orEmpty()
            val message = it.message.orEmpty()
            val messageType = it.messageType.orEmpty()
            val alertSeverity = it.alertSeverity.orEmpty()
            val requestedQuantity = it.requestedQuantity?.quantityNumber.orEmpty()
            val requestedUnit = it.requestedQuantity?.quantityUnit.orEmpty()
            val promisedQuantity = it.promisedQuantity?.quantityNumber.orEmpty()
            val promisedUnit = it.promisedQuantity?.quantityUnit.orEmpty()
            val reasonCode = it.reasonCode.orEmpty()
            // An alert without an item gets AlertProduct.EMPTY instead of null.
            val alertProduct = it.item?.let { apiAlertProduct ->
                val imageUrl = apiAlertProduct.imageUrl.orEmpty()
                val productId = apiAlertProduct.productId.orEmpty()
                val productType = apiAlertProduct.productType.orEmpty()
                val variantId = apiAlertProduct.variantId.orEmpty()
                val name = apiAlertProduct.displayName.orEmpty()
                val brand = apiAlertProduct.brandName.orEmpty()
                AlertProduct(
                    imageUrl,
                    productId,
                    productType,
                    variantId,
                    name,
                    brand
                )
            } ?: AlertProduct.EMPTY
            // Each price yields both a formatted string from priceFormatter and a numeric amount.
            // A null price list becomes an empty list.
            val alertPrice = it.prices?.map { apiAlertPrice ->
                val price = priceFormatter.formatPrice(
                    apiAlertPrice.price?.centAmount.orEmpty(),
                    apiAlertPrice.price?.fraction.orEmpty()
                )
                val type = apiAlertPrice.type.orEmpty()
                // The amount is centAmount divided by fraction: 1990 with a fraction of 100 gives
                // 19.9. A missing fraction divides by 1.0, which leaves centAmount unchanged.
                val cartPriceAmount =
                    apiAlertPrice.price?.centAmount.orEmpty().toDouble() / (apiAlertPrice.price?.fraction
                        ?: 1.0).toDouble()
                CartPrice(price, type, cartPriceAmount)
            } ?: emptyList()

            Alert(
                cartLineId,
                domain,
                alertCode,
                message,
                messageType,
                alertSeverity,
                requestedQuantityNumber = requestedQuantity,
                requestedQuantityUnit = requestedUnit,
                promisedQuantityNumber = promisedQuantity,
                promisedQuantityUnit = promisedUnit,
                prices = alertPrice,
                products = alertProduct,
                reasonCode = reasonCode
            )
        } ?: emptyList()
}
