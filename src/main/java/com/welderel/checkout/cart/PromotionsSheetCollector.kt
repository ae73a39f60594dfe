package com.welderel.checkout.cart

import androidx.compose.material.ModalBottomSheetState

class PromotionsSheetCollector(
    private val cartFragment: CartFragmentCC,
    private val sheetState: ModalBottomSheetState
) {

    suspend fun run() {
        // Suspends until the scope is cancelled; every emitted signal calls show() once.
        cartFragment.cartViewModel.openPromotionsBottomSheetSignal.collect {
            sheetState.show()
        }
    }
}
