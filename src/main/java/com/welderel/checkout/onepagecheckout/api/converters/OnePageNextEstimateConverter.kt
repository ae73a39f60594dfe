/*
 * Converts a next-page delivery estimate response into a OnePageNextEstimateResponse, always
 * returned as a success. The group id and stores come only from the first delivery group in data,
 * and the stores are converted by the injected OnePageStoreConverter. Pagination is built for
 * every group listed in metadata, and alerts come from the data's group alerts.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.Alert
import com.welderel.checkout.onepagecheckout.api.model.OnePageNextEstimateResponse
import core.mobile.cart.model.apiresponse.ApiAlertItem
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.shipping.model.APIShippingDiscount
import core.mobile.shipping.model.ApiDeliveryEstimateResponse
import core.mobile.shipping.model.Meta
import core.mobile.shipping.model.PaginationData

class OnePageNextEstimateConverter(
    private val onePageStoreConverter: OnePageStoreConverter
) : Converter<ApiDeliveryEstimateResponse, ResponseState<OnePageNextEstimateResponse>> {

    /**
     * Keeps only each alert's code; a null list gives an empty list.
     */
    private fun getDeliveryGrpAlerts(deliveryGroupAlerts: List<ApiAlertItem>?): List<Alert> {
        val alerts = mutableListOf<Alert>()
        deliveryGroupAlerts?.forEach { alert ->
            alerts.add(Alert(alertCode = alert.alertCode.orEmpty()))
        }
        return alerts
    }

    private fun getPaginationData(metadata: Meta?): List<PaginationData> {
        // Only store pickup pagination is read, so a group without it gets orEmpty defaults for
        // each count. Null metadata gives an empty list.
        return metadata?.deliveryGroups?.map {
            PaginationData(
                deliveryGroupId = it.deliveryGroupId.orEmpty(),
                total = it.storePickUp?.pagination?.total.orEmpty(),
                pageSize = it.storePickUp?.pagination?.pageSize.orEmpty(),
                page = it.storePickUp?.pagination?.page.orEmpty(),
                totalPages = it.storePickUp?.pagination?.totalPages.orEmpty()
            )
        } ?: emptyList()
    }

    override fun apply(input: ApiDeliveryEstimateResponse): ResponseState<OnePageNextEstimateResponse> {
        val deliveryGroupId = input.data?.deliveryGroups?.firstOrNull()?.deliveryGroupId.orEmpty()
        // Groups after the first are ignored here, a missing store pickup section falls back
        // through orEmpty, and APIShippingDiscount.EMPTY is passed as the discount.
        val listOfOnePageStore = input.data?.deliveryGroups?.firstOrNull()?.deliveryOptions?.storePickUp?.let { storePickUp ->
            onePageStoreConverter.apply(storePickUp, APIShippingDiscount.EMPTY)
        }.orEmpty()
        val paginationData = getPaginationData(input.metadata)
        val deliveryGrpAlerts = getDeliveryGrpAlerts(input.data?.deliveryGroupAlerts)

        return ResponseState.Success(
            OnePageNextEstimateResponse(
                deliveryGroupId = deliveryGroupId,
                stores = listOfOnePageStore,
                paginationData = paginationData,
                deliveryGroupAlerts = deliveryGrpAlerts
            )
        )
    }
}
