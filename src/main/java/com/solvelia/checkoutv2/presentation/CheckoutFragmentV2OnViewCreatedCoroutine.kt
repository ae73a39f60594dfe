package com.solvelia.checkoutv2.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend extension on the launching CoroutineScope; its only step binds the loading adapter.
 */
internal suspend fun CoroutineScope.onViewCreatedCoroutine(fragment: CheckoutFragmentV2) {
    fragment.bindLoadingCheckoutAdapter()
}
