package app.base

/**
 * What a LoopingViewPager tells the screen that holds it: that it got an adapter with pages (the
 * first page shows), and which item (index in the adapter's list) was selected afterwards.
 */
interface DataChangeListener {
    fun onDataSetChanged()

    fun onPageSelected(position: Int)
}
