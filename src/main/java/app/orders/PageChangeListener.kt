package app.orders

import androidx.viewpager2.widget.ViewPager2

/** The orders pager's page callback (kind 0): remembers the selected page, which onResume reads. */
class PageChangeListener(private val fragment: OrdersFragment, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.getOrderViewModel().lastPosition = position
    }
}
