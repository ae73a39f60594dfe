package orders

import androidx.viewpager2.widget.ViewPager2
import com.solvelia.cartv2.presentation.MyCartActivity

/**
 * Keeps the cart's seller tabs on the page the pager shows: when a page is selected (the pager
 * takes no swipes, so this follows pages changed from code), its tab is selected too. [kind] is
 * the role the cart registers it under (1: the seller pager).
 */
class SellerPageChangeCallback(
    private val activity: MyCartActivity,
    private val kind: Int,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val tabLayout = activity.binding.tabLayout
        val tab = tabLayout.getTabAt(position)
        if (tab != null && tabLayout.selectedTabPosition != position) {
            tabLayout.selectTab(tab)
        }
    }
}
