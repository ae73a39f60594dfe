/*
 * Listens to a RecyclerView's scroll state in one of two modes, fixed by the constructor used. The
 * fragment constructor sets mode 0 and the CrossSellingProductView constructor sets mode 1. target
 * holds the fragment or the view and is cast back according to mode, while layoutManager supplies
 * the visible range.
 */
package app.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.crossselling.presentation.component.CrossSellingProductView

// Mode 0 reports idle scrolls to SellerHomeFragment, mode 1 reports visible items of a CrossSellingProductView.
class HomeScrollListener : RecyclerView.OnScrollListener {
    /**
     * Set by the constructor and never changed afterwards, and any value other than 0 runs the
     * cross-selling branch.
     */
    val mode: Int
    val target: Any
    val layoutManager: LinearLayoutManager

    constructor(fragment: SellerHomeFragment, layoutManager: LinearLayoutManager) : super() {
        mode = 0
        target = fragment
        this.layoutManager = layoutManager
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            0 -> {
                super.onScrollStateChanged(recyclerView, newState)
                // The fragment is told about visible items only when scrolling settles into the
                // idle state (0).
                if (newState == 0) {
                    (target as SellerHomeFragment).updateVisibleItems(layoutManager)
                }
            }
            else -> {
                val crossSellingProductView = target as CrossSellingProductView
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = layoutManager
                val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
                // A first position of -1 means no item is visible, and nothing is published.
                if (firstVisible > -1) {
                    val visibleItems = ArrayList<Any?>()
                    // Collects model items from the first to the last visible position inclusive,
                    // so positions 2 to 4 give three items, and publishes them together with the
                    // first position.
                    if (firstVisible <= lastVisible) {
                        var position = firstVisible
                        while (true) {
                            visibleItems.add(crossSellingProductView.productViewDataModel[position])
                            if (position == lastVisible) {
                                break
                            }
                            position++
                        }
                    }
                    val visibleItemsListener = crossSellingProductView.visibleItemsListener
                    if (visibleItemsListener != null) {
                        visibleItemsListener.publishProducts(firstVisible, visibleItems)
                    }
                }
            }
        }
    }

    constructor(layoutManager: LinearLayoutManager, productView: CrossSellingProductView) : super() {
        mode = 1
        this.layoutManager = layoutManager
        target = productView
    }
}
