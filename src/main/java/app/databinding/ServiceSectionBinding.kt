/*
 * Feeds the items LiveData of an ItemListModel into the ServiceSectionAdapter on the inherited
 * RecyclerView. setItem sets bit 0x2, a LiveData change sets 0x1 and invalidateAll sets 0x4.
 * executeBindings treats any of these bits as a reason to reread the LiveData and hand its current
 * value to the adapter.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.servicesection.ServiceSectionAdapter
import app.ui.base.ItemListModel
import com.solvelia.R

class ServiceSectionBinding(
    bindingComponent: DataBindingComponent?, view: View, recyclerView: RecyclerView
) : ListBinding(bindingComponent, view, recyclerView) {

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.errorView, 2)
        }
    }
    /**
     * Starts at 0, so hasPendingBindings stays false until setItem, invalidateAll or a LiveData
     * change sets a bit.
     */
    var mDirtyFlags: Long = 0

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: ItemListModel? = this.item
        var itemsValue: MutableList<*>? = null

        if (dirtyFlags and 7L != 0L) {
            val ViewModelItemsGetValue: LiveData<MutableList<*>>? = item?.items

            // Observing under local field 0 sends LiveData changes to onFieldChange. A new item's
            // LiveData replaces the old registration.
            updateLiveDataRegistration(0, ViewModelItemsGetValue)

            if (ViewModelItemsGetValue != null) {
                itemsValue = ViewModelItemsGetValue.value
            }
        }
        if (dirtyFlags and 7L != 0L) {
            // A null list or a RecyclerView without an adapter skips the update. Otherwise the
            // adapter is cast to ServiceSectionAdapter and given the whole current list.
            if (itemsValue != null) {
                val adapter = recyclerView.adapter
                if (adapter != null) {
                    (adapter as ServiceSectionAdapter).addItems(itemsValue as MutableList<Any>)
                }
            }
        }
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 4 alone is enough because executeBindings tests 7, which includes it.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelItemsGetValue(observable as LiveData<MutableList<*>>?,
                        fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelItemsGetValue(ViewModelItemsGetValue: LiveData<MutableList<*>>?,
                                               fieldId: Int): Boolean {
        // Only field id 0 marks the items dirty; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 185 is the variable id for item; any other id returns false.
        if (185 == variableId) {
            setItem(variable as ItemListModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: ItemListModel?) {
        this.item = Item
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new item's LiveData and register it in place of
            // the old one.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(185)
        super.requestRebind()
    }
}
