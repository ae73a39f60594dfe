/*
 * Binds a help view model to a breadcrumb screen. One LiveData supplies the items copied into the
 * RecyclerView's adapter, and another supplies the title text. Each source has its own bit in
 * dirtyFlags: 0x1 items, 0x2 label, 0x4 view model and 0x8 full refresh. onFieldChange,
 * setViewModel and invalidateAll set those bits and request a rebind, then executeBindings takes
 * and clears them under the lock. It then updates only the list or the title, depending on which
 * masks match.
 */
package app.databinding

import com.solvelia.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout
import help.CategoriesAdapter2
import help.HelpViewModel
import com.solvelia.R

internal class BreadcrumbListBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    breadcrumbs: BreadcrumbsLayout,
    list: RecyclerView,
    title: TextView
) : BreadcrumbsBinding2(bindingComponent, root, breadcrumbs, list, title) {
    /**
     * Pending-change bits, read and written only inside synchronized(this); executeBindings copies
     * them and resets them to zero.
     */
    var dirtyFlags: Long = 0L

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: 0x8 alone matches both the 0xd and 0xe masks in
            // executeBindings, so list and title are both refreshed.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls: slot 0 is the items LiveData and
     * slot 1 the label LiveData. Returning true makes the base class schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                onChangeItemsState(fieldId)
            }
            1 -> onChangeItemsLabel(`object` as LiveData<*>?, fieldId)
            else -> false
        }
    }

    /**
     * Only a whole-value change (BR._all) counts; any other field id returns false and leaves the
     * flags untouched.
     */
    fun onChangeItemsState(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeItemsLabel(liveDataString: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    override fun setVariable(variableId: Int, any: Any?): Boolean {
        when (variableId) {
            99 -> setViewModel(any as HelpViewModel?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: HelpViewModel?) {
        this.mItems = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        // 99 is the same variable id that setVariable routes to setViewModel.
        notifyPropertyChanged(99)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.mItems
        var itemsState: CategoriesAdapter2? = null
        var itemsStateList: List<*>? = null
        var itemsLabel: String? = null
        var isLabelNull = true

        // Example: a label-only change leaves flags at 0x2, so 0xd misses and the list is left
        // alone, while 0xe matches and only the title is rebound.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                // optionsLazy yields the LiveData. Registering it in slot 0 routes its changes
                // back to onFieldChange, and a null view model registers null, which drops the
                // earlier observer.
                val liveData1 = viewModel?.optionsLazy?.value as LiveData<*>?
                updateLiveDataRegistration(0, liveData1)
                itemsStateList = liveData1?.value as List<*>?
            }

            if ((dirtyFlags and 0xeL) != 0L) {
                val liveData2 = viewModel?.titlesLazy?.value as LiveData<*>?
                updateLiveDataRegistration(1, liveData2)
                itemsLabel = liveData2?.value as String?
                isLabelNull = itemsLabel == null
                dirtyFlags = dirtyFlags or if (isLabelNull) 0x10L else 0x20L
            }
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            // Falls back to the default label when none is provided
            if (isLabelNull) {
                itemsLabel = title.resources.getString(R.string.text_back)
            }
        } else {
            itemsLabel = null
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            // The adapter's items list is cleared and refilled in place, so it has to be an
            // ArrayList. With another adapter type, or a null list value, the adapter keeps its
            // current items.
            itemsState = list.adapter as? CategoriesAdapter2
            if (itemsState != null) {
                @Suppress("UNCHECKED_CAST")
                val observableList = itemsState.items as ArrayList<Any?>
                if (itemsStateList != null) {
                    observableList.clear()
                    observableList.addAll(itemsStateList)
                    itemsState.notifyDataSetChanged()
                }
            }
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            TextViewBindingAdapter.setText(title, itemsLabel)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Associates the breadcrumbs view id with bindings-array index 3.
            sViewsWithIds.put(R.id.breadcrumbs, 3)
        }
    }
}
