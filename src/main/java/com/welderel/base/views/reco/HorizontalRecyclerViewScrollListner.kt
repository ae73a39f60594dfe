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
     * Comma-separated ids already reported, e.g. "a" then "b" gives "a,b"; it only grows for this
     * listener's lifetime.
     */
    private var skuIdList = ""
    /**
     * A set, so each product is held once.
     */
    private val visibleProductCarouselList = mutableSetOf<RecommendedProductView>()
    private fun addSkuIdEvent(lastPositionVisible: Int) {
        // The layout manager returns -1 when nothing is visible, which skips the loop.
        if (lastPositionVisible >= 0) {
            for (i in 0..lastPositionVisible) {
                // Nothing is added when the last visible position lies beyond data.
                if (data.size > lastPositionVisible && !skuIdList.contains(data[i].id)) {
                    visibleProductCarouselList.add(data[i])
                    skuIdList = skuIdList + if (skuIdList.isNotEmpty()) {
                        ",${data[i].id}"
                    } else {
                        data[i].id
                    }
                }
                // Both callbacks fire on every loop pass, lastPositionVisible + 1 times per
                // scroll, with the cumulative list even if nothing new was added.
                onItemVisibleEvent(skuIdList, recommendedWidgetName, visibleProductCarouselList)
                sendMabayaEventOnItemVisible(visibleProductCarouselList)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast throws unless the RecyclerView uses a LinearLayoutManager.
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
