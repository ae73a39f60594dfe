/*
 * Binds one checkbox filter row to a ButtonFilterItemViewModel. The checked observable drives the
 * box state, its text color, a check icon and the container background, and the name observable
 * supplies the label. A toggle of the box is written back through the two-way checkListener and
 * through onCheckedChanged. onCheckedChanged also updates the shared selected-items list in the
 * adapter's FilterViewHolder and, when the holder has an activity, asks the FilterActivity to
 * apply the filter. A tap on the container flips checked, and the resulting rebind pushes the new
 * state into the box. Dirty bits set by setViewModel and onFieldChange decide which parts
 * executeBindings refreshes.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.filters.ButtonFilterItemViewModel
import com.solvelia.generated.callback.OnCheckedChangeListener.Listener as CheckedChangeHandler
import com.solvelia.generated.callback.OnCheckedChangeListener as CheckedListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickHandler
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.bindingadapters.click.setLayoutClickListener
import app.address.util.setTextColorRes
import app.address.util.setViewVisibility
import com.solvelia.customviews.CurvedConstraintLayout
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.filters.model.ButtonFilterModel
import filter.adapter.MultiViewAdapter
import filter.holder.FilterViewHolder

/**
 * Three observable slots are used: 0 and 1 are both registered on viewModel.checked, and 2 on
 * viewModel.name.
 */
public class FilterItemBinding public constructor(
    root: View
) : ViewDataBinding(null as Any?, root, 3), ClickHandler, CheckedChangeHandler {
    public val checkBox: AppCompatCheckBox

    public val checkIcon: ImageView

    public val checkListener: InverseBindingListener

    public val container: CurvedConstraintLayout

    public val labelCallback: ClickListener

    public val toggleCallback: CheckedListener

    @JvmField
    public var viewModel: ButtonFilterItemViewModel? = null

    /**
     * Bits: 0x1 checked through slot 0, 0x2 checked through slot 1, 0x4 name, 0x8 viewModel and
     * 0x10 everything.
     */
    public var dirtyFlags: Long = -1L

    init {
        val bindings = mapBindings(null, root, 3, null, null)
        this.container = bindings[0] as CurvedConstraintLayout
        this.container.setTag(null)
        this.checkBox = bindings[1] as AppCompatCheckBox
        this.checkBox.setTag(null)
        this.checkIcon = bindings[2] as ImageView
        this.checkIcon.setTag(null)
        // Two-way android:checked: a toggle is written back into viewModel.checked.
        this.checkListener = InverseBindingListener {
            val isChecked = checkBox.isChecked
            viewModel?.checked?.set(isChecked)
        }
        setRootTag(root)
        // listeners
        this.labelCallback = ClickListener(this, 1)
        this.toggleCallback = CheckedListener(this, 2)
        // invalidateAll comes last, so the first pass finds both listeners assigned for the 0x10
        // block.
        invalidateAll()
    }

    override fun invalidateAll(): Unit {
        synchronized(this) {
            dirtyFlags = 0x10L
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
     * Only id 22 is accepted; other ids return false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (22 == variableId) {
            setViewModel(variable as ButtonFilterItemViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks 0x8, which all three value masks include, so every registration moves to the new model
     * on the next pass. A null model unregisters them and leaves the defaults: unchecked, with no
     * label.
     */
    public fun setViewModel(viewModel: ButtonFilterItemViewModel?): Unit {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    /**
     * Slots 0 and 1 observe the same checked field, so one change sets both 0x1 and 0x2 and
     * refreshes the box and the background together. fieldId 0 is a whole-value change.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean = when (localFieldId) {
        0 -> {
            `object` as ObservableBoolean?
            onCheckedStateChange(fieldId)
        }
        1 -> {
            `object` as ObservableBoolean?
            onLabelStateChange(fieldId)
        }
        2 -> {
            `object` as ObservableField<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                true
            } else {
                false
            }
        }
        else -> false
    }

    public fun onCheckedStateChange(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    public fun onLabelStateChange(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Snapshots and clears the bits under the lock, so changes made during the pass schedule a new
     * one instead of being lost.
     */
    public override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: ButtonFilterItemViewModel? = this.viewModel
        var Checked: Boolean = false
        var viewModelCheckBoxLabel: String? = null
        var checkBoxLabelViewModelLabelGetInt0: Int = 0
        var containerBackgroundColor: Int = 0
        // For example, a checked change sets 0x1 and 0x2. Masks 0x19 and 0x1a both match, so the
        // box, text color, icon and background update, while the label block (0x1c) and the
        // listener block (0x10) are skipped.
        if ((0x1fL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // read viewModel.checked
                val viewModelChecked = viewModel?.checked
                updateRegistration(0, viewModelChecked)
                Checked = viewModelChecked?.get() ?: false
                if ((dirtyFlags and 0x19L) != 0L) {
                    if (Checked) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                // The label color is one of two color resources picked by Checked.
                checkBoxLabelViewModelLabelGetInt0 = if (Checked) {
                    getColorFromResource(this.checkBox, 2131101829)
                } else {
                    getColorFromResource(this.checkBox, 2131100007)
                }
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                // the container background observes the same checked state
                val viewModelSelected = viewModel?.checked
                updateRegistration(1, viewModelSelected)
                val selected = viewModelSelected?.get() ?: false
                if ((dirtyFlags and 0x1aL) != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                containerBackgroundColor = getColorFromResource(this.container, if (selected) 2131099654 else 2131099660)
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                // read viewModel.label
                val viewModelLabel = viewModel?.name
                updateRegistration(2, viewModelLabel)
                viewModelCheckBoxLabel = viewModelLabel?.get() as String?
            }
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, viewModelCheckBoxLabel)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // The adapter's setChecked writes only when the box differs, so writing back to
            // checked from the listeners does not loop.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, Checked)
            setTextColorRes(this.checkBox, checkBoxLabelViewModelLabelGetInt0)
            setViewVisibility(this.checkIcon, Checked)
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            // Installed once per full invalidation; setListeners chains toggleCallback and
            // checkListener on the box's checked-change event.
            CompoundButtonBindingAdapter.setListeners(this.checkBox,
                    this.toggleCallback, this.checkListener)
            setLayoutClickListener(this.container, this.labelCallback)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            this.container.setBackgroundColor(containerBackgroundColor)
        }
    }

    /**
     * Runs on each box toggle. It mirrors the state into checked and into the underlying item,
     * then keeps payload.buttonFilterModel.selectedItems free of duplicates: a checked item is
     * added only if absent, and an unchecked one is removed. The adapter and payload casts run
     * even when item is null and throw unless they are a MultiViewAdapter and a FilterViewHolder.
     */
    public override fun onCheckedChanged(isChecked: Boolean): Unit  {
                viewModel?.let {
                    it.checked.set(isChecked)
                    val item = it.buttonFilterItem
                    item?.isChecked = isChecked
                    val mTypeAdapter = it.onButtonFilterItemChangedListener
                    val mAdapter = mTypeAdapter.adapter as MultiViewAdapter
                    val payload = mAdapter.payload as FilterViewHolder
                    item?.let { curItem ->
                        if (curItem.isChecked && !payload.buttonFilterModel.selectedItems.contains(curItem)) {
                            payload.buttonFilterModel.selectedItems.add(curItem)
                        } else if (!curItem.isChecked) {
                            payload.buttonFilterModel.selectedItems.remove(curItem)
                        }
                    }

                    // Inside this block `it` is the activity, which must be a FilterActivity; it
                    // receives the model and the possibly null item through applyFilter.
                    payload.activity?.let {
                        val buttonFilterModel: ButtonFilterModel = payload.buttonFilterModel
                        (it as FilterActivity).applyFilter(buttonFilterModel, item)
                    }
                }
    }

    /**
     * Any container tap flips checked, for example from false to true. The change comes back
     * through slots 0 and 1, and the rebind sets the box, which fires its checked-change
     * listeners. sourceId is not checked because labelCallback is the only click listener.
     */
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View): Unit  {
                viewModel?.let {
                    it.checked.set(!it.checked.get())
                }
    }

    public companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): FilterItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_button_filter, root, attachToRoot)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): FilterItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_button_filter, null, false)

        /**
         * The !! turns a null result from DataBindingUtil.bind into a NullPointerException.
         */
        @JvmStatic
        fun bind(view: android.view.View): FilterItemBinding = androidx.databinding.DataBindingUtil.bind(view)!!

        public const val CALLBACK_INDEX: Int = 0
    }
}
