/*
 * Holds a composable lambda that builds one OnePageStore and shows it through StoreSelectionView,
 * marked as selected, with a selection callback that does nothing.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import androidx.compose.runtime.Composable
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePickupPointAddress
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore

object ComposableSingletonsStoreSelectionViewKt {
    /**
     * The address is a copy of OnePagePickupPointAddress.EMPTY with only fullAddress set. The
     * unnamed empty strings fill the constructor parameters at those positions.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val store = OnePageStore(
            id = "c0bdd99a-c63f-4f67-b1f1-059b510cbadc",
            isDefault = true,
            shippingItemId = "7ac4aa27-535a-41ca-afcf-7d2c2d612247",
            carrier = "STORE",
            store = "Demo Retail Centro",
            userAddress = "Demo Retail",
            pickupDate = "2024-11-24",
            etaStore = "22 de Nov",
            shipmentLabel = "Hoy",
            costShipping = "$ 2",
            "",
            countProductAvailable = 7,
            distance = "5km",
            "",
            "",
            address = OnePagePickupPointAddress.EMPTY.copy(fullAddress = "Calle Ejemplo N° 100")
        )
        StoreSelectionView(
            store = store,
            isSelected = true,
            onDeliveryOptionSelected = {

            }
        )
    }
}
