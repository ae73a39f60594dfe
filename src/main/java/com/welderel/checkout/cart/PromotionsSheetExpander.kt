package com.welderel.checkout.cart

import androidx.compose.material.ModalBottomSheetState

class PromotionsSheetExpander(private val sheetState: ModalBottomSheetState) {

    /**
     * Calls hide() once and returns; the caller picks the scope.
     */
    suspend fun run() {
        sheetState.hide()
    }
}
