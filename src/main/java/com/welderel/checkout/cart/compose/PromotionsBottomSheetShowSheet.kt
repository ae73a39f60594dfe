package com.welderel.checkout.cart.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

/**
 * Launched in this scope so the caller returns before hide() finishes.
 */
fun CoroutineScope.hideSheet(sheetState: ModalBottomSheetState) {
    launch {
        sheetState.hide()
    }
}
