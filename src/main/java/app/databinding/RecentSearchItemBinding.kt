/*
 * Binds one recent-search row to a RecentSearchItem. The row's label shows the item's observable
 * search name. Tapping the row logs an analytics event and hands the term to the search screen's
 * view model as a new RecentSearch. setModel sets dirty bit 0x2, onFieldChange sets 0x1 and
 * invalidateAll sets 0x4; executeBindings takes and clears them. The inflate helpers create the
 * binding from the item_recent_search layout.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.R
import analytics2.AnalyticsEventType
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import search.suggestion.RecentSearchItem
import app.search.ui.TypeAheadAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.database.local.model.RecentSearch
import com.solvelia.search.SearchActivity

class RecentSearchItemBinding private constructor(
    _root: View,
    bindings: Array<out Any?>
) :
    PaymentSelectorBinding(null, _root, bindings[1] as TextView), ClickCallback {

    /**
     * Builds the 3-slot view array; slot 0 is the root layout and slot 1 is the label handed to
     * the base class.
     */
    constructor(_root: View) : this(_root, ViewDataBinding.mapBindings(null, _root, 3, null, sViewsWithIds))

    // Bit flags marking which bindings have to be evaluated again.
    var mDirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout

    /**
     * Created once in init with source id 1 and attached to the root layout on a full invalidate.
     */
    val itemClickListener: ClickListener

    init {
        rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.label.tag = null
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(_root)
        itemClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Runs on a row tap. Nothing happens when the model or the adapter's itemCache is null. The
     * adapter must be a TypeAheadAdapter and the cache's viewModel a SearchActivity, or the casts
     * throw.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val model = this.model
        if (model != null) {
            val listener = model.listener
            // The name is read at click time, so the logged term is the field's current value even
            // if the label has not rebound yet.
            val suggestion = model.searchName.get().toString()
            val itemCache = (listener.adapter as TypeAheadAdapter).itemCache
            if (itemCache != null) {
                val searchActivity = itemCache.viewModel as SearchActivity
                val analytics = searchActivity.tagsAnalyticsManager
                val eventType = AnalyticsEventType.APP_UPDATE
                val serviceId = searchActivity.serviceId
                val abTestVariant = searchActivity.solveliaRemoteConfig.getAbTestConfig().abTestVariant
                val bundle = Bundle()
                bundle.putString("action", "select")
                bundle.putString("layer", "search")
                bundle.putString("search_term", suggestion)
                bundle.putString("service_id", serviceId)
                bundle.putString("testing", abTestVariant)
                analytics.logEvent("search_recent_selected", bundle)
                val search = RecentSearch()
                search.searchKeyword = suggestion
                // Stored in whole seconds by integer division, so 12_345 ms becomes 12.
                search.timeStamp = System.currentTimeMillis() / 1000
                // The view model receives a fresh RecentSearch stamped with the click time, built
                // from the clicked term.
                searchActivity.typeAheadViewModel.onRecentSearchClick(search)
            }
        }
    }

    /**
     * Mask 0x7 matches a name change, a new model or a full invalidate. Any of them re-registers
     * the name field in slot 0 and resets the label text, which is null when there is no model.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val model = this.model
        val modelFlags = 7L and dirtyFlags
        var searchNameGet: String? = null
        if (modelFlags != 0L) {
            val searchName = model?.searchName
            // Registering on each pass follows the current model's field; a null model drops the
            // earlier registration.
            this.updateRegistration(0, searchName)
            if (searchName != null) {
                searchNameGet = searchName.get() as String?
            }
        }
        // Only a full invalidate sets 0x4, so the click listener is attached once per invalidate.
        if (dirtyFlags and 4L != 0L) {
            this.rootLayout.setOnClickListener(itemClickListener)
        }
        if (modelFlags != 0L) {
            TextViewBindingAdapter.setText(this.label, searchNameGet)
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

    /**
     * Replaces pending bits with 0x4, which lies inside the 0x7 mask, so the whole row is
     * refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Stores the model, sets bit 0x2 and notifies property id 173 before requesting a rebind.
     */
    override fun setModel(model: RecentSearchItem?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(173)
        super.requestRebind()
    }

    /**
     * Slot 0, the search name, is the only registration. fieldId 0 is data binding's whole-object
     * change id.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Variable id 173 is routed through setModel; every other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            setModel(variable as RecentSearchItem?)
            return true
        }
        return false
    }

    companion object {
        /**
         * DataBindingUtil returns the binding generated for item_recent_search; attachToRoot
         * decides whether the row is added to root.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): RecentSearchItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_recent_search, root, attachToRoot)

        /**
         * Inflates with no parent, so no parent's layout parameters are applied to the row.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): RecentSearchItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_recent_search, null, false)

        // Views without binding expressions, mapped to their index in the bindings array.
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.label, 2)
        }
    }
}
