/*
 * Binds a product list screen's views to a ProductListViewModel. The view model is stored by
 * setVariable, each LiveData or observable field it exposes is registered under a numbered local
 * field, and a change to any of them ORs one bit into mDirty and requests a rebind.
 * executeBindings then takes and clears those bits and re-reads only the affected values. It works
 * out combined states such as error and animation visibility, and pushes them into the carousel,
 * filter, progress bar, recycler, error view and error animation. The error retry click reaches
 * the view model through mCallback1.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.address.util.setLoadingVisibility
import app.address.util.setViewVisibility
import app.address.util.updateAdapterList
import app.bindingadapters.click.setErrorRetryListener
import app.bindingadapters.click.setErrorText
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.belronex.ProductListViewModel
import app.belronex.SearchNavigator
import app.dispatch4.IncludedBinding
import com.google.android.material.appbar.AppBarLayout
import com.solvelia.customviews.ErrorView
import com.solvelia.ui.catplp.widgets.carousal.BelroNexCarousalView
import com.solvelia.ui.catplp.widgets.filter.BelroNexFilterView
import com.solvelia.ui.catplp.widgets.selected.BelroNexSelectedView
import com.solvelia.ui.catplp.widgets.sidesection.BelroNexSideSectionView
import com.solvelia.widget.ErrorAnimView

/**
 * Each constructor argument is a slot of the bindings array filled by mapBindings. Slot 8 is
 * optional and, when present, is wrapped with IncludedBinding.bind. Implementing ClickCallback
 * lets mCallback1 route clicks back into _internalCallbackOnClick.
 */
class BelroNexBindingImpl private constructor(
    bindingArgs: Any?, root: View, bindings: Array<Any?>
) : BelroNexBinding(bindingArgs, root, bindings[1] as AppBarLayout, bindings[2] as BelroNexCarousalView, bindings[3] as BelroNexFilterView, bindings[10] as BelroNexSelectedView, bindings[12] as BelroNexSideSectionView, bindings[7] as ErrorAnimView, bindings[6] as ErrorView, bindings[0] as ConstraintLayout, bindings[5] as ProgressBar, bindings[4] as RecyclerView, (bindings[8] as View?)?.let { IncludedBinding.bind(it) }), ClickCallback {

    // Bitmask of pending changes, read and written only inside synchronized(this). Bits 0x1 to
    // 0x400 are the observed fields, 0x800 is the view model variable and 0x1000 is a full
    // refresh. It starts at -1 (all bits) until init calls invalidateAll.
    var mDirty = -1L
    val mCallback1: ClickListener
    // Maps 13 view slots from the inflated root, using sViewsWithIds for views found by id.
    constructor(root: View) : this(null, root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds))

    // The tags of the bound views are cleared and the root is tagged before the first bind.
    // mCallback1 is assigned before invalidateAll requests the rebind that uses it under bit
    // 0x1000.
    init {
        appBar.tag =null
        carousel.tag =null
        filter.tag =null
        animView.tag =null
        errorView.tag =null
        contentLayout.tag =null
        progressBar.tag =null
        recycler.tag =null
        setRootTag(root)
        this.mCallback1 = ClickListener(this, 1)
        invalidateAll()
    }
    // Reports pending work whenever any bit, stored or full refresh, remains in mDirty.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirty != 0L) {
                return true
            }
        }
        return false
    }

    // Only variable id 33 is accepted. Bit 0x800 is part of every mask in executeBindings, so a
    // new view model makes every block re-read its values and re-register its observers. Any other
    // id returns false and changes nothing.
    override fun setVariable(variableId: Int, any: Any?): Boolean {
        when (variableId) {
            33 -> {
                viewModel = any as (ProductListViewModel?)
                synchronized(this) {
                    mDirty = mDirty or 0x800L
                }
                notifyPropertyChanged(33)
                super.requestRebind()
                return true
            }
        }
        return false
    }

    // Assigns rather than ORs, so earlier bits are replaced by 0x1000. Every mask includes 0x1000,
    // so the next pass refreshes every view and also runs the one-time setup guarded by that bit
    // alone.
    override fun invalidateAll() {
        synchronized(this) {
            mDirty = 0x1000L
        }
        requestRebind()
    }

    // Each onChange method marks its own bit only for position 0 and returns true, telling the
    // caller the change was recorded. The title's bit 0x1 drives the errorView text.
    fun onChangeTitle(position: Int): Boolean {
        return when (position) {
            0 -> {
                synchronized(this) {
                    mDirty = mDirty or 0x1L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeFilterVisible(position: Int): Boolean {
        return when (position) {
            0 -> {
                synchronized(this) {
                    mDirty = mDirty or 0x2L
                }
                true
            }
            else -> false
        }
    }

    // Loading uses bit 0x8 and is field 3, while selectedVisible in the method below uses 0x4 as
    // field 2. The bit order follows the field ids, not the order of the methods.
    fun onChangeLoading(position: Int): Boolean {
        return when (position) {
            0 -> {
                synchronized(this) {
                    mDirty = mDirty or 0x8L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeSelectedVisible(position: Int): Boolean {
        return when (position) {
            0 -> {
                synchronized(this) {
                    mDirty = mDirty or 0x4L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeSideVisible(position: Int): Boolean {
        return when (position) {
            0 -> {
                synchronized(this) {
                    mDirty = mDirty or 0x10L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeCarouselEnabled(position: Int): Boolean {
        return when (position) {
            0 -> {
                synchronized(this) {
                    mDirty = mDirty or 0x20L
                }
                true
            }
            else -> false
        }
    }

    // Error visibility uses bit 0x40, which is part of mask 0x1a68, so it re-runs the
    // loading-based error logic.
    fun onChangeErrorVisible(position: Int): Boolean {
        return when (position) {
            0 -> {
                synchronized(this) {
                    mDirty = mDirty or 0x40L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeCategories(position: Int): Boolean {
        return when (position) {
            0 -> {
                synchronized(this) {
                    mDirty = mDirty or 0x80L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeRefreshing(position: Int): Boolean {
        return when (position) {
            0 -> {
                synchronized(this) {
                    mDirty = mDirty or 0x100L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeNetworkConnected(position: Int): Boolean {
        return when (position) {
            0 -> {
                synchronized(this) {
                    mDirty = mDirty or 0x200L
                }
                true
            }
            else -> false
        }
    }

    // Each localFieldId is the id passed to updateLiveDataRegistration or updateRegistration in
    // executeBindings. For example, isLoading is registered as field 3 and so lands in
    // onChangeLoading. Field 10, emptyMessage, is handled inline with bit 0x400. Unknown ids
    // return false.
    public override fun onFieldChange(localFieldId: Int, any: Any?, position: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeTitle(position)
            1 -> onChangeFilterVisible(position)
            2 -> onChangeSelectedVisible(position)
            3 -> onChangeLoading(position)
            4 -> onChangeSideVisible(position)
            5 -> onChangeCarouselEnabled(position)
            6 -> onChangeErrorVisible(position)
            7 -> onChangeCategories(position)
            8 -> onChangeRefreshing(position)
            9 -> onChangeNetworkConnected(position)
            10 -> {
                if (position == 0) {
                    synchronized(this) {
                        mDirty = mDirty or 0x400L
                    }
                    return true
                }

                false
            }
            else -> false
        }
    }

    // The snapshot and reset happen under the lock, so a change that arrives during the pass is
    // kept in mDirty for the next pass. Bits above 0x1000 are only ever ORed into the local dirty
    // and never stored.
    public override fun executeBindings() {
        var dirty = 0L
        synchronized(this) {
            dirty = mDirty
            mDirty = 0L
        }
        val viewModel = viewModel
        var vmTitle: String? = null
        var vmFilterVisible = false
        var vmCarouselEnabled: LiveData<Boolean>? = null
        var vmCarouselEnabledValue: Boolean? = null
        var vmSelectedVisible = false
        var vmCarouselEnabled1 = false
        var vmIsLoading = false
        var vmNotLoading = false
        var vmSideVisible = false
        var vmCategories: List<*>? = null
        var vmEmptyMessage: String? = null

        // 0x1fff covers every stored bit. When none is set, only the derived-bit sections below
        // run, and they find nothing to do.
        if ((dirty and 0x1fffL) != 0L) {
            // 0x1801 means title, view model or full refresh. For example, a title change alone
            // gives dirty 0x1, which matches this block and the errorView text update.
            if ((dirty and 0x1801L) != 0L) {
                val titleData = viewModel?.title
                updateLiveDataRegistration(0, titleData)
                vmTitle = titleData?.value
            }
            if ((dirty and 0x1802L) != 0L) {
                val filterVisibleData = viewModel?.filterVisible
                updateLiveDataRegistration(1, filterVisibleData)
                vmFilterVisible = ViewDataBinding.safeUnbox(filterVisibleData?.value)
            }
            // Selected visibility and carousel enabled are read together because the filter view's
            // state depends on both.
            if ((dirty and 0x1824L) != 0L) {
                val selectedVisibleData = viewModel?.selectedVisible
                vmCarouselEnabled = viewModel?.carouselEnabled
                updateLiveDataRegistration(2, selectedVisibleData)
                updateLiveDataRegistration(5, vmCarouselEnabled)
                val selectedVisibleValue = selectedVisibleData?.value
                vmCarouselEnabledValue = vmCarouselEnabled?.value
                vmSelectedVisible = ViewDataBinding.safeUnbox(selectedVisibleValue)
                vmCarouselEnabled1 = ViewDataBinding.safeUnbox(vmCarouselEnabledValue)
                if ((dirty and 0x40000L) != 0L) {
                    dirty = if (vmCarouselEnabled1) dirty or 0x4000L else dirty or 0x2000L
                }
            }
            // Mask 0x1a68 also includes the carousel, error and network bits, because the error
            // and animation visibility below depend on the loading state. The block records
            // 0x40000 for not loading or 0x20000 for loading.
            val loadingFlag = dirty and 0x1a68L
            if (loadingFlag != 0L) {
                val loading = viewModel?.isLoading
                updateRegistration(3, loading)
                vmIsLoading = loading?.get() ?: false
                vmNotLoading = !vmIsLoading
                if (loadingFlag != 0L) {
                    dirty = if (!vmIsLoading) dirty or 0x40000L else dirty or 0x20000L
                }
            }
            // Covers the side section and refreshing bits. It records 0x10000 when the side
            // section is visible and 0x8000 otherwise, which decides whether refreshing is read at
            // all.
            val sideFlag = dirty and 0x1910L
            if (sideFlag != 0L) {
                val sideVisibleData = viewModel?.sideVisible
                updateLiveDataRegistration(4, sideVisibleData)
                vmSideVisible = ViewDataBinding.safeUnbox(sideVisibleData?.value)
                if (sideFlag != 0L) {
                    dirty = if (vmSideVisible) dirty or 0x10000L else dirty or 0x8000L
                }
            }
            if ((dirty and 0x1880L) != 0L) {
                val categoriesData = viewModel?.categories
                updateLiveDataRegistration(7, categoriesData)
                vmCategories = categoriesData?.value
            }
            if ((dirty and 0x1c00L) != 0L) {
                val emptyMessageData = viewModel?.emptyMessage
                updateLiveDataRegistration(10, emptyMessageData)
                vmEmptyMessage = emptyMessageData?.value
            }
        }

        // Flags above 0x1000 are derived during this pass from the values read above.
        var vmNotRefreshing = false
        // Runs only when not loading (0x40000) or when the side section is visible (0x10000).
        if ((dirty and 0x50000L) != 0L) {
            val notLoadingFlag = dirty and 0x40000L
            // Re-reads carouselEnabled and records 0x4000 when it is enabled or 0x2000 when it is
            // disabled. A null LiveData falls back to the value read earlier, and a null value
            // unboxes to false.
            if (notLoadingFlag != 0L) {
                if (viewModel != null) {
                    vmCarouselEnabled = viewModel.carouselEnabled
                }
                updateLiveDataRegistration(5, vmCarouselEnabled)
                vmCarouselEnabled1 = ViewDataBinding.safeUnbox(if (vmCarouselEnabled != null) vmCarouselEnabled.value else vmCarouselEnabledValue)
                if (notLoadingFlag != 0L) {
                    dirty = if (vmCarouselEnabled1) dirty or 0x4000L else dirty or 0x2000L
                }
            }
            // Refreshing is observed only while the side section is visible, so its changes are
            // not tracked otherwise.
            if ((dirty and 0x10000L) != 0L) {
                val refreshing = viewModel?.refreshing
                updateRegistration(8, refreshing)
                vmNotRefreshing = !(refreshing?.get() ?: false)
            }
        }
        // Carousel shown means side visible and not refreshing. With side true and refreshing
        // false, it is shown; with side false, it is hidden whatever refreshing holds.
        if ((dirty and 0x1910L) == 0L || !vmSideVisible) {
            vmNotRefreshing = false
        }

        var vmErrorVisible = false
        // The errorVisible LiveData is read and registered only in the 0x2000 case, which means
        // not loading and carousel disabled.
        if ((dirty and 0x2000L) != 0L) {
            val errorVisibleData = viewModel?.errorVisible
            updateLiveDataRegistration(6, errorVisibleData)
            vmErrorVisible = ViewDataBinding.safeUnbox(errorVisibleData?.value)
        }
        // Not loading with the carousel enabled forces the error state on. While loading, it is
        // forced off.
        if ((dirty and 0x40000L) != 0L) {
            if (vmCarouselEnabled1) {
                vmErrorVisible = true
            }
        } else {
            vmErrorVisible = false
        }
        // The error state is kept only when the loading block ran and isLoading is false. The
        // block then records 0x100000 for shown or 0x80000 for hidden.
        val errorFlag = dirty and 0x1a68L
        if (errorFlag != 0L) {
            if (!vmNotLoading) {
                vmErrorVisible = false
            }
            if (errorFlag != 0L) {
                dirty = if (vmErrorVisible) dirty or 0x100000L else dirty or 0x80000L
            }
        } else {
            vmErrorVisible = false
        }

        var vmErrorAnimVisible = false
        // networkConnected is read only while the error state is shown. For example, not loading,
        // carousel disabled, errorVisible true and connected true make the animation visible.
        if ((dirty and 0x100000L) != 0L) {
            val networkConnected = viewModel?.isNetworkConnected
            updateRegistration(9, networkConnected)
            vmErrorAnimVisible = networkConnected?.get() ?: false
        }
        val errorAnimFlag = dirty and 0x1a68L
        if (errorAnimFlag == 0L || !vmErrorVisible) {
            vmErrorAnimVisible = false
        }

        // Uses vmNotRefreshing, which is already false whenever the side section is hidden.
        if ((dirty and 0x1910L) != 0L) {
            setViewVisibility(this.carousel, vmNotRefreshing)
        }
        // While loading, the filter stops taking clicks and the recycler is disabled, and the
        // progress bar follows isLoading.
        if ((dirty and 0x1808L) != 0L) {
            this.filter.isClickable = vmNotLoading
            setLoadingVisibility(this.progressBar, vmIsLoading)
            this.recycler.isEnabled = vmNotLoading
        }
        // Carousel enabled together with selected visible hides the whole filter. Otherwise the
        // filter is shown with the carousel flag passed on, and its options are hidden when
        // selected is visible.
        if ((dirty and 0x1824L) != 0L) {
            val filterView = this.filter
            if (filterView != null) {
                if (vmCarouselEnabled1 && vmSelectedVisible) {
                    filterView.visibility = View.GONE
                } else {
                    if (vmCarouselEnabled1) {
                        filterView.setCarouselEnabled(true)
                    } else {
                        filterView.setCarouselEnabled(false)
                    }
                    if (vmSelectedVisible) {
                        filterView.filterOptions.visibility = View.GONE
                        filterView.visibility = View.VISIBLE
                    }
                    filterView.visibility = View.VISIBLE
                }
            }
        }
        if ((dirty and 0x1c00L) != 0L) {
            // A null emptyMessage, or a null viewModel, sets empty text whenever 0x400, 0x800 or
            // 0x1000 is set.
            this.animView.setErrorText(vmEmptyMessage ?: "")
        }
        // Uses the same 0x1a68 mask as the error logic, so the animation is hidden whenever the
        // error state is off.
        if (errorAnimFlag != 0L) {
            setViewVisibility(this.animView, vmErrorAnimVisible)
        }
        if ((dirty and 0x1801L) != 0L) {
            setErrorText(this.errorView, vmTitle)
        }
        // Set only on a full refresh: it attaches the retry listener and removes the recycler's
        // item animator.
        if ((dirty and 0x1000L) != 0L) {
            setErrorRetryListener(this.errorView, this.mCallback1)
            this.recycler.itemAnimator = null
        }
        // The errorView's visibility follows filterVisible, while its text follows the title.
        if ((dirty and 0x1802L) != 0L) {
            setViewVisibility(this.errorView, vmFilterVisible)
        }
        // A null categories list, which happens when the view model or the LiveData is null, is
        // still passed to updateAdapterList.
        if ((dirty and 0x1880L) != 0L) {
            updateAdapterList(this.recycler, vmCategories)
        }
    }

    // Handles the errorView retry click. With a view model present, it marks the network as
    // connected before asking the navigator, when there is one, to retry. A null view model makes
    // the click do nothing.
    override fun _internalCallbackOnClick(position: Int, view: View?) {
        val vm = viewModel
        if (vm != null) {
            vm.setIsNetworkConnected(true)
            (vm.navigator as SearchNavigator?)?.onRetryPressed()
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Each view id maps to the bindings slot that mapBindings fills for it, and the
         * constructor reads the views by those same indexes.
         */
        init {
            sViewsWithIds.put(R.id.titleLayout, 8)
            sViewsWithIds.put(R.id.side_section, 12)
            sViewsWithIds.put(R.id.progress, 10)
            sViewsWithIds.put(R.id.main_section_layout, 11)
            sViewsWithIds.put(R.id.recycler, 9)
        }
    }
}
