/*
 * Adapts a shared pagination scroll listener to four screens by switching on kind in every
 * override and casting source to the screen that kind names. The paging state lives in that
 * screen's own fields, which this class reads and also writes. loadMoreItems sets each screen's
 * loading flag to true before starting a fetch, and nothing in this class sets it back to false.
 * For the order list, isLastPage can move paging from active orders (orderType 0) to order history
 * (orderType 1), which changes how the count and the last-page test are worked out.
 */
package app.callbacks2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixvafen.CalneFenFragment
import app.callbacks4.OrderListFragment
import app.logging.Logger2
import app.productlist.domain.EndlessScrollListener as PaginationScrollListener
import com.solvelia.search.SearchActivity

/**
 * One pagination listener serves four screens: kind 0 is SearchActivity, 1 SearchFragment, 2
 * CalneFenFragment, and anything else OrderListFragment. source must match kind, or the casts
 * throw.
 */
class EndlessScrollListener(
    layoutManager: LinearLayoutManager,
    private val source: Any,
    private val kind: Int
) : PaginationScrollListener(layoutManager) {

    /**
     * Fixes kind to 2 and casts the layout manager to GridLayoutManager, so a null or non-grid
     * manager makes the cast throw.
     */
    constructor(fragment: CalneFenFragment, layoutManager: RecyclerView.LayoutManager?) :
        this(layoutManager as GridLayoutManager, fragment, 2)

    /**
     * Each screen supplies a different field as its count; only the order list computes one, and
     * it does so from two fields.
     */
    override fun getTotalItemCount(): Int {
        return when (kind) {
            0 -> {
                // SearchActivity
                val activity = source as SearchActivity
                activity.currentOffset
            }
            1 -> {
                // SearchFragment
                val fragment = source as SearchFragment
                fragment.pageNumber
            }
            2 -> {
                // CalneFenFragment
                val fragment = source as CalneFenFragment
                fragment.totalItems
            }
            else -> {
                // OrderListFragment
                val fragment = source as OrderListFragment
                // In history mode the count builds on the active-order total, e.g. loadedCount 8
                // and pageCount 4 give 12.
                if (fragment.orderType == 0) {
                    fragment.pageCount
                } else {
                    fragment.loadedCount + fragment.pageCount
                }
            }
        }
    }

    /**
     * Besides answering, the order-list branch can switch the fragment into history mode as a side
     * effect of being asked.
     */
    override fun isLastPage(): Boolean {
        return when (kind) {
            0 -> {
                // SearchActivity
                val activity = source as SearchActivity
                activity.hasNextPage
            }
            1 -> {
                // SearchFragment
                val fragment = source as SearchFragment
                fragment.isEndReached
            }
            2 -> {
                // CalneFenFragment
                val fragment = source as CalneFenFragment
                fragment.isLastPage
            }
            else -> {
                // OrderListFragment
                val fragment = source as OrderListFragment
                if (fragment.orderType == 0) {
                    val pageIdx = fragment.page
                    // Five items per page: page 2 with pageCount 8 gives scrollOffset 10, which is
                    // at least 8, so the switch below runs; page 1 gives 5, so nothing changes.
                    val scrollOffset = pageIdx * 5
                    val pageCount = fragment.pageCount
                    if (pageIdx <= pageCount) {
                        if (scrollOffset >= pageCount) {
                            // active orders exhausted: switch to the order history
                            fragment.orderType = 1
                            // Keeps the active-order total so that the history count and the
                            // history last-page test are measured from it.
                            fragment.loadedCount = pageCount
                            // fails fast when the adapter is not initialized yet
                            fragment.orderListAdapter
                        } else if (scrollOffset >= pageCount) {
                            return true
                        }
                    }
                    // Active mode always reports false here, including the call that performs the
                    // switch.
                    false
                } else {
                    val requestedPage = fragment.requestedPage
                    // With loadedCount 8, requestedPage 2 passes both tests (2 <= 8 and 10 >= 8)
                    // and ends paging; requestedPage 1 fails because 5 < 8.
                    requestedPage <= fragment.loadedCount && requestedPage * 5 >= fragment.loadedCount
                }
            }
        }
    }

    override fun isLoading(): Boolean {
        return when (kind) {
            0 -> {
                // SearchActivity
                val activity = source as SearchActivity
                activity.isPaginating
            }
            1 -> {
                // SearchFragment
                val fragment = source as SearchFragment
                fragment.isLoadingMore
            }
            2 -> {
                // CalneFenFragment
                val fragment = source as CalneFenFragment
                fragment.isFetching
            }
            else -> {
                // OrderListFragment
                val fragment = source as OrderListFragment
                fragment.loading
            }
        }
    }

    /**
     * Advances the screen's page or offset and starts a fetch only when its loading flag is clear;
     * setting the flag first makes a repeat call during a fetch start nothing.
     */
    override fun loadMoreItems() {
        when (kind) {
            0 -> {
                // SearchActivity
                val activity = source as SearchActivity
                val currentPage = activity.currentPage
                val totalHits = activity.totalHits
                // Fetches only while currentPage is at most totalHits; past that, it only
                // refreshes hasNextPage.
                if (currentPage <= totalHits) {
                    if (!activity.isPaginating) {
                        // The page is incremented before the call, so fetchSuggestions receives
                        // the new page number.
                        activity.currentPage++
                        activity.isPaginating = true
                        val viewModel = activity.typeAheadViewModel
                        viewModel.fetchSuggestions(
                            activity.currentPage,
                            activity.mViewDataBinding?.searchView?.query
                                .toString().trim(),
                            activity.intent.getStringExtra("sellerID")
                        )
                    }
                } else {
                    // E.g. currentPage 6 and totalHits 5 give 6 >= 4, which is true.
                    activity.hasNextPage = currentPage >= totalHits - 1
                }
            }
            1 -> {
                // SearchFragment
                val fragment = source as SearchFragment
                // The offset and isEndReached change on every call, even while a load is running;
                // e.g. resultCount 5 and offset raised to 4 set isEndReached to true.
                fragment.offset++
                fragment.isEndReached = fragment.offset >= fragment.resultCount - 1
                if (!fragment.isLoadingMore) {
                    fragment.isLoadingMore = true
                    val viewModel = fragment.typeAheadViewModel
                    val query = fragment.mViewDataBinding?.searchView?.query
                    viewModel.fetchSuggestions(
                        fragment.offset,
                        query.toString(),
                        null
                    )
                }
            }
            2 -> {
                // CalneFenFragment
                val fragment = source as CalneFenFragment
                // page is incremented even when a fetch is already running, so it can move ahead
                // of the requests actually sent.
                if (fragment.itemOffset < fragment.totalItems) {
                    fragment.page++
                    if (!fragment.isFetching) {
                        fragment.isFetching = true
                        fragment.fetchRecommendedProducts(fragment.page)
                    }
                } else {
                    // Marks the last page only when itemOffset equals totalItems exactly.
                    fragment.isLastPage = fragment.itemOffset == fragment.totalItems
                }
            }
            else -> {
                // OrderListFragment
                val fragment = source as OrderListFragment
                // orderType decides which counter advances and which loader runs: page with active
                // orders, requestedPage with history.
                if (fragment.orderType == 0) {
                    fragment.page++
                    if (!fragment.loading) {
                        fragment.loading = true
                        fragment.loadActiveOrders()
                    }
                } else {
                    fragment.requestedPage++
                    if (!fragment.loading) {
                        fragment.loading = true
                        fragment.loadHistoryOrders()
                    }
                }
            }
        }
    }

    /**
     * Only kind 3 logs, and only at state 0, which is RecyclerView.SCROLL_STATE_IDLE. Kind 0 does
     * nothing, and every other kind, including order-list kinds above 3, goes to the base class.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        when (kind) {
            0 -> {
                // SearchActivity
            }
            3 -> {
                // OrderListFragment
                if (state == 0) {
                    val tag = (source as OrderListFragment).TAG
                    Logger2.tree.debug("$tag-> onScrollChangedCalled")
                }
            }
            else -> super.onScrollStateChanged(recyclerView, state)
        }
    }

    private fun onPageAdded(gridPosition: Int) {}
    private fun onPageRemoved(bottomItemPosition: Int) {}
    private fun onPageReset(lastVisibleItemPosition: Int) {}
    private fun onPageLoaded(lastVisibleItemPosition: Int) {}

    /**
     * Does nothing for every kind.
     */
    override fun scrolledToInitialItems(lastVisibleItemPosition: Int) {}
}
