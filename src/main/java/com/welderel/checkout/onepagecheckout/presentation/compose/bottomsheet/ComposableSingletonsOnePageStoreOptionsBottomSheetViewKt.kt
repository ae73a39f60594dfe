/*
 * Holds a composable lambda that builds two sample OnePageStore entries and shows them in
 * OnePageStoreOptionsBottomSheetView with the more-options button on and every callback left
 * empty. Both entries use the same slotId. The first entry is not selected, has a price of "$ 2"
 * and a full address. The second is selected, has an empty price and uses
 * OnePagePickupPointAddress.EMPTY as it is. Each entry mixes named arguments with unnamed empty
 * strings, and the unnamed values go to whatever parameters sit at those positions in the
 * constructor.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import androidx.compose.runtime.Composable
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePickupPointAddress
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore

object ComposableSingletonsOnePageStoreOptionsBottomSheetViewKt {
    /**
     * Builds the list on every run of this lambda. With one entry selected, the sheet can show a
     * chosen store next to one that is not chosen.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val storesList = listOf(
            OnePageStore(
                storeId = "c0bdd99a-c63f-4f67-b1f1-059b510cbadc",
                isSelected = false,
                slotId = "7ac4aa27-535a-41ca-afcf-7d2c2d612247",
                storeType = "STORE",
                storeName = "Demo Retail Centro",
                operator = "Demo Retail",
                yyyymmdd = "2024-11-22",
                dateAndMonth = "22 de Nov",
                day = "Hoy",
                originalPrice = "$ 2",
                "",
                storeRetentionDays = 7,
                distanceInKm = "5km",
                "",
                "",
                pickupPointAddress = OnePagePickupPointAddress.EMPTY.copy(fullAddress = "Calle Ejemplo N° 100"),
                shouldShowOtherPersonPickUp = false
            ),
            OnePageStore(
                storeId = "b0bdd99a-c63f-4f67-b1f1-059b510cbaac",
                isSelected = true,
                slotId = "7ac4aa27-535a-41ca-afcf-7d2c2d612247",
                storeType = "STORE",
                storeName = "Punto Retiro Norte",
                operator = "Demo Retail",
                yyyymmdd = "2024-11-23",
                dateAndMonth = "23 de Nov",
                day = "Mañana",
                originalPrice = "",
                "",
                storeRetentionDays = 5,
                distanceInKm = "3km",
                "",
                "",
                pickupPointAddress = OnePagePickupPointAddress.EMPTY,
                shouldShowOtherPersonPickUp = false
            )
        )
        OnePageStoreOptionsBottomSheetView(
            stores = storesList,
            shouldShowMoreOptionsBtn = true,
            onSaveBtnClicked = { type, slotId -> },
            onChangeStoreCancelClicked = {
            },
            onDismiss = {

            }
        )
    }
}
