package pager

import androidx.viewpager.widget.ViewPager

/**
 * A page listener that only cares which page is shown.
 */
interface LoopingPageCallback : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
