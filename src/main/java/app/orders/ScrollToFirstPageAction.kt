/*
 * Coroutine block that smooth-scrolls the fragment's pager to page 0, doing nothing while the
 * pager is null.
 */
package app.orders

import kotlinx.coroutines.CoroutineScope

class ScrollToFirstPageAction(private val fragment: OrdersFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.viewPager?.setCurrentItem(0, true)
    }
}
