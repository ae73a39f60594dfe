/*
 * Binds one checkbox filter row: a label shows item.name and a checkbox mirrors item.checked.
 * setItem, onFieldChange and invalidateAll set dirty bits under the object's lock and request a
 * rebind. executeBindings then takes a snapshot of those bits and rewrites only the views they
 * select. Toggling the checkbox goes back through onCheckedChanged, which updates the item and the
 * shared selectedItems list of the filter view model. It then asks the FilterActivity to apply the
 * filter.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.generated.callback.OnCheckedChangeListener.Listener as CheckedCallback
import com.solvelia.generated.callback.OnCheckedChangeListener as CheckedListener
import com.solvelia.ui.filters.FilterActivity
import filter.adapter.CheckboxFilterAdapter
import app.filters.CheckboxFilterItemViewModel
import androidx.databinding.InverseBindingListener

class FilterCheckboxBinding private constructor(
    root: View,
    bindings: Array<Any?>
) :
    ViewDataBinding(null, root, 2),
    CheckedCallback {
    /**
     * Read by executeBindings and by both checkbox listeners at the moment they fire. Setting it
     * through setItem also marks the dirty bit and requests a rebind.
     */
    @JvmField
    var item: CheckboxFilterItemViewModel? = null
    val checkBox: AppCompatCheckBox = bindings[2] as AppCompatCheckBox
    val label: TextView = bindings[1] as TextView
    // Two-way android:checked: a toggle is written back into item.checked.
    val clickListener: InverseBindingListener = InverseBindingListener {
        val isChecked = checkBox.isChecked
        item?.checked?.set(isChecked)
    }
    /**
     * Dirty bits: 1 means item.name changed, 2 means item.checked changed, 4 means a new item was
     * set, and 8 means a full rebind. It starts at -1, and init replaces that with 8 through
     * invalidateAll.
     */
    var dirtyFlags: Long = -1L
    val checkedListener: CheckedListener

    constructor(root: View) : this(
        root, ViewDataBinding.mapBindings(
            null,
            root, 3, null, null
        )
    )

    init {
        (bindings[0] as ConstraintLayout).tag = null
        checkBox.tag = null
        label.tag = null
        setRootTag(root)
        // Created before invalidateAll so that the first executeBindings pass has a listener to
        // attach.
        checkedListener = CheckedListener(this, 1)
        invalidateAll()
    }

    /**
     * Handles a user toggle. It writes the new state into item.checked and into the underlying
     * checkboxFilterItem, and keeps filterViewModel.checkboxFilterModel.selectedItems in step. It
     * then calls applyFilter. With no item bound, a toggle changes nothing here.
     */
    override fun onCheckedChanged(checked: Boolean) {
        val item = this.item
        if (item != null) {
            item.checked.set(checked)
            val itemModel = item.checkboxFilterItem
            itemModel.isChecked = checked
            val callbackHub = item.onCheckboxFilterItemChangedListener
            val filterViewModel = (callbackHub.adapter as CheckboxFilterAdapter).filterViewModel
            // The contains check keeps a re-checked item from being added twice. Unchecking calls
            // remove whether or not the item is in the list.
            if (itemModel.isChecked && !filterViewModel.checkboxFilterModel.selectedItems.contains(itemModel)) {
                filterViewModel.checkboxFilterModel.selectedItems.add(itemModel)
            } else if (!itemModel.isChecked) {
                filterViewModel.checkboxFilterModel.selectedItems.remove(itemModel)
            }
            val listener = filterViewModel.activity
            // With no activity on the view model, the selection list is still updated but no
            // filter is applied.
            if (listener != null) {
                val model = filterViewModel.checkboxFilterModel
                (listener as FilterActivity).applyFilter(model, itemModel)
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes and clears the pending bits under the lock, so any change flagged during this pass
        // lands in a fresh set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val item = this.item
        var checked = false
        var checkedField: ObservableBoolean? = null
        var name: String? = null
        if ((dirtyFlags and 0xfL) != 0L) {
            // Mask 0xd covers values 1, 4 and 8, so the name is reread when its field fired, the
            // item changed or everything was invalidated. For example, setItem sets 4, and 4 and
            // 0xd is nonzero, so the label is rebound.
            if ((dirtyFlags and 0xdL) != 0L) {
                val nameField = item?.name
                // Re-registers the name observable as local field 0, so its later changes reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, nameField)
                name = nameField?.get()
            } else {
                name = null
            }

            if ((dirtyFlags and 0xeL) != 0L) {
                if (item != null) {
                    checkedField = item.checked
                }
                // Registers item.checked as local field 1, or drops that registration when there
                // is no item.
                updateRegistration(1, checkedField)
                if (checkedField != null) {
                    checked = checkedField.get()
                }
            }
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, checked)
        }

        // Listeners are attached only on a full rebind (value 8), not on every item change. They
        // can stay in place because they read this.item when they fire.
        if ((dirtyFlags and 8L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(
                checkBox,
                checkedListener,
                clickListener
            )
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(label, name)
        }
    }

    /**
     * Any dirty bit still set means a rebind is still due.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Field id 0 is the only change it recognises on the name observable, and it marks value 1.
     */
    fun onItemFieldChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Marks value 4, which falls in both 0xd and 0xe, so the label and the checkbox are both
     * rebound from the new item.
     */
    fun setItem(item: CheckboxFilterItemViewModel?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(45)
        super.requestRebind()
    }

    /**
     * Routes observable changes by registration slot. Slot 0 (name) goes to onItemFieldChanged,
     * and slot 1 (checked) with field id 0 marks value 2. Anything else returns false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                        return true
                    }
                }
            }
            return false
        }
        return onItemFieldChanged(fieldId)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 45 is accepted, the same id that setItem notifies.
        if (45 == variableId) {
            setItem(value as CheckboxFilterItemViewModel?)
            return true
        }
        return false
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): FilterCheckboxBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_checkbox_filter, root, attachToRoot)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): FilterCheckboxBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_checkbox_filter, null, false)

        @JvmStatic
        fun bind(view: android.view.View): FilterCheckboxBinding = androidx.databinding.DataBindingUtil.bind(view)!!

        @JvmField
        val DEFAULT_INDEX = 0
    }
}
