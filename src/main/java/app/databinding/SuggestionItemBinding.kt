/*
 * Binds one type-ahead suggestion row to a SearchResultBinder. Its nameText, brandText, sellerText
 * and hasSellerText fields are observed in slots 0 to 3 and set bits 0x1 to 0x8; a new item sets
 * 0x10 and a full invalidate sets 0x20. executeBindings clears the bits, writes brand text to
 * summaryNote, seller text and visibility to summaryLabel, and the name to summaryValue. A tap on
 * the root layout collects the item's data and passes it to the adapter's viewHolderFactory
 * through onSearchResults.
 */
package app.databinding

import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.address.util.setViewVisibility
import app.bindingadapters.click.setClickListener
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as OnClickCallback
import app.search.ui.SearchResultBinder
import app.search.ui.TypeAheadAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.R

/**
 * The five-slot array from mapBindings holds the root layout at 0, the three text views passed to
 * the superclass at 1 to 3, and the view mapped in viewIds at 4.
 */
class SuggestionItemBinding private constructor(
    view: View,
    objects: Array<Any?>
) : SummaryRowBinding(
    null,
    view,
    objects[3] as TextView,
    objects[1] as TextView,
    objects[2] as TextView
), OnClickCallback {

    /**
     * The value -1 keeps every bit pending until init's invalidateAll sets 0x20, which every mask
     * in executeBindings includes.
     */
    var mDirtyFlags = -1L
    val rootLayout: ConstraintLayout
    val itemClickCallback: ClickListener

    constructor(view: View) : this(view, mapBindings(null, view, 5, null, viewIds))

    init {
        summaryNote.setTag(null)
        rootLayout = objects[0] as ConstraintLayout
        rootLayout.setTag(null)
        summaryLabel.setTag(null)
        summaryValue.setTag(null)
        setRootTag(view)
        itemClickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * sourceId is ignored, since only itemClickCallback (id 1) routes here. Nothing happens when
     * no item is bound. When the item has no result, sku, attributes and categories are passed as
     * null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val item = mSummaryItem
        if (item != null) {
            val holder = item.listener
            val suggestion = item.key.get().toString()
            val searchText = item.searchText
            val name = item.nameText.get().toString()
            val result = item.result
            val sku = result?.sku
            val position = item.position
            val attributes = result?.attributesList
            val categories = result?.categories
            // Requires the holder's adapter to be a TypeAheadAdapter, or the cast throws
            // ClassCastException; a null viewHolderFactory skips the call.
            val listener = (holder.adapter as TypeAheadAdapter).viewHolderFactory
            listener?.onSearchResults(searchText, name, suggestion, sku, position, attributes, categories)
        }
    }

    override fun executeBindings() {
        // Copying and clearing under the lock lets changes made during binding set bits for the
        // next pass.
        val mDirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val item = this.mSummaryItem
        var bindHasSellerTextGetValue = false
        var bindSuggestionName: SpannableStringBuilder? = null
        var bindBrandText: SpannableStringBuilder? = null
        var bindSellerTextGetValue: String? = null

        // 0x3f covers bits 0x1 to 0x20; with none set, all four values keep their defaults.
        if (mDirtyFlags and 0x3fL != 0L) {

            if (mDirtyFlags and 0x31L != 0L) {
                val suggestionName = item?.nameText
                updateRegistration(0, suggestionName)
                // The cast requires nameText to hold a SpannableStringBuilder or null; any other
                // value throws ClassCastException, and brandText and sellerText have the same rule
                // below.
                bindSuggestionName = suggestionName?.get() as SpannableStringBuilder?
            }
            if (mDirtyFlags and 0x32L != 0L) {
                val brandText = item?.brandText
                updateRegistration(1, brandText)
                bindBrandText = brandText?.get() as SpannableStringBuilder?
            }
            if (mDirtyFlags and 0x34L != 0L) {
                val sellerText = item?.sellerText
                updateRegistration(2, sellerText)
                bindSellerTextGetValue = sellerText?.get() as String?
            }
            if (mDirtyFlags and 0x38L != 0L) {
                val hasSellerText = item?.hasSellerText
                updateRegistration(3, hasSellerText)
                // Defaults to false when no item is bound or the field itself is null.
                bindHasSellerTextGetValue = hasSellerText?.get() ?: false
            }
        }
        if (mDirtyFlags and 0x32L != 0L) {
            TextViewBindingAdapter.setText(summaryNote, bindBrandText)
        }
        if (mDirtyFlags and 0x20L != 0L) {
            // Attached only on a full invalidate, so a new item reuses the same listener. The
            // click handler reads mSummaryItem at tap time, not here.
            setClickListener(rootLayout, itemClickCallback)
        }
        // The visibility and the text of summaryLabel update independently: a seller text change
        // (0x4) does not reread hasSellerText.
        if (mDirtyFlags and 0x38L != 0L) {
            setViewVisibility(summaryLabel, bindHasSellerTextGetValue)
        }
        if (mDirtyFlags and 0x34L != 0L) {
            TextViewBindingAdapter.setText(summaryLabel, bindSellerTextGetValue)
        }
        if (mDirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(summaryValue, bindSuggestionName)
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
            mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * Slots 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8, following the nameText, brandText,
     * sellerText and hasSellerText registrations in executeBindings. Only change type 0 marks a
     * bit and returns true.
     */
    override fun onFieldChange(fieldId: Int, any: Any?, flag: Int): Boolean {
        when (fieldId) {
            LOCAL_FIELD_0 -> {
                return onChangeSuggestionName(flag)
            }
            LOCAL_FIELD_1 -> {
                return onChangeSuggestionText(flag)
            }
            LOCAL_FIELD_2 -> {
                return onChangeSearchTextState(flag)
            }
            LOCAL_FIELD_3 -> {
                if (flag == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                        return true
                    }
                }
                return false
            }
            else -> return false
        }
    }

    fun onChangeSuggestionName(changeType: Int): Boolean {
        if (changeType == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x2, which executeBindings ties to brandText and the text of summaryNote.
     */
    fun onChangeSuggestionText(changeType: Int): Boolean {
        if (changeType == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x4, which executeBindings ties to sellerText and the text of summaryLabel.
     */
    fun onChangeSearchTextState(changeType: Int): Boolean {
        if (changeType == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        if (210 == variableId) {
            setSummaryItem(`object` as SearchResultBinder?)
            return true
        }
        return false
    }

    /**
     * Bit 0x10 is in every field mask, so a new item rereads and re-registers all four fields. A
     * null item resets the bound texts to null and the visibility flag to false.
     */
    override fun setSummaryItem(summaryItem: SearchResultBinder?) {
        mSummaryItem = summaryItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(210)
        super.requestRebind()
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): SuggestionItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_search_suggestion, root, attachToRoot)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): SuggestionItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_search_suggestion, null, false)


        @JvmStatic
        val viewIds: SparseIntArray by lazy {
            SparseIntArray().apply {
                put(R.id.summary_value, 4)
            }
        }

        private const val LOCAL_FIELD_0 = 0

        private const val LOCAL_FIELD_1 = 1

        private const val LOCAL_FIELD_2 = 2

        private const val LOCAL_FIELD_3 = 3
    }
}
