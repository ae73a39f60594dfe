/*
 * Binds the grouped product list screen to a GroupedProductListFragViewModel. Its observable
 * fields drive the filter and sort buttons, the loading, error, empty-result and cart-progress
 * views, and the grouped results fed to the RecyclerView adapter. executeBindings registers each
 * observable under a local field id from 0 to 9, and a change arrives in onFieldChange, which sets
 * bit 1 shl id in mDirtyFlags; setViewModel adds 0x400 and invalidateAll sets 0x800.
 * executeBindings then takes and clears the bits, reads only the fields that a set bit covers,
 * adds outcome bits for boolean results, and updates the views whose masks match. Four click
 * callbacks route taps back to the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.address.util.attachAttributes
import app.address.util.setConstraintBias
import app.address.util.setEnabledState
import app.address.util.setGroupVisibility
import app.address.util.setViewVisibility
import app.address.util.setVisibleIfBoth
import app.bindingadapters.click.setDebouncedClickListener
import app.bindingadapters.click.setErrorMessage
import app.bindingadapters.click.setRetryClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickHandler
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.solvelia.R
import com.solvelia.customviews.CustomToolbar
import com.solvelia.customviews.ErrorView
import com.solvelia.search.productlist.groupedplpfragment.GroupProductSearchItem
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListAdapter
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragViewModel
import com.solvelia.ui.customeraddress.AddressTooltip

class GroupedProductListBinding private constructor(
        view: View, bindings:Array<Any?>
) : GroupedProductListBindingBase (null, view,
        bindings[1] as AddressTooltip,
        bindings[9] as ConstraintLayout,
        bindings[8] as AppCompatButton,
        bindings[11] as CustomToolbar?,
        bindings[7] as TextView, bindings[10] as ErrorView, bindings[2] as ImageView,  bindings[12] as ConstraintLayout?, bindings[6] as ImageView, bindings[3] as ImageView, bindings[4] as RecyclerView, bindings[5] as ProgressBar), ClickHandler  {

    /**
     * mapBindings collects 14 views. The entries at indexes 11 to 13 are found by view id through
     * sViewIdToIndex, and the toolbar, index 12 and the barrier are cast as nullable, so a layout
     * without them still binds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 14, null, sViewIdToIndex))
    companion object {
        @JvmField
        val sViewIdToIndex: SparseIntArray = SparseIntArray().apply {
            put(R.id.toolbar, 11)
            put(R.id.constraint_filterview_lay, 12)
            put(R.id.barAddBottom, 13)
        }
    }
    /**
     * Bit layout: 0x1 enableSort, 0x2 groupedProductSearchResults, 0x4 isProductListNotAvailable,
     * 0x8 isDefaultAddressActive, 0x10 showCartCreationProgress, 0x20 isLoading, 0x40
     * productResult, 0x80 isApiFailed, 0x100 errormessage and 0x200 enableFilter, each 1 shl its
     * local field id. 0x400 marks a view model set and 0x800 a full rebind. Higher bits are added
     * only to the local copy in executeBindings. The -1 start is overwritten with 0x800 by
     * invalidateAll in init.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Source ids 1 to 4 match the branches of _internalCallbackOnClick: filter, sort, back and
     * retry.
     */
    val callback1: ClickListener
    val callback2: ClickListener
    val callback3: ClickListener
    val callback4: ClickListener

    init {
        val barrier = bindings[13] as Barrier?
        val layoutConstraint = bindings[0] as ConstraintLayout
        addressTooltip.setTag(null)
        cartProgressLayout.setTag(null)
        backButton.setTag(null)
        noResultsText.setTag(null)
        errorView.setTag(null)
        filterButton.setTag(null)
        noResultsImage.setTag(null)
        layoutConstraint.setTag(null)
        sortButton.setTag(null)
        recyclerView.setTag(null)
        progressBar.setTag(null)
        setRootTag(view)
        // listeners
        callback1 = ClickListener(this, 1)
        callback2 = ClickListener(this, 2)
        callback3 = ClickListener(this, 3)
        callback4 = ClickListener(this, 4)
        // Sets only 0x800, which every field mask in executeBindings includes, so the first pass
        // reads all fields, updates all views and attaches the listeners.
        invalidateAll()
    }

    /**
     * The view model is read at tap time, so a tap arriving while no view model is set does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when(sourceId) {
            1 -> {
                // viewModel.onFilterClick()
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onFilterClick()
                }
            }
            2 -> {
                // viewModel.onSortByClicked()
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onSortByClicked()
                }
            }
            3 -> {
                // viewModel.onBackPressed()
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onBackPressed()
                }
            }
            4 -> {
                // viewModel.onRetryClick()
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onRetryClick()
                }
            }
        }
    }
    /**
     * Each guard below tests a mask that pairs one field bit with 0x400 and 0x800. A new view
     * model or invalidateAll therefore refreshes everything, while a single field change touches
     * only the views that depend on that field.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var viewModelEnableSortValue = false
        var ViewModelGroupedProductSearchResultsGetValue: ObservableList<GroupProductSearchItem>? = null
        var ViewModelIsProductListNotAvailableGetValue = false
        var viewModelIsLoadingGet = false
        var notLoading = false
        var viewModelIsDefaultAddressActiveGet = false
        var cartProgressVisibility = 0
        var ViewModelIsApiFailedGetValue = false
        var ViewModelErrormessageGetValue: String? = null
        var ViewModelEnableFilterGetValue = false
        var tempFilterAlphaValue = 0f
        var tempSortAlphaValue = 0f
        // Skips every field read when no bit from 0x1 to 0x800 is set.
        if (dirtyFlags and 0xfffL != 0L) {
            if (dirtyFlags and 0xc01L != 0L) {
                // read viewModel.enableSort
                val viewModelEnableSort: ObservableBoolean? = viewModel?.enableSort
                // updateRegistration listens to this observable under local field 0 and replaces
                // whatever that field held before, so a replaced view model's field stops
                // notifying this binding.
                updateRegistration(0, viewModelEnableSort)
                if (viewModelEnableSort != null) {
                    viewModelEnableSortValue = viewModelEnableSort.get()
                }
                if (dirtyFlags and 0xc01L != 0L) {
                    // Outcome bits for enableSort: 0x200000 when true and 0x100000 when false.
                    dirtyFlags = if (viewModelEnableSortValue) {
                        dirtyFlags or 2097152L
                    } else {
                        dirtyFlags or 1048576L
                    }
                }
                // Passed to setConstraintBias for filterButton below: 0.25 when enableSort is
                // true, and 0.1 when it is false or when the view model or field is null.
                tempFilterAlphaValue = if (viewModelEnableSortValue) 0.25f else 0.1f
            }
            if (dirtyFlags and 0xc02L != 0L) {
                // read viewModel.groupedProductSearchResults
                ViewModelGroupedProductSearchResultsGetValue = viewModel?.groupedProductSearchResults
                // The list object itself is registered, so edits to it reach onFieldChange under
                // field 1 and set bit 0x2.
                updateRegistration(1, ViewModelGroupedProductSearchResultsGetValue)
            }
            if (dirtyFlags and 0xc64L != 0L) {
                // read viewModel.isProductListNotAvailable and viewModel.isLoading
                val viewModelIsProductListNotAvailable: ObservableBoolean? = viewModel?.isProductListNotAvailable
                // Both fields are read together because the no-results views need both values at
                // once. The mask 0xc64 also includes productResult's bit 0x40, since productResult
                // is read inside the same decision.
                val viewModelIsLoading: ObservableBoolean? = viewModel?.isLoading

                updateRegistration(2, viewModelIsProductListNotAvailable)
                updateRegistration(5, viewModelIsLoading)

                if (viewModelIsProductListNotAvailable != null) {
                    ViewModelIsProductListNotAvailableGetValue = viewModelIsProductListNotAvailable.get()
                }
                if (dirtyFlags and 0xc64L != 0L) {
                    // 0x2000 records that the list is marked not available and 0x1000 that it is
                    // not. 0x2000 later gates the productResult read and productListEmpty.
                    dirtyFlags = if (ViewModelIsProductListNotAvailableGetValue) {
                        dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags or 0x1000L
                    }
                }
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get()
                }
                // A null view model or field leaves the value false, so notLoading is true then.
                notLoading = !viewModelIsLoadingGet
                // 0xc60 is 0xc64 without the isProductListNotAvailable bit. 0x20000 marks not
                // loading and gates the productResult read and productListShown; 0x10000 marks
                // loading.
                if (dirtyFlags and 0xc60L != 0L) {
                    dirtyFlags = if (!viewModelIsLoadingGet) {
                        dirtyFlags or 0x20000L
                    } else {
                        dirtyFlags or 0x10000L
                    }
                }
            }
            if (dirtyFlags and 0xc08L != 0L) {
                // read viewModel.isDefaultAddressActive
                val viewModelIsDefaultAddressActive: ObservableBoolean? = viewModel?.isDefaultAddressActive
                updateRegistration(3, viewModelIsDefaultAddressActive)
                if (viewModelIsDefaultAddressActive != null) {
                    viewModelIsDefaultAddressActiveGet = viewModelIsDefaultAddressActive.get()
                }
            }
            if (dirtyFlags and 0xc10L != 0L) {
                // read viewModel.showCartCreationProgress
                val viewModelShowCartCreationProgress: ObservableBoolean? = viewModel?.showCartCreationProgress
                // Starts INVISIBLE and becomes VISIBLE only when showCartCreationProgress reads
                // true, so a null view model or field keeps the layout hidden.
                cartProgressVisibility = View.INVISIBLE
                updateRegistration(4, viewModelShowCartCreationProgress)
                var showCartCreationProgressValue = false
                if (viewModelShowCartCreationProgress != null) {
                    showCartCreationProgressValue = viewModelShowCartCreationProgress.get()
                }
                if (dirtyFlags and 0xc10L != 0L) {
                    // Outcome bits for showCartCreationProgress: 0x8000 when true and 0x4000 when
                    // false.
                    dirtyFlags = if (showCartCreationProgressValue) {
                        dirtyFlags or 32768L
                    } else {
                        dirtyFlags or 16384L
                    }
                }
                if (showCartCreationProgressValue) {
                    cartProgressVisibility = View.VISIBLE
                }
            }
            if (dirtyFlags and 0xc80L != 0L) {
                // read viewModel.isApiFailed
                val viewModelIsApiFailed: ObservableBoolean? = viewModel?.isApiFailed
                // Field 7's value drives only errorView's visibility below.
                updateRegistration(7, viewModelIsApiFailed)
                if (viewModelIsApiFailed != null) {
                    ViewModelIsApiFailedGetValue = viewModelIsApiFailed.get()
                }
            }
            if (dirtyFlags and 0xd00L != 0L) {
                // read viewModel.errormessage
                val viewModelErrormessage = viewModel?.errormessage
                // The value goes to setErrorMessage and stays null when the view model or field is
                // null.
                updateRegistration(8, viewModelErrormessage)
                if (viewModelErrormessage != null) {
                    ViewModelErrormessageGetValue = viewModelErrormessage.get()
                }
            }
            if (dirtyFlags and 0xe00L != 0L) {
                // read viewModel.enableFilter
                val viewModelEnableFilterGet: ObservableBoolean? = viewModel?.enableFilter
                updateRegistration(9, viewModelEnableFilterGet)
                if (viewModelEnableFilterGet != null) {
                    ViewModelEnableFilterGetValue = viewModelEnableFilterGet.get()
                }
                if (dirtyFlags and 0xe00L != 0L) {
                    // Outcome bits for enableFilter: 0x80000 when true and 0x40000 when false.
                    dirtyFlags = if (ViewModelEnableFilterGetValue) {
                        dirtyFlags or 524288L
                    } else {
                        dirtyFlags or 262144L
                    }
                }
                // Becomes sortButton's constraint bias: 0.7 when enableFilter is true and 0.1
                // otherwise. Each button's bias therefore follows the other button's flag.
                tempSortAlphaValue = if (ViewModelEnableFilterGetValue) 0.7f else 0.1f
            }
        }

        var productListEmpty = false
        var productListShown = false
        // productResult is read only when this pass added 0x2000 (not available) or 0x20000 (not
        // loading). When neither is added, updateRegistration is not called and field 6 keeps its
        // earlier registration.
        if (dirtyFlags and 0x22000L != 0L) {
            // read viewModel.productResult
            val viewModelProductResult = viewModel?.productResult
            updateRegistration(6, viewModelProductResult)
            var productResultValue: List<*>? = null
            if (viewModelProductResult != null) {
                productResultValue = viewModelProductResult.get()
            }
            // Empty means the not-available outcome is set and the result has no entries, and a
            // null field or value counts as size 0. Example: not available is true and the list is
            // empty, so the result is true.
            productListEmpty = dirtyFlags and 0x2000L != 0L && (productResultValue?.size ?: 0) == 0
            if (dirtyFlags and 0x20000L != 0L) {
                // A null value makes isEmpty() absent, so the expression becomes !false and the
                // list counts as shown. A list with entries is also shown.
                productListShown = !(productResultValue?.isEmpty() ?: false)
            }
        }
        val productListNotAvailableChanged = dirtyFlags and 0xc64L != 0L
        // productListEmpty stays true only when this pass read isProductListNotAvailable as true.
        if (!productListNotAvailableChanged || !ViewModelIsProductListNotAvailableGetValue) {
            productListEmpty = false
        }
        val loadingChanged = dirtyFlags and 0xc60L != 0L
        // Likewise, productListShown stays true only when this pass read isLoading and found it
        // false or absent.
        if (!loadingChanged || !notLoading) {
            productListShown = false
        }
        if (dirtyFlags and 0xc08L != 0L) {
            // The tooltip group follows isDefaultAddressActive, which is false when the view model
            // or field is null.
            setGroupVisibility(addressTooltip, viewModelIsDefaultAddressActiveGet)
        }
        if (dirtyFlags and 0xc10L != 0L) {
            cartProgressLayout.visibility = cartProgressVisibility
        }
        if (dirtyFlags and 0x800L != 0L) {
            // listeners are set only once, on the first full rebind
            backButton.setOnClickListener(callback3)
            // Bit 0x800 is set only by invalidateAll, so any later invalidateAll attaches these
            // again, and setViewModel alone never does. The callbacks still reach the new view
            // model because they read it on each tap.
            setRetryClickListener(errorView, callback4)
            setDebouncedClickListener(filterButton, callback1)
            setDebouncedClickListener(sortButton, callback2)
        }
        // Refreshed whenever any field behind 0xc64 changes. Example: isLoading false, not
        // available true and productResult empty pass true and true to all three views, while
        // loading passes false for notLoading.
        if (productListNotAvailableChanged) {
            setVisibleIfBoth(backButton, notLoading, productListEmpty)
            setVisibleIfBoth(noResultsText, notLoading, productListEmpty)
            setVisibleIfBoth(noResultsImage, notLoading, productListEmpty)
        }
        if (dirtyFlags and 0xd00L != 0L) {
            // The error text follows errormessage, and its visibility is handled separately by
            // isApiFailed below.
            setErrorMessage(errorView, ViewModelErrormessageGetValue)
        }
        if (dirtyFlags and 0xc80L != 0L) {
            setGroupVisibility(errorView, ViewModelIsApiFailedGetValue)
        }
        // Tied to isLoading alone: while loading, filterButton's enabled state gets false and
        // progressBar's visibility gets true.
        if (dirtyFlags and 0xc20L != 0L) {
            setEnabledState(filterButton, notLoading)
            setViewVisibility(progressBar, viewModelIsLoadingGet)
        }
        if (dirtyFlags and 0xe00L != 0L) {
            setViewVisibility(filterButton, ViewModelEnableFilterGetValue)
            // Each button's visibility follows its own flag and its bias follows the other
            // button's flag, so this block and the next run on different field bits.
            setConstraintBias(sortButton, tempSortAlphaValue, filterLayout)
        }
        if (dirtyFlags and 0xc01L != 0L) {
            setConstraintBias(filterButton, tempFilterAlphaValue, filterLayout)
            setViewVisibility(sortButton, viewModelEnableSortValue)
        }
        if (loadingChanged) {
            // While loading, sortButton's enabled state gets false. Once loading ends with a
            // result that is not known to be empty, it gets true.
            setEnabledState(sortButton, productListShown)
        }
        if (dirtyFlags and 0xc02L != 0L) {
            val productLinkRecyclerView = recyclerView
            // Results are pushed only when the adapter is a GroupedProductListAdapter. Otherwise
            // this pass drops them, and they are not sent again until bit 0x2, 0x400 or 0x800 is
            // set.
            if (productLinkRecyclerView.adapter is GroupedProductListAdapter) {
                val adapter = productLinkRecyclerView.adapter as GroupedProductListAdapter
                val list = ArrayList<GroupProductSearchItem>()
                // Each item's lineItems go through attachAttributes and are assigned back before
                // the item is copied into a new list handed to addProducts.
                for (item in ViewModelGroupedProductSearchResultsGetValue!!) {
                    val lineItems = item.lineItems
                    attachAttributes(lineItems)
                    item.lineItems = lineItems
                    list.add(item)
                }
                adapter.addProducts(list)
            }
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is pending, including bits that field changes set between passes.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    public override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x800 is in every field mask, so it covers any bits that
            // were pending.
            mDirtyFlags = 2048L
        }
        requestRebind()
    }
    fun onChangeViewModelEnableSort(ViewModelEnableSortIndex: Int): Boolean {
        // Only notifications with field id 0 mark the field dirty; any other id returns false and
        // no rebind follows. Each onChange handler below follows the same rule.
        if (ViewModelEnableSortIndex == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelErrormessage(ViewModelErrormessageIndex: Int): Boolean {
        if (ViewModelErrormessageIndex == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelGroupedProductSearchResults(ViewModelGroupedProductSearchResultsIndex: Int): Boolean {
        if (ViewModelGroupedProductSearchResultsIndex == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelIsApiFailed(ViewModelIsApiFailedIndex: Int): Boolean {
        if (ViewModelIsApiFailedIndex == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelIsDefaultAddressActive(ViewModelIsDefaultAddressActiveIndex: Int): Boolean {
        if (ViewModelIsDefaultAddressActiveIndex == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelIsLoading(ViewModelIsLoadingIndex: Int): Boolean {
        if (ViewModelIsLoadingIndex == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Dispatches by the local field id that executeBindings passed to updateRegistration (0 is
     * enableSort, 9 is enableFilter) to the handler that sets bit 1 shl id. Unknown ids return
     * false.
     */
    override fun onFieldChange(i: Int, viewModelEnableSort: Any?, ViewModelEnableSortIndex: Int): Boolean {
        when (i) {
            0 -> {
                viewModelEnableSort as ObservableBoolean?
                return onChangeViewModelEnableSort(ViewModelEnableSortIndex)
            }
            1 -> {
                viewModelEnableSort as ObservableList<*>?
                return onChangeViewModelGroupedProductSearchResults(ViewModelEnableSortIndex)
            }
            2 -> {
                viewModelEnableSort as ObservableBoolean?
                return onChangeViewModelIsProductListNotAvailable(ViewModelEnableSortIndex)
            }
            3 -> {
                viewModelEnableSort as ObservableBoolean?
                return onChangeViewModelIsDefaultAddressActive(ViewModelEnableSortIndex)
            }
            4 -> {
                viewModelEnableSort as ObservableBoolean?
                return onChangeViewModelShowCartCreationProgress(ViewModelEnableSortIndex)
            }
            5 -> {
                viewModelEnableSort as ObservableBoolean?
                return onChangeViewModelIsLoading(ViewModelEnableSortIndex)
            }
            6 -> {
                viewModelEnableSort as ObservableField<*>?
                return onChangeViewModelProductResult(ViewModelEnableSortIndex)
            }
            7 -> {
                viewModelEnableSort as ObservableBoolean?
                return onChangeViewModelIsApiFailed(ViewModelEnableSortIndex)
            }
            8 -> {
                viewModelEnableSort as ObservableField<*>?
                return onChangeViewModelErrormessage(ViewModelEnableSortIndex)
            }
            9 -> {
                viewModelEnableSort as ObservableBoolean?
                return onChangeViewModelEnableFilter(ViewModelEnableSortIndex)
            }
        }
        return false
    }
    fun onChangeViewModelProductResult(ViewModelProductResultIndex: Int): Boolean {
        if (ViewModelProductResultIndex == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelIsProductListNotAvailable(ViewModelIsProductListNotAvailableIndex: Int): Boolean {
        if (ViewModelIsProductListNotAvailableIndex == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelEnableFilter(ViewModelEnableFilterIndex: Int): Boolean {
        if (ViewModelEnableFilterIndex == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelShowCartCreationProgress(ViewModelShowCartCreationProgressIndex: Int): Boolean {
        if (ViewModelShowCartCreationProgressIndex == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    override fun setViewModel(viewModelNewViewModel: GroupedProductListFragViewModel?) {
        this.mViewModel = viewModelNewViewModel
        synchronized(this) {
            // 0x400 is in every field mask, so a new view model has all its fields reread and
            // re-registered on the next pass.
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        // 96 is the variable id for the view model, the same id setVariable accepts.
        notifyPropertyChanged(96)
        super.requestRebind()
    }

    public  override fun setVariable(i: Int, viewModelObjViewModel: Any?): Boolean {
        var variableSet = true
        // Any id other than 96 returns false, so the caller can tell the variable was not set.
        if (96 == i) {
            setViewModel(viewModelObjViewModel as GroupedProductListFragViewModel?)
        }else {
            variableSet = false
        }
        return variableSet
    }
}
