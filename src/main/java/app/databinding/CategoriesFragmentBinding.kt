/*
 * Keeps the views of a help-center categories screen in step with a HelpCenterViewModel. It fills
 * three RecyclerView adapters from the view model's categories, other categories and cases,
 * formats a greeting from the case detail's first name, and sets the visibility of two shimmer
 * views and the cases views. Each observed LiveData, and the view model slot, owns a bit in
 * mDirtyFlags. Change callbacks and setters only set bits and request a rebind; executeBindings
 * later reads and clears the bits and touches only the views whose inputs changed. The index
 * passed to updateLiveDataRegistration must match the localFieldId branch in onFieldChange, or a
 * change would mark the wrong bit.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.helpcenter.nav.CaseAdapter
import app.helpcenter.nav.ChildItemAdapter
import app.helpcenter.nav.ChildSelectAdapter
import app.helpcenter.nav.HelpCenterViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.data.model.CategoriesResponse
import com.solvelia.helpcenter.data.model.CreateCaseResponse

class CategoriesFragmentBinding : ShimmerListBinding5 {
    /**
     * Bits 0 to 5 mark changes in categories, otherCategories, cases, caseDetail,
     * categoriesLoading and otherCategoriesLoading. Bit 6 (0x40) marks a new view model and bit 7
     * (0x80) a full invalidate. Every mask in executeBindings includes bits 6 and 7, so either one
     * refreshes every view. Reads and writes happen under synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = 0

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        casesButton: MaterialButton,
        greetingText: TextView,
        categoriesRecycler: RecyclerView,
        casesRecycler: RecyclerView,
        recyclerView: RecyclerView,
        otherCategoriesRecycler: RecyclerView,
        categoriesShimmer: ShimmerFrameLayout,
        otherCategoriesShimmer: ShimmerFrameLayout,
        casesTitle: TextView,
        textView: TextView,
    ) : super(
        bindingComponent,
        root,
        casesButton,
        greetingText,
        categoriesRecycler,
        casesRecycler,
        recyclerView,
        otherCategoriesRecycler,
        categoriesShimmer,
        otherCategoriesShimmer,
        casesTitle,
        textView,
    )

    /**
     * Applies all pending updates in one pass, working only from the flags taken at its start.
     */
    public override fun executeBindings() {
        var dirtyFlagsLocal: Long
        // The flags are copied and cleared under the lock. A change arriving during this pass then
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        // viewModel may be null. Every read below goes through ?., so a null view model yields
        // null lists, false loading flags and a null name.
        val viewModel = this.viewModel
        var viewModelCategoriesResults: List<Children>? = null
        var viewModelOtherCategoriesResults: List<Children>? = null
        var viewModelCasesValue: List<CreateCaseResponse>? = null
        var casesVisibility = 0
        var viewModelCaseDetailFirstName: String? = null
        var viewModelCaseDetailFirstNameIsNull = false
        var categoriesLoadingVisibility = 0
        var otherCategoriesLoadingVisibility = 0
        // 0xff covers bits 0 to 7, so the view model is not read at all when nothing is dirty.
        if (dirtyFlagsLocal and 0xff.toLong() != 0.toLong()) {
            // 0xc1 is bit 0 plus bits 6 and 7. Registering again on each pass keeps the observer
            // on whatever LiveData the current view model exposes, so a replaced view model moves
            // observation to the new instance.
            if (dirtyFlagsLocal and 0xc1.toLong() != 0.toLong()) {
                val viewModelCategories = viewModel?.categories
                updateLiveDataRegistration(0, viewModelCategories)
                viewModelCategoriesResults = (viewModelCategories?.getValue() as CategoriesResponse?)?.results
            }
            if (dirtyFlagsLocal and 0xc2.toLong() != 0.toLong()) {
                val viewModelOtherCategories = viewModel?.otherCategories
                updateLiveDataRegistration(1, viewModelOtherCategories)
                viewModelOtherCategoriesResults = (viewModelOtherCategories?.getValue() as CategoriesResponse?)?.results
            }
            if (dirtyFlagsLocal and 0xc4.toLong() != 0.toLong()) {
                val viewModelCases = viewModel?.cases
                updateLiveDataRegistration(2, viewModelCases)
                viewModelCasesValue = viewModelCases?.getValue()
                // A null cases value gives false here, so casesVisibility becomes View.VISIBLE.
                // Only a non-null empty list gives true and View.GONE.
                val viewModelCasesIsEmpty = viewModelCasesValue?.isEmpty() ?: false
                if (dirtyFlagsLocal and 0xc4.toLong() != 0.toLong()) {
                    if (viewModelCasesIsEmpty) {
                        dirtyFlagsLocal = dirtyFlagsLocal or ((1.toLong() shl 14))
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or ((1.toLong() shl 15))
                    }
                }
                casesVisibility = if (!viewModelCasesIsEmpty) View.VISIBLE else View.GONE
            }
            if (dirtyFlagsLocal and 0xc8.toLong() != 0.toLong()) {
                val viewModelCaseDetail = viewModel?.caseDetail
                updateLiveDataRegistration(3, viewModelCaseDetail)
                // A null caseDetail value and a null firstName both end up as a null name here.
                viewModelCaseDetailFirstName = viewModelCaseDetail?.getValue()?.firstName
                viewModelCaseDetailFirstNameIsNull = viewModelCaseDetailFirstName == null
                if (dirtyFlagsLocal and 0xc8.toLong() != 0.toLong()) {
                    if (viewModelCaseDetailFirstNameIsNull) {
                        dirtyFlagsLocal = dirtyFlagsLocal or ((1.toLong() shl 9))
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or ((1.toLong() shl 8))
                    }
                }
            }
            if (dirtyFlagsLocal and 0xd0.toLong() != 0.toLong()) {
                val viewModelCategoriesLoading = viewModel?.categoriesLoading
                updateLiveDataRegistration(4, viewModelCategoriesLoading)
                // safeUnbox maps a null Boolean to false, which gives View.VISIBLE below; true
                // gives View.GONE.
                val safeUnboxViewModelCategoriesLoading = safeUnbox(viewModelCategoriesLoading?.getValue())
                if (dirtyFlagsLocal and 0xd0.toLong() != 0.toLong()) {
                    if (safeUnboxViewModelCategoriesLoading) {
                        dirtyFlagsLocal = dirtyFlagsLocal or ((1.toLong() shl 13))
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or ((1.toLong() shl 12))
                    }
                }
                categoriesLoadingVisibility = if (safeUnboxViewModelCategoriesLoading) View.GONE else View.VISIBLE
            }
            if (dirtyFlagsLocal and 0xe0.toLong() != 0.toLong()) {
                val viewModelOtherCategoriesLoading = viewModel?.otherCategoriesLoading
                updateLiveDataRegistration(5, viewModelOtherCategoriesLoading)
                val safeUnboxViewModelOtherCategoriesLoading = safeUnbox(viewModelOtherCategoriesLoading?.getValue())
                if (dirtyFlagsLocal and 0xe0.toLong() != 0.toLong()) {
                    if (safeUnboxViewModelOtherCategoriesLoading) {
                        dirtyFlagsLocal = dirtyFlagsLocal or ((1.toLong() shl 11))
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or ((1.toLong() shl 10))
                    }
                }
                otherCategoriesLoadingVisibility = if (safeUnboxViewModelOtherCategoriesLoading) View.GONE else View.VISIBLE
            }
        }
        var greeting: String? = null
        // The string resource is formatted with the first name, or with an empty string when the
        // name is null, so the format argument is never null.
        if (dirtyFlagsLocal and 0xc8.toLong() != 0.toLong()) {
            greeting = this.title.getResources().getString(2132083917,
                if (viewModelCaseDetailFirstNameIsNull) "" else viewModelCaseDetailFirstName)
        }
        if (dirtyFlagsLocal and 0xc8.toLong() != 0.toLong()) {
            TextViewBindingAdapter.setText(this.title, greeting)
        }
        // One casesVisibility value drives both button and subtitle, and the same mask refills the
        // cases list.
        if (dirtyFlagsLocal and 0xc4.toLong() != 0.toLong()) {
            this.button.setVisibility(casesVisibility)
            // as? yields null when no adapter is attached or it has another type; the copy is then
            // skipped for this pass.
            val caseAdapter = this.secondList.getAdapter() as? CaseAdapter
            if (caseAdapter != null) {
                val items = caseAdapter.items
                // The adapter's own items list is cleared and refilled in place. A null cases
                // value leaves it empty.
                items.clear()
                if (viewModelCasesValue != null) {
                    items.addAll(viewModelCasesValue)
                }
                caseAdapter.notifyDataSetChanged()
            }
            this.subtitle.setVisibility(casesVisibility)
        }
        if (dirtyFlagsLocal and 0xc1.toLong() != 0.toLong()) {
            // This is the same clear-and-refill step, for firstList's ChildItemAdapter with the
            // categories results.
            val childItemAdapter = this.firstList.getAdapter() as? ChildItemAdapter
            if (childItemAdapter != null) {
                val items = childItemAdapter.items
                items.clear()
                if (viewModelCategoriesResults != null) {
                    items.addAll(viewModelCategoriesResults)
                }
                // The whole list is reported changed.
                childItemAdapter.notifyDataSetChanged()
            }
        }
        if (dirtyFlagsLocal and 0xc2.toLong() != 0.toLong()) {
            // The other categories results fill fourthList's ChildSelectAdapter the same way.
            val childSelectAdapter = this.fourthList.getAdapter() as? ChildSelectAdapter
            if (childSelectAdapter != null) {
                val items = childSelectAdapter.items
                items.clear()
                if (viewModelOtherCategoriesResults != null) {
                    items.addAll(viewModelOtherCategoriesResults)
                }
                childSelectAdapter.notifyDataSetChanged()
            }
        }
        if (dirtyFlagsLocal and 0xd0.toLong() != 0.toLong()) {
            // firstShimmer follows categoriesLoading, and secondShimmer below follows
            // otherCategoriesLoading.
            this.firstShimmer.setVisibility(categoriesLoadingVisibility)
        }
        if (dirtyFlagsLocal and 0xe0.toLong() != 0.toLong()) {
            this.secondShimmer.setVisibility(otherCategoriesLoadingVisibility)
        }
    }

    /**
     * Returns true while any change bit waits for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns rather than ORs. Bit 7 alone is enough because every mask includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        super.requestRebind()
    }

    /**
     * Stores the view model, marks bit 6 and notifies variable id 219, the same id that
     * setVariable accepts.
     */
    override fun setViewModel(viewModel: HelpCenterViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(219)
        super.requestRebind()
    }

    /**
     * Only fieldId 0, the whole-value change, marks bit 0 and returns true. Any other field id
     * returns false and leaves the flags untouched.
     */
    fun onChangeViewModelCategories(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1.toLong() shl 0)
            }
            true
        } else false
    }

    /**
     * Marks bit 4 (0x10), which only the 0xd0 mask reads.
     */
    fun onChangeViewModelCategoriesLoading(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1.toLong() shl 4)
            }
            true
        } else false
    }

    /**
     * Marks bit 2 (0x04), read by the 0xc4 mask.
     */
    fun onChangeViewModelCases(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1.toLong() shl 2)
            }
            true
        } else false
    }

    fun onChangeViewModelOtherCategories(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1.toLong() shl 1)
            }
            true
        } else false
    }

    /**
     * Marks bit 3 (0x08), read by the 0xc8 mask.
     */
    fun onChangeViewModelCasesDetail(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1.toLong() shl 3)
            }
            true
        } else false
    }

    /**
     * Routes by localFieldId, the registration index used in executeBindings. For example, a
     * categoriesLoading change arrives as index 4 and sets bit 4, so the 0xd0 mask then refreshes
     * only firstShimmer.
     */
    public override fun onFieldChange(localFieldId: Int, object_: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelCategories(fieldId)
            1 -> onChangeViewModelOtherCategories(fieldId)
            2 -> onChangeViewModelCases(fieldId)
            3 -> onChangeViewModelCasesDetail(fieldId)
            4 -> onChangeViewModelCategoriesLoading(fieldId)
            // Index 5 is handled inline. It sets bit 5 (0x20), which the 0xe0 mask picks up.
            5 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or (1.toLong() shl 5)
                }
                true
            } else false
            else -> false
        }
    }

    /**
     * Only variable id 219 is accepted; any other id returns false. A value passed with id 219
     * must be a HelpCenterViewModel or null, or the cast throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (219 == variableId) {
            setViewModel(variable as HelpCenterViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Static table from view resource id to an index, with 13 entries using indexes 11 through
         * 23, filled once when the class loads.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(2131429754, 11)
            sViewsWithIds.put(2131428409, 12)
            sViewsWithIds.put(2131429755, 13)
            sViewsWithIds.put(2131431089, 14)
            sViewsWithIds.put(2131430852, 15)
            sViewsWithIds.put(2131430697, 16)
            sViewsWithIds.put(2131430044, 17)
            sViewsWithIds.put(2131427975, 18)
            sViewsWithIds.put(2131430681, 19)
            sViewsWithIds.put(2131430719, 20)
            sViewsWithIds.put(2131431180, 21)
            sViewsWithIds.put(2131427982, 22)
            sViewsWithIds.put(2131428993, 23)
        }
    }
}
