/*
 * Tracks which items of a horizontal product carousel have come into view and reports them through
 * abstract callbacks that a subclass supplies. On each scroll event it reads the first and last
 * visible positions from the LinearLayoutManager. It then adds every item from position 0 up to
 * the last visible one whose id is not yet recorded, and passes the first visible position on.
 * Seen ids build up in a comma-joined string and the matching items in a set, and both are kept
 * for the listener's lifetime.
 */
package com.welderel.base.views.reco

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welderel.base.recommendation.RecommendedProductView

abstract class HorizontalRecyclerViewScrollListner(
    val data: List<RecommendedProductView>,
    private val recommendedWidgetName: String
) :
    RecyclerView.OnScrollListener() {
    /**
     * Comma-separated ids already reported, split on each pass to check for duplicates.
     */
    private var skuIdList = ""
    private val visibleProductCarouselList = mutableSetOf<RecommendedProductView>()
    private fun addSkuIdEvent(lastPositionVisible: Int) {
        if (lastPositionVisible >= 0) {
            var added = false
            for (i in 0..lastPositionVisible) {
                // Example: after items 0-2 are seen, the string is "a,b,c"; scrolling until
                // position 4 is visible adds only d and e. Nothing is added when the last visible
                // position is at or past data.size.
                if (data.size > lastPositionVisible && !skuIdList.split(",").contains(data[i].id)) {
                    visibleProductCarouselList.add(data[i])
                    added = true
                    skuIdList = skuIdList + if (skuIdList.isNotEmpty()) {
                        ",${data[i].id}"
                    } else {
                        data[i].id
                    }
                }
            }
            // Both callbacks fire once per scroll, with the cumulative list, only when
            // something new was added.
            if (added) {
                onItemVisibleEvent(skuIdList, recommendedWidgetName, visibleProductCarouselList)
                sendMabayaEventOnItemVisible(visibleProductCarouselList)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast requires a LinearLayoutManager. With no visible item the position is -1, which
        // addSkuIdEvent's >= 0 check skips.
        val lastVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        addSkuIdEvent(lastVisibleItemPosition)
        setCurrentFirstVisibleCarouselPosition(firstVisibleItemPosition)
    }

    abstract fun onItemVisibleEvent(
        skuIdList: String,
        recommendedWidgetName: String,
        visibleProductCarouselList: MutableSet<RecommendedProductView>
    )

    abstract fun setCurrentFirstVisibleCarouselPosition(firstVisiblePosition: Int)

    abstract fun sendMabayaEventOnItemVisible(visibleProductList: MutableSet<RecommendedProductView>)
}
