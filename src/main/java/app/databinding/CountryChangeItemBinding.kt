/*
 * Binds one country row to a CountryItemViewModel, showing its icon, its name and a selected
 * marker, and turns a tap on the row into a country switch in the hosting CountryChangeActivity.
 * executeBindings registers the view model's observable fields. Their changes arrive in
 * onFieldChange and set bits in mDirtyFlags, and requestRebind later runs executeBindings, which
 * clears the bits and refreshes only the views whose bits were set. A view model must be set
 * through setViewModel or setVariable before the row shows data. With none, the icon resource is
 * 0, the name is null and selected is false.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.countrychange.CountryItemViewModel
import bindingadapters.ViewBindingAdapters
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as OnClickCallback
import com.solvelia.ui.countrychange.CountryChangeActivity
import io.reactivex.rxjava3.core.Completable
import androidx.databinding.adapters.TextViewBindingAdapter
import app.address.util.setImageResource
/**
 * Slots of the mapped view array are 0 for the root RelativeLayout, 1 for the clickable
 * ConstraintLayout, 2 for the icon, 3 for the name and 4 for the selection marker. Each slot is
 * cast, so a layout with other view types at these positions throws ClassCastException.
 */
class CountryChangeItemBinding private constructor(view: View, bindings: Array<Any?>) :
    ViewDataBinding(null, view, 3), ClickCallback {

    @JvmField
    var viewModel: CountryItemViewModel? = null

    @JvmField
    val mcountryItemIcon: ImageView = bindings[2] as ImageView

    @JvmField
    val mcountrySelected: ImageView = bindings[4] as ImageView

    @JvmField
    val mcountryItemName: TextView = bindings[3] as TextView

    /**
     * Pending-change bits are 1 for selected, 2 for iconResource, 4 for countryName, 8 for a new
     * view model and 16 for full invalidation. The initial -1 is replaced by 16 when init calls
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mboundView0: ConstraintLayout

    /**
     * Callback with source id 1. It is attached to mboundView0 only on a pass with bit 16.
     */
    @JvmField
    val mCallback1: OnClickCallback

    init {
        mcountryItemIcon.tag = null
        mcountrySelected.tag = null
        (bindings[0] as RelativeLayout).tag = null
        mboundView0 = bindings[1] as ConstraintLayout
        mboundView0.tag = null
        mcountryItemName.tag = null
        setRootTag(view)
        mCallback1 = OnClickCallback(this, 1)
        // Leaves only bit 16 set, which every mask includes, so the first pass reads all three
        // fields and attaches the click listener.
        invalidateAll()
    }

    /**
     * Maps the inflated view tree into five slots, with no include layouts and no id table.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, null))

    /**
     * Marks the item selected first. Then, when an activity is set and the code differs from the
     * name held by the preference helper, it refreshes the activity's adapter with the view
     * model's countries and switches country. The cast requires the activity to be a
     * CountryChangeActivity. Without a view model nothing happens, and with a null code only the
     * selected flag changes.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.selected.set(true)
            val host = viewModel.activity
            if (host != null) {
                val countryCode = viewModel.countryCode.get()
                val activity = host as CountryChangeActivity
                if (countryCode != null) {
                    if (activity.getViewModel().iPrefrenceHelper.getCountryName() != countryCode) {
                        val adapter = activity.countryListAdapter
                        val countries = activity.getViewModel().countries
                        adapter.countries = countries
                        adapter.notifyDataSetChanged()
                        val countryViewModel = activity.getViewModel()
                        // fromAction runs clearCountryData on subscribe, on the calling thread
                        // because no scheduler is given, and onCountryChanged runs only after it
                        // completes without error.
                        Completable.fromAction { countryViewModel.clearCountryData() }
                            .subscribe { countryViewModel.onCountryChanged(countryCode) }
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and reset under the lock, so a change that arrives during this pass
        // sets bits for a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var iconResource = 0
        var countryName: String? = null
        var selected = false
        // 0x1f covers all five bits, and each inner mask joins one field bit with 8 and 16, so a
        // new model or full invalidation re-reads every field. For example, a change of selected
        // alone gives flags 1, so only 0x19 matches and only the marker updates.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val selectedField = viewModel?.selected
                // Registers the field under local id 0 so that its changes reach onFieldChange. A
                // null field drops the old registration.
                updateRegistration(0, selectedField)
                selected = selectedField?.get() ?: false
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val iconField = viewModel?.iconResource
                updateRegistration(1, iconField)
                // safeUnbox turns a missing Integer into 0.
                iconResource = ViewDataBinding.safeUnbox(iconField?.get())
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                val nameField = viewModel?.countryName
                updateRegistration(2, nameField)
                if (nameField != null) {
                    countryName = nameField.get()
                }
            }
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            setImageResource(mcountryItemIcon, iconResource)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            ViewBindingAdapters.setVisibleOrInvisible(mcountrySelected, selected)
        }
        // Only bit 16 attaches the listener, so a new view model keeps it, and the callback reads
        // this.viewModel at tap time.
        if ((dirtyFlags and 0x10L) != 0L) {
            mboundView0.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(mcountryItemName, countryName)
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
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Only fieldId 0 marks the field dirty. Any other id returns false and requests no rebind.
     */
    fun onChangeCountryItemViewModelIcon(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeCountryItemViewModelSelected(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Stores the model before setting bit 8, then notifies id 58 and requests a rebind, so every
     * field is re-read and re-registered against the new model.
     */
    fun setViewModel(viewModel: CountryItemViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    /**
     * Routes by the local ids given in updateRegistration: 0 is selected, 1 is iconResource and 2
     * is countryName with bit 4. Unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 4L
                            return true
                        }
                    }
                }
                return false
            }
            return onChangeCountryItemViewModelIcon(fieldId)
        }
        return onChangeCountryItemViewModelSelected(fieldId)
    }

    /**
     * Accepts only variable id 58. The cast throws for a value that is neither null nor a
     * CountryItemViewModel.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (58 == variableId) {
            setViewModel(value as CountryItemViewModel?)
            return true
        }
        return false
    }

    /**
     * Both overloads inflate item_country through DataBindingUtil. The second gives a view with no
     * parent and no attachment.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): CountryChangeItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_country, root, attachToRoot)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): CountryChangeItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_country, null, false)

        const val VIEWS_WITH_IDS_COUNT: Int = 0
    }
}
