/*
 * Applies a chosen pickup store and slot to the one-page checkout UI data for one delivery group,
 * and always wraps the result as a success. getUpdatedOnePageData runs three copy-based passes in
 * a fixed order. First it replaces the group's pickup store list. Then it marks options selected
 * by slot id. Finally, when the store is new, it rewrites the first store pickup option from that
 * store. Each pass returns a new OnePageUIData, and groups with other ids pass through unchanged.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.BiConverter
import com.welderel.checkout.onepagecheckout.api.model.SelectedStoreDetails
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryOption
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import core.mobile.common.ResponseState

class DeliveryOptionsUpdateConverter :
    BiConverter<OnePageUIData, SelectedStoreDetails, ResponseState<OnePageUIData>> {

    private fun getUpdatedOnePageData(
        onePageUIData: OnePageUIData,
        selectedStoreDetails: SelectedStoreDetails
    ): OnePageUIData {
        var mappedOnePageUIData = onePageUIData

        // The order matters. The new-store pass looks up the store in storePickUpStores, so that
        // list must be replaced first. It also sets selected = true on the first pickup option
        // after the selection pass may have cleared it.
        mappedOnePageUIData = updateListOfStores(
            onePageUIData = mappedOnePageUIData,
            deliveryGroupId = selectedStoreDetails.deliveryGroupId,
            listOfStore = selectedStoreDetails.listOfStores
        )

        mappedOnePageUIData = updateDeliveryOptionSelection(
            onePageUIData = mappedOnePageUIData,
            deliveryGroupId = selectedStoreDetails.deliveryGroupId,
            slotId = selectedStoreDetails.slotId
        )

        mappedOnePageUIData = getUpdatedOnePageUIData(
            onePageUIData = mappedOnePageUIData,
            deliveryGroupId = selectedStoreDetails.deliveryGroupId,
            slotId = selectedStoreDetails.slotId,
            isNewStore = selectedStoreDetails.isNewStore
        )

        return mappedOnePageUIData
    }

    private fun getUpdatedOnePageUIData(
        onePageUIData: OnePageUIData,
        deliveryGroupId: String,
        slotId: String,
        isNewStore: Boolean
    ): OnePageUIData {
        val onePageDeliveryGroup = onePageUIData.shippingData.deliveryGroups
            .firstOrNull { it.deliveryGroupId == deliveryGroupId }

        // When isNewStore is false, the data from the earlier passes is returned as is.
        return if (isNewStore) {
            // A slot id with no matching store falls back to OnePageStore.EMPTY, whose fields are
            // then copied into the option.
            val onePageStore =
                onePageDeliveryGroup?.storePickUpStores?.firstOrNull { it.slotId == slotId }
                    ?: OnePageStore.EMPTY
            // The first store pickup option takes over the selected store's details
            val deliveryOptionList =
                onePageDeliveryGroup?.deliveryOptions
                    ?.groupBy(OnePageDeliveryOption::type)
                    ?.map { entry ->
                        if (entry.key == "storePickUp") {
                            // Grouping by type and then flattening reorders the options so that
                            // each type's options are contiguous, in the order each type first
                            // appears. Only the storePickUp group's options can be rewritten.
                            entry.value.mapIndexed { index, option ->
                                val homeDeliveryOption = entry.value.getOrNull(1)

                                // Example: with pickup options A (slot s1) and B (slot s2) and
                                // slotId s3, A is rewritten with store s3's details. With slotId
                                // s2, B was already selected by the earlier pass and A is kept. A
                                // single pickup option is always rewritten, because null never
                                // equals the non-null slotId.
                                if (index == 0 && homeDeliveryOption?.slotId != slotId) {
                                    option.copy(
                                        slotId = onePageStore.slotId,
                                        deliveryDate = onePageStore.yyyymmdd,
                                        deliveryDateText = onePageStore.deliveryDateText,
                                        deliveryCost = onePageStore.deliveryCost,
                                        originalPrice = onePageStore.originalPrice,
                                        storeName = onePageStore.storeName,
                                        storeId = onePageStore.storeId,
                                        arrivalType = onePageStore.arrivalType,
                                        pickupPointAddress = onePageStore.pickupPointAddress,
                                        storeType = onePageStore.storeType,
                                        selected = true
                                    )
                                } else {
                                    option
                                }
                            }
                        } else {
                            entry.value
                        }
                    }?.flatten()

            val newDeliveryGroups = onePageUIData.shippingData.deliveryGroups.map { group ->
                if (group.deliveryGroupId == deliveryGroupId) {
                    // The matching group's options are replaced by the regrouped list; orEmpty
                    // only matters if that list is null.
                    group.copy(deliveryOptions = deliveryOptionList.orEmpty())
                } else {
                    group
                }
            }

            onePageUIData.copy(shippingData = onePageUIData.shippingData.copy(deliveryGroups = newDeliveryGroups))
        } else {
            onePageUIData
        }
    }

    private fun updateDeliveryOptionSelection(
        onePageUIData: OnePageUIData,
        deliveryGroupId: String,
        slotId: String
    ): OnePageUIData {
        val shippingData = onePageUIData.shippingData
        val deliveryGroups = shippingData.deliveryGroups.map { group ->
            if (group.deliveryGroupId == deliveryGroupId) {
                // Every option in the group, of any type, is compared, so zero or several options
                // may end up selected and all others are set to false.
                group.copy(deliveryOptions = group.deliveryOptions.map { option ->
                    option.copy(selected = option.slotId == slotId)
                })
            } else {
                group
            }
        }
        return onePageUIData.copy(shippingData = shippingData.copy(deliveryGroups = deliveryGroups))
    }

    private fun updateListOfStores(
        onePageUIData: OnePageUIData,
        deliveryGroupId: String,
        listOfStore: List<OnePageStore>
    ): OnePageUIData {
        val deliveryGroups = onePageUIData.shippingData.deliveryGroups.map { group ->
            if (group.deliveryGroupId == deliveryGroupId) {
                // The store list is replaced whole, not merged, so an empty list clears the
                // group's stores.
                group.copy(storePickUpStores = listOfStore)
            } else {
                group
            }
        }
        return onePageUIData.copy(shippingData = onePageUIData.shippingData.copy(deliveryGroups = deliveryGroups))
    }

    override fun apply(input: OnePageUIData, other: SelectedStoreDetails): ResponseState<OnePageUIData> {
        // No error state is produced; the converted data is always returned as Success.
        return ResponseState.Success(getUpdatedOnePageData(input, other))
    }
}
