/*
 * Shows a bottom sheet listing pickup stores, lets the user choose one, and reports the choice
 * through callbacks. The chosen store is local state, seeded from the first store flagged as
 * selected. Store rows change it, and the footer's save button and the optional "more" button read
 * it. The footer sits over the list at the bottom, and its measured height comes back as bottom
 * padding for the list, so the last rows can scroll clear of it.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welderel.checkout.R
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore
import app.ui5.TextButton
import dimens.Dimens
import theme.AppTheme
import app.ui5.ButtonSize

@Composable
fun OnePageStoreOptionsBottomSheetView(
    stores: List<OnePageStore>,
    shouldShowMoreOptionsBtn:Boolean,
    onSaveBtnClicked: (String, String) -> Unit,
    onMoreStoresBtnClick:(String)->Unit,
    onDismissRequest: () -> Unit
) {

    // Caps the sheet content at half the screen height, e.g. an 800dp screen gives a 400dp
    // maximum.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()

    // The remember has no key, so a later change to stores does not reset the selection. With no
    // flagged store it falls back to EMPTY, and then no row is highlighted unless a store shares
    // EMPTY's storeId.
    var selectedStore by remember { mutableStateOf(stores.firstOrNull { it.isSelected } ?: OnePageStore.EMPTY) }


    // Holds the footer height in pixels. It is 0 until the first layout and is written at the
    // onGloballyPositioned callback.
    var footerHeight : Int by remember { mutableStateOf(0) }
    CheckoutBottomSheetDialog(
        onDismiss = onDismissRequest,
        bottomSheetTitle = stringResource(R.string.pickUp_points)
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.switch_thumb_white),
                    shape = RectangleShape
                )
                .heightIn(
                    max = (screenHeight / 2).dp
                ),
            contentAlignment = Alignment.TopStart,
        ) {

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(bottom = with(LocalDensity.current) { footerHeight.toDp() })
            ) {

                items(stores.size) { index ->
                    val store = stores[index]
                    StoreSelectionView(
                        store = store,
                        isSelected = selectedStore.storeId == store.storeId,
                        onDeliveryOptionSelected = { selectedStore = it }
                    )
                }

                // This trailing item is always added but stays empty when the flag is false.
                item {
                    if (shouldShowMoreOptionsBtn) {
                        TextButton(
                            text = stringResource(R.string.more_withdrawal_points),
                            onClick = { onMoreStoresBtnClick(selectedStore.pickupPointAddress.stateCode) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = Dimens.padding, end = Dimens.padding, bottom = Dimens.padding),
                            buttonSize = ButtonSize.MEDIUM
                        )
                    }
                }
            }

            // Declared after the list inside the Box, so it draws on top of it. Save always sends
            // the fixed "storePickUp" and the selected store's slotId.
            BottomSheetFooterView(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned {
                        // Runs on every layout pass, but writing an equal value does not cause a
                        // recomposition.
                        footerHeight = it.size.height
                    },
                storeRetentionDays = selectedStore.storeRetentionDays,
                onSaveBtnClicked = {
                    onSaveBtnClicked(
                        "storePickUp",
                        selectedStore.slotId
                    )
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ShowOnePageStoreOptionsBottomSheet() {
    AppTheme {
    }
}
