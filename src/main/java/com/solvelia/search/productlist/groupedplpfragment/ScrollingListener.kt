/*
 * Drives paging and viewed-group tracking for the grouped list. The overrides hand the base
 * EndlessScrollListener the fragment's loading, last-page and total-count state, and loadMoreItems
 * advances the fragment's page and asks it to fetch. When scrolling settles, the furthest group
 * row seen so far replaces allVisibleGroups with a copy of the loaded groups up to that row, so it
 * only grows until refreshList resets lastVisiblePosition.
 */
package com.solvelia.search.productlist.groupedplpfragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.productlist.domain.EndlessScrollListener
import java.util.concurrent.CopyOnWriteArrayList

class ScrollingListener(layoutManager: LinearLayoutManager, private val fragment: GroupedProductListFragment) :
    EndlessScrollListener(layoutManager) {

    private val listLayoutManager = layoutManager

    /**
     * Verifies if a page of items is currently being fetched
     */
    override fun isLoading(): Boolean = fragment.isLoading

    /**
     * Verifies if is the last page of items
     */
    override fun isLastPage(): Boolean = fragment.isLastPage

    override fun getTotalItemCount(): Int = fragment.totalItems

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only a settled list counts as viewed, not rows passing during a fling or drag.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        val firstVisibleItemPos: Int = listLayoutManager.findFirstVisibleItemPosition()
        var lastVisibleItemPos: Int = listLayoutManager.findLastVisibleItemPosition()

        // Example: last visible row 3 with 10 groups loaded and lastVisiblePosition 1 makes the
        // first 4 groups visible; findFirstVisibleItemPosition is -1 when nothing is laid out.
        if(lastVisibleItemPos > fragment.lastVisiblePosition && firstVisibleItemPos >= 0 && lastVisibleItemPos < fragment.groupedProductListFragViewModel.allLoadedGroups.size) {
            fragment.lastVisiblePosition = lastVisibleItemPos
            fragment.groupedProductListFragViewModel.allVisibleGroups =
                CopyOnWriteArrayList(fragment.groupedProductListFragViewModel.allLoadedGroups.subList(0,
                    ++lastVisibleItemPos
                ))
        }
    }


    override fun scrolledToInitialItems(lastVisibleItemPosition: Int) {
        if(lastVisibleItemPosition > fragment.lastVisiblePosition && lastVisibleItemPosition < fragment.groupedProductListFragViewModel.allLoadedGroups.size) {
            fragment.lastVisiblePosition = lastVisibleItemPosition
            fragment.groupedProductListFragViewModel.allVisibleGroups =
                CopyOnWriteArrayList(fragment.groupedProductListFragViewModel.allLoadedGroups.subList(0,
                    lastVisibleItemPosition + 1
                ))
        }
    }


    /**
     * Load next page of items
     *
     */
    override fun loadMoreItems() {
        fragment.currentPage += fragment.page
        // Example: totalPages 3 and the page moving to 2 marks it as the last page.
        fragment.isLastPage = fragment.currentPage >= fragment.totalPages - 1
        if (!fragment.isLoading) {
            fragment.isLoading = true
            fragment.fetchList()
        }
    }
}
