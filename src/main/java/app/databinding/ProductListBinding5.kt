/*
 * Binds a product listing screen to a PlpViewModel: header, filter bar, loading and error states,
 * empty-state views, the product RecyclerView and the toolbar icons. Five click callbacks forward
 * taps to the view model or its navigator. Each observable field gets a local id through
 * updateRegistration, and changes come back through onFieldChange into per-field onChange methods
 * that set bits in mDirtyFlags. requestRebind then runs executeBindings, which computes values for
 * dirty fields, adds extra bits recording some boolean outcomes, and updates only views whose
 * masks match. Nothing shows until setVariable supplies the view model.
 */
package app.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.listing.PlpViewModel
import app.listing.ProductListFragment
import app.listing.PlpNavigator as ProductListNavigator
import app.catalog.viewmodel.ProductListAdapter
import bindingadapters.ViewBindingAdapters
import app.address.util.attachAttributes
import com.solvelia.search.model.Result
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as OnClickCallback
import com.google.android.material.appbar.AppBarLayout
import com.solvelia.customviews.ErrorView
import app.dispatch4.IncludedBinding
import app.ui5.ResourceImage
import androidx.databinding.adapters.TextViewBindingAdapter
import app.address.util.loadImage
import app.address.util.setVisible
import app.bindingadapters.click.setDebouncedClickListener
import app.bindingadapters.click.setErrorMessage
import app.bindingadapters.click.setRetryClickListener
/**
 * Hands the mapped slots to ScreenBinding in its parameter order. Slot 15 holds an included layout
 * that is bound only when present, and slot 0 is the root.
 */
class ProductListBinding5 private constructor(view: View, bindings: Array<Any?>) : ScreenBinding(
    null,
    view,
    bindings[16] as ComposeView?,
    bindings[1] as AppBarLayout?,
    bindings[13] as ConstraintLayout?,
    bindings[12] as AppCompatButton?,
    bindings[11] as TextView?,
    bindings[14] as ErrorView?,
    bindings[2] as ImageView?,
    bindings[10] as ImageView?,
    bindings[4] as ImageView?,
    bindings[3] as ImageView?,
    bindings[8] as RecyclerView?,
    bindings[9] as ProgressBar?,
    bindings[6] as ImageView?,
    bindings[5] as ConstraintLayout?,
    bindings[7] as TextView?,
    bindings[15]?.let { IncludedBinding.bind(it as View) }
), ClickCallback {

    // Field bits are 0x1 showHeader, 0x2 headerImageUrl, 0x4 isFilterBarVisible, 0x8 errorMessage,
    // 0x10 results, 0x20 isLoading, 0x40 showError, 0x80 products, 0x100 isGridLayout, 0x200
    // headerTitle, 0x400 new view model and 0x800 full invalidation. Bits from 0x1000 up are set
    // in pairs only inside the local copy in executeBindings, to record the outcome of a boolean.
    @JvmField
    var mDirtyFlags: Long = -1L

    // Source ids are 1 for mCallback5, 2 for mCallback6, 3 for mCallback7, 4 for mCallback8 and 5
    // for mCallback9. _internalCallbackOnClick dispatches on these ids.
    @JvmField
    val mCallback6: OnClickCallback

    @JvmField
    val mCallback7: OnClickCallback

    @JvmField
    val mCallback8: OnClickCallback

    @JvmField
    val mCallback9: OnClickCallback

    @JvmField
    val mCallback5: OnClickCallback

    init {
        appBar.tag = null
        container.tag = null
        actionButton.tag = null
        titleText.tag = null
        errorView.tag = null
        filterIcon.tag = null
        backButton.tag = null
        searchIcon.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        sortIcon.tag = null
        recyclerView.tag = null
        progressBar.tag = null
        closeIcon.tag = null
        footer.tag = null
        footerText.tag = null
        setRootTag(view)
        mCallback6 = OnClickCallback(this, 2)
        mCallback7 = OnClickCallback(this, 3)
        mCallback8 = OnClickCallback(this, 4)
        mCallback9 = OnClickCallback(this, 5)
        mCallback5 = OnClickCallback(this, 1)
        // Leaves only bit 0x800 set, which every mask in executeBindings includes, so the first
        // pass reads every field and attaches all listeners.
        invalidateAll()
    }

    // Maps the view tree into 19 slots, and sViewsWithIds places four views into slots 15 to 18.
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 19, null, sViewsWithIds))

    // Taps are ignored while no view model is set. For ids 4 and 5 a null navigator does nothing,
    // and a navigator that is not a ProductListFragment makes the cast throw ClassCastException.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            // The views are wired in executeBindings as filterIcon to 1, sortIcon to 2, searchIcon
            // to 3, actionButton to 4 and the errorView retry to 5.
            when (sourceId) {
                1 -> viewModel.onFilterClick()
                2 -> viewModel.onSortByClicked()
                3 -> viewModel.toggleGridLayout()
                4 -> {
                    val navigator = viewModel.getNavigator() as ProductListNavigator?
                    if (navigator != null) {
                        (navigator as ProductListFragment).onBackButtonPressed()
                    }
                }
                5 -> {
                    val navigator = viewModel.getNavigator() as ProductListNavigator?
                    if (navigator != null) {
                        (navigator as ProductListFragment).onRetryPressed()
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The local copy of the flags gains derived bits during this pass only, and they are never
        // written back to mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel

        var showHeader = false
        // 0xc61 is showHeader, isLoading, showError and both invalidation bits, which are the
        // inputs of showHeaderIdle. A true showHeader adds 0x20000 and a false one 0x10000, and
        // only 0x20000 triggers the isLoading re-read below.
        if ((dirtyFlags and 0xc61L) != 0L) {
            val field = viewModel?.showHeader
            updateRegistration(0, field)
            showHeader = field?.get() ?: false
            dirtyFlags = if (showHeader) dirtyFlags or 0x20000L else dirtyFlags or 0x10000L
        }

        var headerImageUrl: String? = null
        if ((dirtyFlags and 0xc02L) != 0L) {
            val field = viewModel?.headerImageUrl
            updateRegistration(1, field)
            headerImageUrl = field?.get()
        }

        var filterBarVisibility = 0
        if ((dirtyFlags and 0xc04L) != 0L) {
            val field = viewModel?.isFilterBarVisible
            updateRegistration(2, field)
            val visible = field?.get() ?: false
            dirtyFlags = if (visible) dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
            // A hidden filter bar is made INVISIBLE, which keeps its space, not GONE.
            filterBarVisibility = if (!visible) View.INVISIBLE else View.VISIBLE
        }

        var errorMessage: String? = null
        if ((dirtyFlags and 0xc08L) != 0L) {
            val field = viewModel?.errorMessage
            updateRegistration(3, field)
            errorMessage = field?.get()
        }

        // Read here for the adapter update. The empty-state and icon blocks below read results
        // again when this block did not run.
        var results = if ((dirtyFlags and 0xc10L) != 0L) {
            val field = viewModel?.results
            updateRegistration(4, field)
            field?.get()
        } else {
            null
        }

        var loading: ObservableBoolean? = null
        var isLoading = false
        var notLoading = false
        var noProducts = false
        // 0xcb0 covers results, isLoading and products. For example, isLoading false with an empty
        // products list gives notLoading true, noProducts true and bit 0x8000, which makes the
        // next block compute resultsEmpty.
        if ((dirtyFlags and 0xcb0L) != 0L) {
            var productsField = viewModel?.products
            if (viewModel != null) {
                loading = viewModel.isLoading
                productsField = viewModel.products
            }
            updateRegistration(5, loading)
            updateRegistration(7, productsField)
            isLoading = loading?.get() ?: false
            val products = productsField?.get()
            notLoading = !isLoading
            if ((dirtyFlags and 0xc30L) != 0L) {
                // 0x80000 records "not loading" and drives showResults. It is added only when
                // results or isLoading changed.
                dirtyFlags = if (!isLoading) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
            }
            // A null products list counts as empty.
            noProducts = (products?.size ?: 0) == 0
            dirtyFlags = if (noProducts) dirtyFlags or 0x8000L else dirtyFlags or 0x4000L
        }

        var showError = false
        if ((dirtyFlags and 0xc40L) != 0L) {
            val field = viewModel?.showError
            updateRegistration(6, field)
            showError = field?.get() ?: false
        }

        var layoutIcon: Drawable? = null
        // The grid state picks one of two drawables for searchIcon, the view whose tap toggles the
        // layout.
        if ((dirtyFlags and 0xd00L) != 0L) {
            val field = viewModel?.isGridLayout
            updateRegistration(8, field)
            val gridLayout = field?.get() ?: false
            dirtyFlags = if (gridLayout) dirtyFlags or 0x800000L else dirtyFlags or 0x400000L
            val context: Context
            val drawableId: Int
            if (gridLayout) {
                context = searchIcon.context
                drawableId = 2131231829
            } else {
                context = searchIcon.context
                drawableId = 2131231831
            }
            layoutIcon = ResourceImage.getDrawable(context, drawableId)
        }

        var headerTitle: String? = null
        if ((dirtyFlags and 0xe00L) != 0L) {
            val field = viewModel?.headerTitle
            updateRegistration(9, field)
            headerTitle = field?.get()
        }

        var resultsEmpty = false
        // Runs only when products are empty, so with any products present resultsEmpty stays false
        // and so does the empty state.
        if ((dirtyFlags and 0x8000L) != 0L) {
            val field = viewModel?.results
            updateRegistration(4, field)
            if (field != null) {
                results = field.get()
            }
            resultsEmpty = (results?.size ?: 0) == 0
        }

        // When showHeader is true, this re-reads isLoading, because a change of only showHeader or
        // showError skips the 0xcb0 block and would leave notLoading false. For example, if
        // showError flips with the header shown and loading done, flags 0x40 plus 0x20000 reach
        // here, notLoading becomes true and showHeaderIdle becomes true.
        if ((dirtyFlags and 0x20000L) != 0L) {
            val field = if (viewModel != null) viewModel.isLoading else loading
            updateRegistration(5, field)
            if (field != null) {
                isLoading = field.get()
            }
            notLoading = !isLoading
            if ((dirtyFlags and 0xc30L) != 0L) {
                dirtyFlags = if (!isLoading) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
            }
        }

        // Empty state shows only when both products and results are empty
        val showEmptyState = if ((dirtyFlags and 0xcb0L) != 0L) {
            if (!noProducts) false else resultsEmpty
        } else {
            false
        }

        var showHeaderIdle = false
        if ((dirtyFlags and 0xc61L) != 0L) {
            // showHeaderIdle is showHeader and not loading. True adds 0x200000, which triggers the
            // showError read that decides the footer.
            showHeaderIdle = if (showHeader) notLoading else false
            dirtyFlags = if (showHeaderIdle) dirtyFlags or 0x200000L else dirtyFlags or 0x100000L
        }

        var showResults = false
        // Reached only while not loading after results or isLoading changed. The search and sort
        // icons then follow whether results hold items.
        if ((dirtyFlags and 0x80000L) != 0L) {
            val field = viewModel?.results
            updateRegistration(4, field)
            if (field != null) {
                results = field.get()
            }
            showResults = !(results?.isEmpty() ?: false)
        }

        var showHeaderContainer = false
        if ((dirtyFlags and 0x200000L) != 0L) {
            val field = viewModel?.showError
            updateRegistration(6, field)
            if (field != null) {
                showError = field.get()
            }
            // The footer is shown only when the header is idle and no error is shown.
            showHeaderContainer = !showError
        }

        val loadingFlags = dirtyFlags and 0xc30L
        // Forces both derived flags false when their inputs were not dirty or their guard failed.
        // The view updates below use the same masks, so they apply these values.
        if (loadingFlags == 0L || !notLoading) {
            showResults = false
        }
        val headerFlags = dirtyFlags and 0xc61L
        if (headerFlags == 0L || !showHeaderIdle) {
            showHeaderContainer = false
        }

        if ((dirtyFlags and 0xc04L) != 0L) {
            container.visibility = filterBarVisibility
        }
        // Listener setup and the removal of the item animator run only on full invalidation, so a
        // new view model keeps the listeners, which read this.viewModel at tap time.
        if ((dirtyFlags and 0x800L) != 0L) {
            actionButton.setOnClickListener(mCallback8)
            setRetryClickListener(errorView, mCallback9)
            setDebouncedClickListener(filterIcon, mCallback5)
            setDebouncedClickListener(searchIcon, mCallback7)
            setDebouncedClickListener(sortIcon, mCallback6)
            recyclerView.itemAnimator = null
        }
        if ((dirtyFlags and 0xcb0L) != 0L) {
            // The action button, title and back button show only when loading is over and both
            // products and results are empty.
            ViewBindingAdapters.setVisibleIfAll(actionButton, notLoading, showEmptyState)
            ViewBindingAdapters.setVisibleIfAll(titleText, notLoading, showEmptyState)
            ViewBindingAdapters.setVisibleIfAll(backButton, notLoading, showEmptyState)
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            setErrorMessage(errorView, errorMessage)
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(errorView, showError)
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            // The filter icon follows notLoading and the progress bar follows isLoading, so
            // exactly one of them is meant to show.
            setVisible(filterIcon, notLoading)
            ViewBindingAdapters.setVisibleOrInvisible(progressBar, isLoading)
        }
        if (loadingFlags != 0L) {
            // Uses loadingFlags from above, so the search and sort icons update on any results or
            // isLoading change and are hidden while loading.
            setVisible(searchIcon, showResults)
            setVisible(sortIcon, showResults)
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            searchIcon.setImageDrawable(layoutIcon)
        }
        // Skipped while the results list is null. Items are
        // handed over only when the adapter is a ProductListAdapter, with prepareItems called
        // before addItems.
        val items = results
        if ((dirtyFlags and 0xc10L) != 0L && items != null) {
            val recyclerView = this.recyclerView
            if (recyclerView.adapter is ProductListAdapter) {
                val adapter = recyclerView.adapter as ProductListAdapter
                // attachAttributes receives only the Result elements, while addItems receives the
                // whole list. Both run on every results change.
                attachAttributes(items.filterIsInstance<Result>())
                adapter.addItems(items)
            }
        }
        if ((dirtyFlags and 0xc02L) != 0L) {
            // closeIcon is loaded from the header image URL, and a null URL is passed through
            // unchanged.
            loadImage(closeIcon, headerImageUrl)
        }
        if (headerFlags != 0L) {
            // Uses the masked showHeaderContainer, so the footer is gone whenever the header is
            // not idle or an error shows.
            ViewBindingAdapters.setVisibleOrGone(footer, showHeaderContainer)
        }
        if ((dirtyFlags and 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(footerText, headerTitle)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x800, which makes the next pass a full one.
            mDirtyFlags = 2048L
        }
        requestRebind()
    }

    // Each onChange method sets its field's bit only for fieldId 0 and returns whether a rebind is
    // needed. Other ids return false.
    fun onChangeViewModelErrorMessage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelShowError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelIsGridLayout(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelIsLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelProducts(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelResults(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local ids follow the updateRegistration calls in executeBindings. Id 9 is headerTitle,
        // handled inline with bit 0x200, and unknown ids fall through to false.
        when (localFieldId) {
            0 -> return onChangeViewModelShowHeader(fieldId)
            1 -> return onChangeViewModelHeaderImageUrl(fieldId)
            2 -> return onChangeViewModelFilterBarVisible(fieldId)
            3 -> return onChangeViewModelErrorMessage(fieldId)
            4 -> return onChangeViewModelResults(fieldId)
            5 -> return onChangeViewModelIsLoading(fieldId)
            6 -> return onChangeViewModelShowError(fieldId)
            7 -> return onChangeViewModelProducts(fieldId)
            8 -> return onChangeViewModelIsGridLayout(fieldId)
            9 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x200L
                        return true
                    }
                }
            }
        }
        return false
    }

    fun onChangeViewModelHeaderImageUrl(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelFilterBarVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelShowHeader(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 168 is accepted. It stores the PlpViewModel and sets bit 0x400 so every
        // field is re-read and re-registered. The cast throws for a non-null value of another
        // type.
        if (168 == variableId) {
            viewModel = value as PlpViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            notifyPropertyChanged(168)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {
        /**
         * Maps four view ids to slots 15 to 18 for mapBindings. Slots 15 and 16 become the
         * included layout and the ComposeView passed to ScreenBinding.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131430519, 15)
            sViewsWithIds.put(2131427559, 16)
            sViewsWithIds.put(2131429747, 17)
            sViewsWithIds.put(2131427659, 18)
        }
    }
}
