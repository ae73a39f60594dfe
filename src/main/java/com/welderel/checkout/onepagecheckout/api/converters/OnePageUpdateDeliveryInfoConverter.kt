/*
 * Merges an update-delivery-info response into an existing prepare response. The order number,
 * shipping discounts, payment, cart totals and order summary details come from the update, and
 * everything else is kept from the prepare response.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.BiConverter
import com.welderel.checkout.onepagecheckout.api.model.ApiPrepareResponse
import com.welderel.checkout.onepagecheckout.api.model.ApiUpdateDeliveryInfoResponse

class OnePageUpdateDeliveryInfoConverter :
    BiConverter<ApiUpdateDeliveryInfoResponse, ApiPrepareResponse, ApiPrepareResponse> {
    /**
     * If other.order or other.shipping is null, it stays null and the update's order number or
     * discounts are dropped. Payment, totals and orderSummaryDetails are overwritten even when the
     * update's values are null.
     */
    override fun apply(
        input: ApiUpdateDeliveryInfoResponse,
        other: ApiPrepareResponse
    ): ApiPrepareResponse =
        other.copy(
            order = other.order?.copy(
                orderNumber = input.order.orderNumber
            ),
            shipping = other.shipping?.copy(
                shippingDiscounts = input.shipping?.shippingDiscounts
            ),
            payment = input.payment,
            totals = input.cart?.totals,
            orderSummaryDetails = input.orderSummaryDetails
        )
}
