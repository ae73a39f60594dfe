/*
 * Binds a filter list screen's toolbar, action button, list, progress bar and empty-state title to
 * a FilterViewModel, and routes two click sources back into it. setVariable and the onFieldChange
 * handlers only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values into the views. The
 * observables are registered in executeBindings by slot number, and onFieldChange receives those
 * same slot numbers. One click source clears the current selection; the other copies it into the
 * shared filter state and finishes the activity with the chosen filters and price ranges as its
 * result.
 */
package app.databinding

import android.app.Activity
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.address.util.addAdapterItems
import app.address.util.setEnabledState
import app.address.util.setViewVisibility
import app.bindingadapters.click.setDebouncedClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.filter.FilterViewModel
import filters.FilterState.isFilterApplied as filtersApplied
import filters.FilterState.selectedFilters as selectedFilterValues
import androidx.core.os.bundleOf
import com.solvelia.customviews.CustomToolbar
import com.solvelia.ui.filters.FilterActivity

/**
 * Each argument is a fixed slot of the array that mapBindings fills from the layout: slot 0 is the
 * root ConstraintLayout, slots 1 to 5 go to the parent binding, and slots 6 and 7 are the views
 * listed in sViewsWithIds.
 */
class FilterListBinding private constructor(
    root: View,
    bindings: Array<Any?>,
) : ListScreenBinding4(
    null,
    root,
    bindings[1] as CustomToolbar,
    bindings[2] as AppCompatButton,
    bindings[3] as RecyclerView,
    bindings[4] as ProgressBar,
    bindings[5] as TextView,
), ClickCallback {
    /**
     * Bits: 0x1 filters, 0x2 isLoading, 0x4 hasActiveFilter, 0x8 view model replaced, 0x10 full
     * rebind; higher bits are added only inside executeBindings. Starting at -1 marks everything
     * dirty until init calls invalidateAll.
     */
    var dirtyFlags: Long = -1

    val clearClickListener: ClickListener
    val toolbarClickListener: ClickListener

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds))

    /**
     * Clears the tags on the bound views, then links root to this binding with setRootTag, before
     * the click listeners are built and the first full rebind is queued.
     */
    init {
        toolbar.tag = null
        button.tag = null
        recyclerView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        progressBar.tag = null
        titleView.tag = null
        setRootTag(root)
        // These numbers are the source ids passed back to _internalCallbackOnClick: 1 for the
        // toolbar's right text and 2 for the button.
        clearClickListener = ClickListener(this, 2)
        toolbarClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Assigning 16 instead of OR-ing it drops any pending bits. That is enough because every mask
     * tested in executeBindings includes 0x10.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Only variable id 93 is accepted, and any other id returns false. Bit 0x8 makes every
     * observable slot be re-read from the new view model on the next pass.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when {
            93 == variableId -> {
                viewModel = variable as FilterViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8
                }
                notifyPropertyChanged(93)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 filters, 1 isLoading, 2
     * hasActiveFilter. Only fieldId 0 marks a bit; any other field id returns false and causes no
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelFilters(fieldId)
            1 -> return onChangeViewModelIsLoading(fieldId)
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onChangeViewModelFilters(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    fun onChangeViewModelIsLoading(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while the views are
     * being updated sets fresh bits and schedules another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        var viewModelIsLoadingGetValue = false
        var viewModelIsNotLoading = false
        var viewModelHasActiveFilterGetValue = false
        var buttonButtonBindingAdapterAndroidColorParamColor = 0
        var viewModelFiltersIsEmpty = false
        var viewModelIsLoadingGetValueButtonVisibleViewModelFiltersGet0 = false
        var buttonVisible = false
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        // 0x1f covers all five input bits. With a null view model, every value keeps its false or
        // 0 default and each slot is registered with null.
        if (dirtyFlags and 0x1f != 0L) {
            if (dirtyFlags and 0x19 != 0L) {
                updateRegistration(0, viewModel?.filters)
            }

            if (dirtyFlags and 0x1b != 0L) {
                val isLoading = viewModel?.isLoading
                updateRegistration(1, isLoading)
                viewModelIsLoadingGetValue = isLoading?.get() ?: false
                viewModelIsNotLoading = !viewModelIsLoadingGetValue
                // This inner test repeats the outer one, so it always holds. Loading adds 0xa0 and
                // not loading adds 0x140; only 0x40 and 0x100 are read later.
                if (dirtyFlags and 0x1b != 0L) {
                    dirtyFlags = if (viewModelIsLoadingGetValue) {
                        dirtyFlags or 0xa0
                    } else {
                        dirtyFlags or 0x140
                    }
                }
            }
            if (dirtyFlags and 0x1c != 0L) {
                val hasActiveFilter = viewModel?.hasActiveFilter
                updateRegistration(2, hasActiveFilter)
                viewModelHasActiveFilterGetValue = hasActiveFilter?.get() ?: false
                if (dirtyFlags and 0x1c != 0L) {
                    dirtyFlags = if (viewModelHasActiveFilterGetValue) {
                        dirtyFlags or 0x400
                    } else {
                        dirtyFlags or 0x200
                    }
                }
                // hasActiveFilter picks one of two colour resources; the same flag drives
                // setEnabledState below.
                buttonButtonBindingAdapterAndroidColorParamColor =
                    ViewDataBinding.getColorFromResource(
                        button,
                        if (viewModelHasActiveFilterGetValue) 2131101829 else 2131101830
                    )
            }
        }
        // This branch is reached only when not loading. Example: with an empty list, isEmpty is
        // true, so titleView receives true and the button false; with two filters, the button
        // receives true. A null view model counts as not loading with isEmpty false, so the button
        // receives true.
        if (dirtyFlags and 0x140 != 0L) {
            val viewModelFilters = viewModel?.filters
            updateRegistration(0, viewModelFilters)
            viewModelFiltersIsEmpty = viewModelFilters?.isEmpty() ?: false
            if (dirtyFlags and 0x100 != 0L) {
                viewModelIsLoadingGetValueButtonVisibleViewModelFiltersGet0 = !viewModelFiltersIsEmpty
            }
        }
        // While loading, the button and titleView both receive false, because buttonVisible keeps
        // its default and the empty flag is forced off.
        if (dirtyFlags and 0x1b != 0L) {
            if (!viewModelIsNotLoading) {
                viewModelFiltersIsEmpty = false
            }
            if (viewModelIsNotLoading) {
                buttonVisible = viewModelIsLoadingGetValueButtonVisibleViewModelFiltersGet0
            }
        } else {
            viewModelFiltersIsEmpty = false
        }
        // Listeners are attached only on a full rebind, since only invalidateAll sets 0x10.
        if (dirtyFlags and 0x10 != 0L) {
            toolbar.setOnRightTextClickListener { toolbarClickListener.onClick(toolbar) }
            setDebouncedClickListener(button, clearClickListener)
        }
        if (dirtyFlags and 0x1c != 0L) {
            button.setTextColor(buttonButtonBindingAdapterAndroidColorParamColor)
            setEnabledState(button, viewModelHasActiveFilterGetValue)
        }
        if (dirtyFlags and 0x1b != 0L) {
            setViewVisibility(button, buttonVisible)
            setViewVisibility(titleView, viewModelFiltersIsEmpty)
        }
        // 0x19 leaves out the isLoading and hasActiveFilter bits, so a change in loading state
        // alone does not refill the adapter.
        if (dirtyFlags and 0x19 != 0L) {
            addAdapterItems(recyclerView, viewModel?.filters)
        }
        if (dirtyFlags and 0x1a != 0L) {
            setViewVisibility(progressBar, viewModelIsLoadingGetValue)
        }
    }

    /**
     * Neither source does anything while no view model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            // Source 1 logs an event, empties the view model's selections and the shared ones,
            // refreshes the selection state, and asks a non-null navigator to clear its results.
            1 -> {
                val vm = viewModel
                if (vm != null) {
                    val bundle = bundleOf(
                        "label" to "limpiar",
                        "sublabel" to "filtro",
                        "action" to "click",
                        "layer" to "plp",
                    )
                    vm.dalbeLixAnalytics.logEvent(bundle, "plp_filterbytype_click")
                    vm.selectedValues.clear()
                    selectedFilterValues.clear()
                    vm.updateHasSelection()
                    (vm.navigator as app.filter.FilterNavigator?)?.clearResults()
                }
            }
            2 -> {
                val vm = viewModel
                if (vm != null) {
                    val type = vm.rangeType
                    val map = selectedFilterValues
                    val selectedValues = vm.selectedValues
                    // putAll overwrites entries with equal keys and keeps the shared map's other
                    // keys.
                    map.putAll(selectedValues)
                    filtersApplied = vm.buildFilterQueries().isNotEmpty()
                    val navigator = vm.navigator
                    if (navigator != null) {
                        val selectedFilters = vm.buildFilterQueries()
                        // Price ranges of the entries that contain the range type
                        val selectedRanges = ArrayList<String>()
                        // Example: with rangeType T and an entry ["100", "500", T], the entry has
                        // at least two values and contains T, so "price.gte:100" and
                        // "price.lte:500" are added. Entries without T add nothing.
                        for ((_, value) in selectedValues) {
                            if (value.size >= 2 && value.contains(type)) {
                                selectedRanges.add("price.gte:" + value[0])
                                selectedRanges.add("price.lte:" + value[1])
                            }
                        }
                        val otherValues = ArrayList<Pair<*, String>>()
                        // Pairs each value other than the range type with the second element of
                        // its key.
                        for ((key, value) in selectedValues) {
                            for (s in value) {
                                if (s != type) {
                                    otherValues.add(Pair(key.second, s))
                                }
                            }
                        }
                        otherValues.isEmpty()
                        // The cast throws unless the navigator is a FilterActivity. The activity
                        // finishes with RESULT_OK, and its Intent carries the query list and range
                        // strings.
                        val activity: Activity = navigator as FilterActivity
                        val intent = Intent()
                        intent.putStringArrayListExtra("selectedFilters", selectedFilters)
                        intent.putStringArrayListExtra("selectedRanges", selectedRanges)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Maps two layout view ids to slots 6 and 7, so mapBindings also collects those views, which
     * get no bound values.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131428644, 6)
            sViewsWithIds.put(2131428645, 7)
        }
    }
}
