package app.productlist.domain

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

//This is the current way of handling Load more.
abstract class EndlessScrollListener(internal var layoutManager: LinearLayoutManager?) : RecyclerView.OnScrollListener() {

    abstract fun loadMoreItems()

    abstract fun getTotalItemCount(): Int

    abstract fun scrolledToInitialItems(pos: Int)

    // Indicates whether more items are being fetched or not.
    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Defines variables required to handle different scenarios. These are properties of functionality offered by
        // RecyclerView.LayoutManager.
        val firstItemPos = layoutManager?.childCount
        val visibleItemCount = layoutManager?.findFirstVisibleItemPosition()
        val totalItemCount = layoutManager?.itemCount
        val lastVisibleItemPos = layoutManager?.findLastVisibleItemPosition()

        // The whole callback is skipped if the layout manager or any of these three values is
        // null.
        if (firstItemPos == null || visibleItemCount == null || totalItemCount == null) return

        // While loading, or on the last page, more items are never requested. Only the
        // zero-visible-items report still runs.
        if (isLoading() || isLastPage()) {
            if (visibleItemCount == 0 && lastVisibleItemPos != null && lastVisibleItemPos >= 0) {
                scrolledToInitialItems(lastVisibleItemPos)
            }
            return
        }

        // Load more once the end of the list has been reached
        if (firstItemPos + visibleItemCount >= totalItemCount && visibleItemCount >= 0 && totalItemCount <= getTotalItemCount()) {
            loadMoreItems()
        }

        // This also runs after a load request, whenever nothing counts as visible and a last
        // position is known.
        if (visibleItemCount == 0 && lastVisibleItemPos != null && lastVisibleItemPos >= 0) {
            scrolledToInitialItems(lastVisibleItemPos)
        }

    }

}
