/*
 * Refills the view model's visible rows in place, so the same list instance is kept, and then runs
 * the callback. rebuildVisibleItems runs it on the main dispatcher.
 */
package com.welderel.checkout.cart

import com.welderel.checkout.cart.model.viewtype.CartViewType
import kotlinx.coroutines.CoroutineScope

internal class RebuildVisibleItemsAction(
    private val viewModel: CartViewModel,
    private val newVisibleItems: MutableList<CartViewType>,
    private val addItemsCallback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.visibleItems.clear()
        viewModel.visibleItems.addAll(newVisibleItems)
        addItemsCallback()
    }
}
