package app.listing

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.belronex.BelroNexFragment
import app.productlist.domain.EndlessScrollListener
import com.solvelia.core.base.BaseFragment3

/**
 * Kind 0 reads and drives a ProductListFragment; every other kind uses a BelroNexFragment.
 * Without a host (the one-argument form) it is the base of a screen's own listener, which answers
 * isLastPage and isLoading and loads the next page in loadMore.
 */
open class PaginationScrollListener(
    layoutManager: LinearLayoutManager,
    private val host: BaseFragment3<*, *>?,
    private val kind: Int
) : EndlessScrollListener(layoutManager) {

  constructor(layoutManager: LinearLayoutManager) : this(layoutManager, null, -1)

  /** BelroNexFragment's listener (kind 1). */
  constructor(layoutManager: LinearLayoutManager, host: BelroNexFragment) : this(layoutManager, host, 1)

  /**
   * Loads the page after [position], the last visible item. The screens' own listeners override
   * it; the hosted kinds load through loadMoreItems.
   */
  open fun loadMore(position: Int) {
    loadMoreItems()
  }

  override fun getTotalItemCount(): Int {
    // A screen's own listener knows no total: the list's own count bounds it.
    if (host == null) return layoutManager?.itemCount ?: 0
    return when (kind == 0) {
      true -> (host as ProductListFragment).pageOffset
      else -> (host as BelroNexFragment).itemCount
    }
  }

  override fun isLastPage(): Boolean {
    return when (kind == 0) {
      true -> (host as ProductListFragment).loadedPageFlag
      else -> (host as BelroNexFragment).isFiltered
    }
  }

  override fun isLoading(): Boolean {
    return when (kind == 0) {
      // This flag is also the in-flight guard that loadMoreItems sets before fetching.
      true -> (host as ProductListFragment).filterRedirect
      else -> (host as BelroNexFragment).isSearchRequested
    }
  }

  override fun loadMoreItems() {
    if (host == null) {
      loadMore(layoutManager?.findLastVisibleItemPosition() ?: 0)
      return
    }
    when (kind) {
      0 -> {
        with(host as ProductListFragment) {
          // Example: with loadedCount 3, pageNumber 2 gives 2 >= 2, so the last page is flagged.
          pageNumber += initialPage
          loadedPageFlag = pageNumber >= loadedCount - 1
          // Setting the flag before fetching keeps repeated scroll events from starting a second
          // fetch while one is pending.
          if (!filterRedirect) {
            filterRedirect = true
            fetchList()
          }
        }
      }
      else -> {
        with(host as BelroNexFragment) {
          val spanCount = spanCount
          // The page advances by spanCount, and isFiltered marks the end once page reaches
          // loadedCount - 1.
          page += spanCount
          isFiltered = page >= loadedCount - 1
          if (!isSearchRequested) {
            isSearchRequested = true
            clearProductsNow()
          }
        }
      }
    }
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    if (host == null) return
    when (kind) {
      0 -> {
        with(host as ProductListFragment) {
          // State 0 is SCROLL_STATE_IDLE. The position is recorded only once scrolling stops, and
          // any other state ends the swipe-refresh indicator.
          if (newState == 0) {
            trackScrollPosition(layoutManager!!.findLastVisibleItemPosition())
          } else {
            productListFragViewModel.swipeRefresh.set(false)
          }
        }
      }
      else -> {
        if (newState == 0) {
          (host as BelroNexFragment).Trackscroll(layoutManager!!.findLastVisibleItemPosition())
        }
      }
    }
  }

  override fun scrolledToInitialItems(firstVisibleItem: Int) {
    if (host == null) return
    when (kind) {
      0 -> (host as ProductListFragment).trackScrollPosition(firstVisibleItem)
      else -> (host as BelroNexFragment).Trackscroll(firstVisibleItem)
    }
  }
}
