/*
 * A RecyclerView adapter whose rows all come from recentItems. That list holds the recent searches
 * loaded while the query is empty, with the latest response's results appended after them.
 * productItems remembers which rows came from the last response, so the next response can replace
 * exactly those rows. Each row's view type is its Result's type-ahead item type, and each holder
 * binds itself by position.
 */
package app.search.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.callbacks5.CallbackHandler
import app.bindings.CallbackHolder2

import app.ui.base.BaseViewHolder2

import com.solvelia.search.model.ResponseModel
import com.solvelia.search.model.Result
import com.solvelia.search.typeahead.TypeAheadItemType

import app.databinding.ViewModelBinding as EmptyItemBinding
import app.databinding.RecentSearchBinding
import app.databinding.SuggestionItemBinding
import app.databinding.ItemTitleBinding
import app.databinding.RecentSearchItemBinding

import app.productlist.domain.EmptyItemViewHolder
import app.productlist.domain.MultiTypeViewHolder

import java.util.ArrayList

class TypeAheadAdapter(val context: Context):RecyclerView.Adapter<ViewHolder>(){

    /**
     * This is assigned from outside. Because it is lateinit, reading it before assignment throws.
     */
    lateinit var viewHolderFactory: SearchCallback
    var inflaterCache: CallbackHandler? = null
    var itemCache: CallbackHolder2? = null
    /**
     * This decides what both showResults and showRecentItems do, and clearItems resets it to
     * empty.
     */
    var query: String = ""

    /**
     * This is the only backing list for the rows: getItemCount and getItemViewType read it alone.
     */
    var recentItems = ArrayList<Any?>()
    /**
     * Holds the rows added by the last showResults, kept so the next call can remove them.
     */
    var productItems = ArrayList<Any?>()
    private var suggestionItems = ArrayList<Any?>()

    // The screen's row taps: a suggestion opens its results, a recent search or a query item goes into the search box.
    @set:JvmName("setSuggestionClickListenerProperty")
    var suggestionClickListener: ((String) -> Unit)? = null
    @set:JvmName("setRecentSearchClickListenerProperty")
    var recentSearchClickListener: ((String) -> Unit)? = null
    @set:JvmName("setQueryItemClickListenerProperty")
    var queryItemClickListener: ((String) -> Unit)? = null

    /**
     * These are plain setters for the same properties. The JvmName renames on the property setters
     * stop them from clashing with these functions on the JVM.
     */
    fun setSuggestionClickListener(listener: (String) -> Unit) { suggestionClickListener = listener }
    fun setRecentSearchClickListener(listener: (String) -> Unit) { recentSearchClickListener = listener }
    fun setQueryItemClickListener(listener: (String) -> Unit) { queryItemClickListener = listener }

    /**
     * The response's products replace the previous query's block in the shown rows; with no query
     * the list is cleared instead.
     */
    fun showResults(response: ResponseModel) {
        if (query.isEmpty()) {
            clearItems()
            return
        }
        // Example: the rows [H, R1, P1, P2] with old results [P1, P2] and a one-result response
        // [N1] become [H, R1], then [H, R1, N1].
        recentItems.removeAll(productItems.toSet())
        productItems.clear()
        productItems.addAll(response.results)
        recentItems.addAll(productItems)
        notifyDataSetChanged()
    }

    /**
     * This is ignored when the list is empty or a query is active, so typing keeps the current
     * rows. Otherwise the recents replace every row, including any results.
     */
    fun showRecentItems(recentItemList: List<Any?>) {
        if (recentItemList.isNotEmpty() && query.isEmpty()) {
            recentItems.clear()
            recentItems.addAll(recentItemList)
            notifyDataSetChanged()
        }
    }

    /**
     * This also resets query, so a later showResults clears the list again until query is set
     * anew.
     */
    fun clearItems() {
        productItems.clear()
        suggestionItems.clear()
        recentItems.clear()
        query = ""
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return recentItems.size
    }

    /**
     * Every element must be a Result, since each row's type comes from that cast.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            recentItems.isNotEmpty() -> {
                (recentItems[position] as Result).typeAheadItemType.ordinal
            }
            else -> {
                TypeAheadItemType.VIEW_TYPE_EMPTY.ordinal
            }
        }
    }

    /**
     * Every holder must be a BaseViewHolder2, and each one binds its own row from the position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as BaseViewHolder2).onBind(position)
    }


    /**
     * Normal, query, heading and recent rows share MultiTypeViewHolder, each with its own layout.
     * Empty and unknown types get the empty-item layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup , viewType: Int ): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            TypeAheadItemType.VIEW_TYPE_NORMAL.ordinal -> MultiTypeViewHolder(this
                ,RecentSearchBinding.inflate(layoutInflater, viewGroup, false))

            TypeAheadItemType.VIEW_TYPE_QUERY.ordinal -> MultiTypeViewHolder(this,
                SuggestionItemBinding.inflate(layoutInflater, viewGroup, false))

            TypeAheadItemType.VIEW_TYPE_HEADING_RECENT.ordinal -> MultiTypeViewHolder(this,
                ItemTitleBinding.inflate(layoutInflater, viewGroup, false))

            TypeAheadItemType.VIEW_TYPE_RECENT.ordinal -> MultiTypeViewHolder(this,
                RecentSearchItemBinding.inflate(layoutInflater, viewGroup, false))

            TypeAheadItemType.VIEW_TYPE_EMPTY.ordinal -> EmptyItemViewHolder(this,
                EmptyItemBinding.inflate(layoutInflater, viewGroup, false))

            else -> EmptyItemViewHolder(this,
                EmptyItemBinding.inflate(layoutInflater, viewGroup, false))
        }
    }

}
