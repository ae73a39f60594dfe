package com.welderel.checkout.cart.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.text.y1_2

/**
 * Launched in this scope so the caller returns before b() finishes.
 */
fun CoroutineScope.hideSheet(sheetState: y1_2) {
    launch {
        sheetState.b()
    }
}
