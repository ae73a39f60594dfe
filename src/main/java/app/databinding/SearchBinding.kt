/*
 * Binds the search screen to a TypeAheadViewModel. The view model's loading flag sets the
 * visibility of three views, its result list is merged into the results adapter, and a
 * SearchQueryListener built from it is attached to the SearchView. setVariable, onFieldChange and
 * invalidateAll set dirty bits under the lock: 0x4 view model, 0x1 loading, 0x2 results, 0x10
 * full. executeBindings takes and clears them and applies only the parts whose masks they hit. The
 * back, clear and cancel clicks return through _internalCallbackOnClick and go to the view model's
 * navigator.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.address.util.ensureNotNull
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.search.ui.SearchCallback
import app.search.ui.SearchNavigator
import app.search.ui.SearchQueryListener
import app.search.ui.TypeAheadAdapter
import app.search.ui.TypeAheadViewModel
import com.solvelia.search.model.Result
import com.solvelia.search.typeahead.TypeAheadItemType
import app.bindingadapters.click.setDebouncedClickListener

class SearchBinding private constructor(
    v: View,
    bindings: Array<out Any?>
) : SearchListBinding(
    null, v, bindings[5] as View, bindings[1] as ImageView, bindings[3] as ImageView,
    bindings[6] as RecyclerView, bindings[2] as SearchView, bindings[4] as TextView
), ClickCallback {

    constructor(v: View) : this(v, ViewDataBinding.mapBindings(null, v, 8, null, sViewsWithIds))

    // Bit flags marking which bindings have to be evaluated again.
    var dirtyFlags: Long = -1L

    /**
     * Source ids 3, 1 and 2 tie these listeners to the branches of _internalCallbackOnClick. They
     * are attached to the empty text, the leading icon and the search container.
     */
    val cancelClickListener: ClickListener

    val backClickListener: ClickListener

    val clearClickListener: ClickListener

    init {
        this.contentView.tag = null
        this.leadingIcon.tag = null
        this.searchContainer.tag = null
        (bindings[0] as RelativeLayout).tag = null
        this.resultsList.tag = null
        this.searchView.tag = null
        this.emptyText.tag = null
        setRootTag(v)
        cancelClickListener = ClickListener(this, 3)
        backClickListener = ClickListener(this, 1)
        clearClickListener = ClickListener(this, 2)
        // Sets 0x10 so the first pass attaches the listeners and reads every field.
        invalidateAll()
    }

    /**
     * Id 1 forwards to onBackIconClicked; ids 2 and 3 only hide the keyboard. A null view model or
     * navigator makes the tap do nothing, and a navigator that is not a SearchNavigator makes the
     * cast throw.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val navigator = viewModel.navigator as SearchNavigator?
                    navigator?.onBackIconClicked()
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val navigator = viewModel.navigator as SearchNavigator?
                    if (navigator != null) {
                        navigator.hideKeyboard()
                        return
                    }
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val navigator = viewModel.navigator as SearchNavigator?
                    if (navigator != null) {
                        navigator.hideKeyboard()
                        return
                    }
                }
            }
        }
    }

    /**
     * Masks: 0x15 covers the loading inputs, 0x16 the result inputs, 0x14 a view model change or
     * full invalidate for the query listener, and 0x10 a full invalidate only. Bits 0x20/0x40
     * record the false/true loading branch during the pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var resultItemsGet: List<Result>? = null
        val loading: Int
        val queryListener: SearchQueryListener?
        if (0x17L and dirtyFlags != 0L) {
            val loadingFlags = dirtyFlags and 0x15L
            if (loadingFlags != 0L) {
                val loadingModel = viewModel?.loading
                updateRegistration(0, loadingModel)
                // A missing view model or missing field reads as false.
                val loadingGet = loadingModel?.get() ?: false
                if (loadingFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (loadingGet) 64L else 32L)
                }
                // Example: loading true gives View.VISIBLE for all three views set below; false
                // gives View.GONE.
                loading = if (!loadingGet) View.GONE else View.VISIBLE
            } else {
                loading = 0
            }
            // A new listener wrapping the view model is built whenever the view model is replaced
            // or everything is invalidated. With no view model the value is null.
            queryListener = if (dirtyFlags and 0x14L != 0L && viewModel != null) {
                SearchQueryListener(viewModel)
            } else {
                null
            }
            if (dirtyFlags and 0x16L != 0L) {
                val resultItems = viewModel?.resultItems
                // Slot 1 follows the current view model's result list; registering again drops
                // observation of the previous one.
                updateRegistration(1, resultItems)
                if (resultItems != null) {
                    resultItemsGet = resultItems.get() as List<Result>?
                }
            }
        } else {
            queryListener = null
            loading = 0
        }
        if (dirtyFlags and 0x15L != 0L) {
            this.contentView.visibility = loading
            this.searchContainer.visibility = loading
            this.emptyText.visibility = loading
        }
        // The debounced listeners are attached once per full invalidate.
        if (0x10L and dirtyFlags != 0L) {
            setDebouncedClickListener(this.leadingIcon, backClickListener)
            setDebouncedClickListener(this.searchContainer, clearClickListener)
            setDebouncedClickListener(this.emptyText, cancelClickListener)
        }
        if (dirtyFlags and 0x16L != 0L) {
            val recyclerView = this.resultsList
            val results = resultItemsGet
            val adapter = recyclerView.adapter
            // Nothing changes when the adapter is not a TypeAheadAdapter or the list is null. An
            // empty non-null list still removes the previous block.
            if (adapter is TypeAheadAdapter && results != null) {
                ensureNotNull(results)
                val items = adapter.recentItems
                val recentResults = adapter.productItems
                // With a non-empty query, the block kept in productItems is replaced inside
                // recentItems. Example: items [a, h, r1], block [h, r1] and results [r2] give
                // items [a, h', r2] and block [h', r2], where h' is a new heading.
                if (adapter.query.length > 0) {
                    val size = items.size
                    // removeAll drops every element equal to one in the old block, wherever it
                    // sits in items.
                    items.removeAll(recentResults.toSet())
                    recentResults.clear()
                    if (!results.isEmpty()) {
                        // Recent searches are shown under their own heading.
                        val type = TypeAheadItemType.VIEW_TYPE_HEADING_RECENT
                        val string = adapter.context.getString(2132085178)
                        recentResults.add(Result(typeAheadItemType = type, typeAheadRecentHeading = string))
                        recentResults.addAll(results)
                        items.addAll(recentResults)
                    }
                    // The old and new counts can differ, so the whole list is reported as changed.
                    adapter.notifyDataSetChanged()
                } else {
                    // An empty query clears the adapter instead of merging results.
                    adapter.clearItems()
                }
            }
        }
        if (dirtyFlags and 0x14L != 0L) {
            val searchView = this.searchView
            // Passing null removes any listener set by an earlier pass.
            searchView.setOnQueryTextListener(queryListener)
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

    /**
     * Replaces pending bits with 0x10, which lies inside every input mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Handles slot 0, the loading field, by setting bit 0x1; any field id other than 0 is ignored.
     */
    fun onLoadingChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Slot 1, the result list, maps to bit 0x2 under the same fieldId 0 rule.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onLoadingChanged(fieldId)
            1 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Id 211 stores the TypeAheadViewModel and sets bit 0x4. Id 180 is accepted and cast to
     * SearchCallback but is neither stored nor followed by a rebind. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (211 == variableId) {
            viewModel = variable as TypeAheadViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(211)
            super.requestRebind()
            return true
        }
        if (180 == variableId) {
            variable as SearchCallback?
            return true
        }
        return false
    }

    companion object {

        // Views without binding expressions, mapped to their index in the bindings array.
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.emptyText, 7)
        }
    }


}
