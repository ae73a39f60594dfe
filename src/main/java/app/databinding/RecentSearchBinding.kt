/*
 * Binds one recent-search suggestion row: the heading of a HighlightedSuggestionItem appears in
 * keywordView, and tapping the whole row starts a search. setItem, onFieldChange and invalidateAll
 * set dirty bits that decide what executeBindings rewrites. The click handler reads this.item at
 * tap time and reaches the SearchActivity through the TypeAheadAdapter's itemCache. It logs a
 * SearchEvent and then hands a RecentSearch to the type-ahead view model.
 */
package app.databinding

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import analytics.SearchEvent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.solvelia.database.local.model.RecentSearch
import com.solvelia.search.SearchActivity
import app.search.ui.TypeAheadAdapter
import search.suggestion.HighlightedSuggestionItem

class RecentSearchBinding private constructor(
    root: View,
    bindings: Array<Any?>
) :
    ViewDataBinding(null, root, 1),
    ClickCallback {
    @JvmField
    var item: HighlightedSuggestionItem? = null
    val keywordView: TextView = bindings[1] as TextView
    /**
     * Dirty bits: 1 means the heading field changed, 2 means a new item was set, and 4 means a
     * full rebind. init replaces the initial -1 with 4.
     */
    var dirtyFlags: Long = -1L
    val itemLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val clickListener: ClickListener

    constructor(root: View) : this(
        root, ViewDataBinding.mapBindings(
            null,
            root, 2, null, null
        )
    )

    init {
        itemLayout.tag = null
        keywordView.tag = null
        setRootTag(root)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Acts only when an item is bound. The RecentSearch keyword is the trimmed heading. The
     * timestamp is in whole seconds, so 12345 ms gives 12.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val item = this.item
        if (item != null) {
            val search = RecentSearch()
            val headingField = item.heading
            val heading: CharSequence? = headingField.get()
            // When the heading is null or empty, keyword and timestamp are not set here. In that
            // case the tracked keyword falls back to an empty string if searchKeyword is null.
            if (heading != null && heading.length > 0) {
                search.searchKeyword = headingField.get().toString().trim()
                search.timeStamp = System.currentTimeMillis() / 1000
            }
            val itemCache = (item.listener.adapter as TypeAheadAdapter).itemCache
            // Without an itemCache on the adapter, neither the event nor the recent-search click
            // happens.
            if (itemCache != null) {
                val activity = itemCache.viewModel as SearchActivity
                val searchKeyword = search.searchKeyword ?: ""
                activity.eventTracker.trackEvent(SearchEvent(searchKeyword, null, null))
                // The search is saved (and opened) only after the event is tracked.
                activity.typeAheadViewModel.onRecentSearchClick(search)
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val item = this.item
        // Mask 7 covers all three bits, so the heading is rebound on a field change, on a new item
        // or on a full rebind.
        val headingFlags = dirtyFlags and 7L
        var heading: CharSequence? = null
        if (headingFlags != 0L) {
            val headingField = item?.heading
            // Registers item.heading as local field 0. Passing null when there is no item drops
            // the previous registration.
            updateRegistration(0, headingField)
            if (headingField != null) {
                heading = headingField.get()
            }
        }

        // The row listener is set only on a full rebind. It needs no reset per item because the
        // handler reads this.item when clicked.
        if ((dirtyFlags and 4L) != 0L) {
            itemLayout.setOnClickListener(clickListener)
        }

        if (headingFlags != 0L) {
            TextViewBindingAdapter.setText(keywordView, heading)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    fun setItem(item: HighlightedSuggestionItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(169)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only registration 0 (heading) with field id 0 is tracked, and it marks value 1.
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Variable id 169 is the same id that setItem notifies.
        if (169 == variableId) {
            setItem(value as HighlightedSuggestionItem?)
            return true
        }
        return false
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): RecentSearchBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_query_search, root, attachToRoot)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): RecentSearchBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_query_search, null, false)

        @JvmField
        val DEFAULT_INDEX = 0
    }
}
