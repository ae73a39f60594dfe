package app.order.listener

import androidx.databinding.ObservableField

/**
 * Receives the clicks of an order's delivery rows: the whole row (DeliveryItemViewModel) and the
 * expanding or collapsing of one delivery (DeliveryItemModel). Both pass the row position minus one
 * (the first row is the order header), the delivery's job and external ids, its number and its
 * state key.
 */
interface DeliveryItemClickListener {

    /**
     * [helpCenterEligible] is true for a delivery delivered three or more days ago, or cancelled.
     */
    fun onDeliveryItemClicked(
        index: Int,
        jobId: String?,
        externalId: String?,
        backHome: Boolean,
        helpCenterEligible: Boolean,
        deliveryNumber: String,
        priority: Boolean,
        state: String?,
        expressObservable: ObservableField<Boolean>
    )

    fun onDeliverySelected(
        deliveryIndex: Int,
        packageId: String?,
        externalId: String?,
        isDeliverySelected: Boolean,
        editAddress: Boolean,
        deliveryNumber: String,
        isFromExpandedStateChanged: Boolean,
        state: String?,
        address: Any?
    )
}
