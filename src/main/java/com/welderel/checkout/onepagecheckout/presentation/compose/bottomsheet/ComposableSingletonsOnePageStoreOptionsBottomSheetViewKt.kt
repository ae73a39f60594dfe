package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import androidx.compose.runtime.Composable
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePickupPointAddress
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore

object ComposableSingletonsOnePageStoreOptionsBottomSheetViewKt {
    /**
     * Two stores that differ on purpose: the first has a cost and a full address, the second is
     * the default with an empty cost and an empty address.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val storesList = listOf(
            OnePageStore(
                id = "c0bdd99a-c63f-4f67-b1f1-059b510cbadc",
                isDefault = false,
                shippingItemId = "7ac4aa27-535a-41ca-afcf-7d2c2d612247",
                carrier = "STORE",
                store = "Demo Retail Centro",
                userAddress = "Demo Retail",
                pickupDate = "2024-11-22",
                etaStore = "22 de Nov",
                shipmentLabel = "Hoy",
                costShipping = "$ 2",
                "",
                countProductAvailable = 7,
                distance = "5km",
                "",
                "",
                address = OnePagePickupPointAddress.EMPTY.copy(fullAddress = "Calle Ejemplo N° 100"),
                isFullRetail = false
            ),
            OnePageStore(
                id = "b0bdd99a-c63f-4f67-b1f1-059b510cbaac",
                isDefault = true,
                shippingItemId = "7ac4aa27-535a-41ca-afcf-7d2c2d612247",
                carrier = "STORE",
                store = "Punto Retiro Norte",
                userAddress = "Demo Retail",
                pickupDate = "2024-11-23",
                etaStore = "23 de Nov",
                shipmentLabel = "Mañana",
                costShipping = "",
                "",
                countProductAvailable = 5,
                distance = "3km",
                "",
                "",
                address = OnePagePickupPointAddress.EMPTY,
                isFullRetail = false
            )
        )
        OnePageStoreOptionsBottomSheetView(
            storeList = storesList,
            isSelected = true,
            onStoreSelected = { type, slotId -> },
            onChangeStoreCancelClicked = {
            },
            onDismiss = {

            }
        )
    }
}
