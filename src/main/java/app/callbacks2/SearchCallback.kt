/*
 * Acts as a function object for SearchActivity, and kind decides what the payload is. Kind 0 takes
 * a SearchState, recomputes totalHits and hasNextPage on the activity, then hands the state a
 * CallbackHolder built with kind 1. Kind 1 replaces the keyword-suggestion rows in the suggestion
 * adapter. Any other kind turns recent searches into a headed list and shows it. Kinds 0 and 2
 * ignore a null payload.
 */
package app.callbacks2

import app.bindings.CallbackHolder
import app.search.ui.SearchState
import com.solvelia.R
import com.solvelia.database.local.model.RecentSearch
import com.solvelia.search.SearchActivity
import com.solvelia.search.model.Keyword
import com.solvelia.search.model.Result
import com.solvelia.search.typeahead.TypeAheadItemType
import kotlin.math.ceil
import kotlin.math.roundToInt

class SearchCallback(
    private val activity: SearchActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                val state = payload as SearchState? ?: return
                val pagination = state.response.pagination
                if (pagination != null) {
                    val currentOffset = activity.currentOffset
                    val pageSize = pagination.pageSize
                    // A null or zero page size falls back to 20, which also keeps the division
                    // below from dividing by zero.
                    val divisor = if (pageSize == 0 || pageSize == null) 20 else pageSize
                    // totalPages wins when present; otherwise e.g. currentOffset 45 over divisor
                    // 20 gives ceil(2.25), so 3.
                    activity.totalHits = pagination.totalPages
                        ?: ceil(currentOffset.toDouble() / divisor).roundToInt()
                }
                // E.g. currentPage 1 and totalHits 3 give 1 < 2, so there is a next page.
                activity.hasNextPage = activity.currentPage < activity.totalHits - 1
                state.accept(CallbackHolder(activity, 1))
            }
            1 -> {
                val result = payload as List<Keyword>
                val adapter = activity.getSuggestionAdapter()
                val items = adapter.items
                val oldList = adapter.productItems
                if (adapter.query.isNotEmpty()) {
                    val prevItemsSize = items.size
                    // productItems records which rows of the shared items list are suggestions, so
                    // only those are removed before it is rebuilt as a heading at index 0 plus one
                    // row per keyword, with null labels giving empty titles.
                    items.removeAll(oldList.toSet())
                    oldList.clear()
                    if (result.isNotEmpty()) {
                        oldList.add(0, Result(type = TypeAheadItemType.VIEW_TYPE_HEADING_RECENT, title = adapter.context.getString(R.string.qu_sugerencia)))
                        oldList.addAll(1, result.map { Result(type = TypeAheadItemType.VIEW_TYPE_QUERY, title = it.label ?: "") })
                        items.addAll(oldList)
                    }
                    // Covers the larger of the old and new sizes so vacated rows redraw too, e.g.
                    // 7 rows before and 4 after refresh positions 0 to 6.
                    adapter.notifyItemRangeChanged(0, maxOf(prevItemsSize, items.size))
                } else {
                    adapter.clearItems()
                }
            }
            else -> {
                val result = payload as List<RecentSearch>? ?: return
                // An empty list leaves defaultItems and the adapter untouched.
                if (result.isNotEmpty()) {
                    val defaultList = arrayListOf<Result>()
                    defaultList.add(Result(type = TypeAheadItemType.VIEW_TYPE_HEADING_RECENT, title = activity.getString(R.string.busqueda_reciente)))
                    for (keyword in result) {
                        defaultList.add(Result(type = TypeAheadItemType.VIEW_TYPE_RECENT, searchKeyword = keyword.searchKeyword))
                    }
                    activity.defaultItems = defaultList
                    activity.getSuggestionAdapter().showRecentItems(defaultList)
                }
            }
        }
    }
}
