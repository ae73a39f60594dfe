/*
 * Callbacks that the store-pickup UI raises: a store was chosen, with a selection type that
 * defaults to DEFAULT, and the who-collects option was picked. The listener also answers
 * asynchronously, through a Boolean callback, whether a given store should show the other-person
 * pickup link.
 */
package com.welderel.checkout.shipping

import com.welderel.checkout.shipping.storepickup.analytics.UserSelectionTypeCC

import core.mobile.shipping.model.DeliveryPickupOption

interface StoreListener {
    fun onStoreSelected(
        storeId: String,
        selectionTypeCC: UserSelectionTypeCC = UserSelectionTypeCC.DEFAULT
    )

    fun onWhoCollectsSelected()

    fun getShouldShowOtherPersonPickupLink(
        store: DeliveryPickupOption.Store,
        callback: (Boolean) -> Unit
    )
}
