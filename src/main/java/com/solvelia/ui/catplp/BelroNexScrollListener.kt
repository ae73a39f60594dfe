package com.solvelia.ui.catplp

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvelia.search.productlist.PaginationScrollListener

/**
 * Subclass of PaginationScrollListener to load more items when scrolled to the bottom
 * Caches last scrolled position
 * @see PaginationScrollListener
 */
class BelroNexScrollListener internal constructor(private val layoutManager: LinearLayoutManager, private val fragment: BelroNexFragment) :
    PaginationScrollListener(layoutManager) {

    /**
     * Advances the page offset and requests the next products unless a load is already running.
     */
    override fun loadMoreItems() {
        // currentPage is an offset that grows by pageSize (e.g. 0 to 20 with a page size of 20),
        // and it advances even when a load is already running.
        fragment.currentPage += fragment.pageSize
        // This is set before the loading guard, so isLastPage reflects the new offset whether or
        // not a request starts.
        fragment.lastPage = fragment.currentPage >= fragment.totalPages - 1
        // isLoading is set before loadProducts, so another scroll callback during the request does
        // not start a second one.
        if (fragment.isLoading.not()) {
            fragment.isLoading = true
            fragment.loadProducts()
        }
    }

    override fun getTotalItemCount() = fragment.totalItems

    override fun isLastPage() = fragment.lastPage

    override fun isLoading() = fragment.isLoading

    /**
     * On finished scrolling, cache the last scrolled position
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The position is stored only when scrolling stops, not on every drag or settle change.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.lastVisiblePosition = layoutManager.g2()
        }
    }

    /**
     * This also records the position when the list first shows its initial items.
     */
    override fun scrolledToInitialItems(lastVisibleItemPosition: Int) {
        fragment.lastVisiblePosition = lastVisibleItemPosition
    }
}
