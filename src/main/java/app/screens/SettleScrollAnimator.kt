/*
 * Finishes a scroll based on delta. A positive delta scrolls the controller by that amount at its
 * current entry. A zero delta, when a scroll state exists and either the selection or the current
 * entry differs from target, runs a ScrollToItemAction on the controller's context. A negative
 * delta does nothing.
 */
package app.screens

import androidx.navigation.NavBackStackEntry
import app.scroll.ScrollController
import app.scroll.ScrollToItemAction
import app.scroll.runOn
import kotlinx.coroutines.CoroutineScope

class SettleScrollAnimator(
    private val delta: Float,
    private val owner: ScrollController,
    private val target: NavBackStackEntry
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (delta > 0f) {
            owner.scrollTo(delta, owner.currentState.value)
        }
        if (delta == 0f) {
            val scrollState = owner.scrollState
            if (scrollState != null) {
                if (owner.selected.value != target || owner.currentState.value != target) {
                    owner.context.runOn(ScrollToItemAction(owner, scrollState, target, null))
                }
            }
        }
    }
}
