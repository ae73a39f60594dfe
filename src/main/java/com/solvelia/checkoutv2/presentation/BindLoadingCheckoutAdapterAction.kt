/*
 * Wraps the fragment's bindLoadingCheckoutAdapter call as a suspend block that takes a
 * CoroutineScope, so it can be passed to coroutine builders.
 */
package com.solvelia.checkoutv2.presentation

import kotlinx.coroutines.CoroutineScope

internal class BindLoadingCheckoutAdapterAction(private val fragment: CheckoutFragmentV2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bindLoadingCheckoutAdapter()
    }
}
