package com.solvelia.checkoutv2.presentation

import n40.m0_2

/**
 * Suspend extension on m0_2; its only step binds the loading adapter.
 */
internal suspend fun m0_2.onViewCreatedCoroutine(fragment: CheckoutFragmentV2) {
    fragment.bindLoadingCheckoutAdapter()
}
