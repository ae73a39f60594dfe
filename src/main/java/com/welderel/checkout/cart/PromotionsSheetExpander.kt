package com.welderel.checkout.cart

import ui.text.y1_2

class PromotionsSheetExpander(private val sheetState: y1_2) {

    /**
     * Calls b() once and returns; the caller picks the scope.
     */
    suspend fun run() {
        sheetState.b()
    }
}
