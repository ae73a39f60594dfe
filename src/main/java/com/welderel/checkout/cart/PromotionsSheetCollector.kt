package com.welderel.checkout.cart

import ui.text.y1_2

class PromotionsSheetCollector(
    private val cartFragment: CartFragmentCC,
    private val sheetState: y1_2
) {

    suspend fun run() {
        // Suspends until the scope is cancelled; every emitted signal calls d() once.
        cartFragment.cartViewModel.openPromotionsBottomSheetSignal.collect {
            sheetState.d()
        }
    }
}
