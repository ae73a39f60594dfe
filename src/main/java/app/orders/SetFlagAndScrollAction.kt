/*
 * Coroutine block that writes the flag to the shared view model's isFirstScreen, then
 * smooth-scrolls the fragment's pager to the given page; while the pager is null, the flag is
 * still written and only the scroll is skipped.
 */
package app.orders

import androidx.viewpager2.widget.ViewPager2
import app.dashboard.ScreenViewModel
import kotlinx.coroutines.CoroutineScope

class SetFlagAndScrollAction(
    private val fragment: OrdersFragment,
    private val flag: Boolean,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val viewModel: ScreenViewModel = fragment.getOrderViewModel()
        viewModel.isFirstScreen.value = flag
        val viewPager: ViewPager2? = fragment.viewPager

        if (viewPager != null) {
            viewPager.setCurrentItem(page, true)
        }
    }
}
