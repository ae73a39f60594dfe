/*
 * Groups a delivery group id, slot id, OnePageStore list and a new-store flag.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore

data class SelectedStoreDetails(
    val deliveryGroupId: String,
    val slotId: String,
    val listOfStores: List<OnePageStore>,
    val isNewStore: Boolean
)
