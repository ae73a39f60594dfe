/*
 * Keeps a RecyclerView's SortByAdapter filled with the items of the bound ItemAdapter. Setting the
 * adapter variable, a change to its observed items, or invalidateAll each set a bit, and
 * executeBindings then copies the items into the list adapter and redraws it.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemAdapter
import app.sortby.adapter.SortByAdapter
import com.solvelia.R

class ItemListBinding(
    component: DataBindingComponent?,
    view: View,
    objects: RecyclerView,
) : RecyclerBinding2(
    component,
    view,
    objects
) {

    /**
     * Bits are 0x1 for items changed, 0x2 for a new ItemAdapter and 0x4 for a full invalidate. It
     * starts at 0, so nothing is pending until one of these sets a bit.
     */
    var mDirtyFlags = 0L

    override fun executeBindings() {
        val mDirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val sectionList = this.mAdapter
        val changedFlags = mDirtyFlags and 7L
        // All three bits share mask 7, so any change rereads items and re-registers observer slot
        // 0 on them. The value is null when no ItemAdapter is set.
        val largeRemoteIndex = if (changedFlags != 0L) sectionList?.items else null

        if (changedFlags != 0L) {
            updateRegistration(0, largeRemoteIndex)
        }
        if (changedFlags != 0L) {
            // Refill the list's adapter with the current items
            val adapter = recyclerView.adapter
            if (adapter != null) {
                // Requires the RecyclerView's adapter to be a SortByAdapter, or the cast throws
                // ClassCastException. With no adapter attached, the items are not copied.
                val sortByAdapter = adapter as SortByAdapter
                val items = sortByAdapter.items
                items.clear()
                // Clearing and then adding replaces the contents. mAdapter and its items must be
                // non-null here, or !! throws.
                items.addAll(largeRemoteIndex!!)
                sortByAdapter.notifyDataSetChanged()
            }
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
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(fieldId: Int, any: Any?, flag: Int): Boolean {
        if (fieldId != LOCAL_FIELD_0) {
            return false
        }
        if (flag == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        if (219 == variableId) {
            mAdapter = `object` as ItemAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(219)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {

        @JvmStatic
        val viewIds: SparseIntArray by lazy {
            SparseIntArray().apply {
                put(R.id.section_title, 2)
            }
        }

        private const val LOCAL_FIELD_0 = 0
    }
}
