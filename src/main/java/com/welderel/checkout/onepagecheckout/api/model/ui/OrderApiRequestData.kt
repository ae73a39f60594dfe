/*
 * Holds the payment method data and delivery groups that feed the order request; both fields are
 * nullable.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

import core.mobile.shipping.model.DeliveryGroup
import com.welderel.checkout.onepagecheckout.api.model.ApiMethodData

data class OrderApiRequestData(
    val methodData: ApiMethodData?,
    val deliveryGroups: List<DeliveryGroup>?
) {
    companion object {
        /**
         * Default value with no method data and an empty but non-null list of delivery groups.
         */
        val EMPTY = OrderApiRequestData(
            methodData = null,
            deliveryGroups = listOf()
        )
    }
}
