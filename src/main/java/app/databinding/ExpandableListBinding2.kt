/*
 * Binds one category row to a CategoryItemViewModel: the header title and its selected styling, an
 * expand icon, and a nested RecyclerView of child items. Setting viewModel, or a change in one of
 * its four observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose masks intersect
 * them. Two click listeners call back into _internalCallbackOnClick by source id: 1 for the header
 * and 2 for the icon. The public constructor lets mapBindings fill the five-slot array that init
 * reads.
 */
package app.databinding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.address.util.addAdapterItems
import app.address.util.setGroupVisibility
import app.address.util.setViewVisibility
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.catalog.viewmodel.CategoryItemViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
/**
 * Binding de un encabezado de categoría con icono para desplegar su lista secundaria.
 */
class ExpandableListBinding2 private constructor(_mContainer: View, bindings: Array<Any?>) : ViewDataBinding(null, _mContainer, 4),
    ClickCallback {
    /**
     * Bit set of pending work, guarded by synchronized(this): 1 is the child list, 2 the name, 4
     * the selected flag, 8 the second-level visibility, 16 a new viewModel, and 32 a full rebind
     * that also wires the listeners.
     */
    var mDirtyFlags: Long

    val headerLayout: LinearLayout
    val recyclerView: RecyclerView
    val titleText: TextView

    val expandIcon: ImageView

    /**
     * The setter marks bit 16, which every section mask in executeBindings contains, so a new view
     * model rebinds all data-driven views; 41 is the same variable id that setVariable matches.
     */
    var viewModel: CategoryItemViewModel? = null
        set(value) {
            field = value
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 16L
            }
            notifyPropertyChanged(41)
            super.requestRebind()
        }
    val containerClickListener: ClickListener
    val expandClickListener: ClickListener

    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 5, null, null)
    )

    /**
     * Bit 4 tracks isSelected; only fieldId 0 (a whole-value change) counts, and any other id
     * returns false and leaves the flags untouched.
     */
    fun onBoldChanged(fieldId:Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 1 tracks childList, with the same fieldId 0 rule.
     */
    fun onListChanged(fieldId:Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Bit 2 tracks name, with the same fieldId 0 rule.
     */
    fun onTitleChanged(fieldId:Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Returns true while any dirty bit remains, that is, between a change and the next
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * This assigns 32 rather than OR-ing it in; because 32 is in every mask, the next pass redoes
     * every view and reattaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32
        }
        super.requestRebind()
    }

    /**
     * localFieldId is the registration slot used in executeBindings: 0 is childList, 1 name, 2
     * isSelected, and 3 the isSecondLevelVisible ObservableBoolean; any other slot reports no
     * change.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onListChanged(fieldId)
            }
            1 -> {
                return this.onTitleChanged(fieldId)
            }
            2 -> {
                return this.onBoldChanged(fieldId)
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 8
                    }
                    return true
                }
                return false
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Only variable id 41 is accepted; a non-null value of another type fails the cast and throws.
     */
    override fun setVariable( variableId: Int,  variable: Any?):Boolean {
        if (41 == variableId) {
            this.viewModel = variable as CategoryItemViewModel?
            return true
        }
        return false
    }

    /**
     * sourceId matches the ids given to the listeners in init, and both branches do nothing while
     * viewModel is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.refreshSideSection()
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val secondLevelVisible = viewModel.isSecondLevelVisible
                    // The flag is toggled before refreshSideSection and the categoryModel copy, so
                    // both see the new value; once slot 3 is registered, the change also reaches
                    // onFieldChange and rotates the icon on the next pass.
                    secondLevelVisible.set(!secondLevelVisible.get())
                    viewModel.refreshSideSection()
                    viewModel.categoryModel.showSecondLevelList = secondLevelVisible.get()
                }
            }
        }
    }

    init {
        // The value -1 sets every bit only briefly, because invalidateAll at the end of init
        // overwrites it with 32 before any pass runs.
        this.mDirtyFlags = -1
        // Slot indices follow the array from mapBindings: 0 root, 1 header, 2 title, 3 icon, 4
        // list; each tag is cleared, and the root then gets its binding tag from setRootTag.
        this.expandIcon = bindings[3] as ImageView
        this.expandIcon.tag = null
        this.headerLayout = bindings[1] as LinearLayout
        this.headerLayout.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.recyclerView = bindings[4] as RecyclerView
        this.recyclerView.tag = null
        this.titleText = bindings[2] as TextView
        this.titleText.tag = null
        this.setRootTag(_mContainer)
        this.containerClickListener = ClickListener(this, 1)
        this.expandClickListener = ClickListener(this, 2)
        this.invalidateAll()
    }

    /**
     * Flags are read and cleared atomically, so a change that arrives during this pass schedules
     * another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var titleTextAndroidColorScr = 0
        var expandIconColorScr = 0
        var headerLayoutColorScr = 0
        var __v__isSecondLevelVisible_Bool = false
        var expandIconAndroidRotation = 0
        var expandIconAndroidVisibility = false
        var myArray: ArrayList<*>? = null
        var androidText: String? = null
        var titleTextAndroidTypeface: String? = null

        // The mask 63 covers bits 1 through 32, and each inner mask is its own bit plus 16 and 32
        // (49 = 32+16+1, for example). A name change sets only bit 2, so only the 50 block runs:
        // 50 & 2 = 2, while 49 & 2, 52 & 2 and 56 & 2 are all 0.
        if ((63L and dirtyFlags) != 0L) {
            if ((49L and dirtyFlags) != 0L) {
                var itemsLiveData2: LiveData<out ArrayList<*>>? = null
                if (viewModel != null) {
                    itemsLiveData2 = viewModel.childList
                }
                // Re-registering slot 0 moves observation to the current view model's LiveData, or
                // drops it when that is null, so later list updates arrive through onListChanged.
                this.updateLiveDataRegistration(0, itemsLiveData2)

                if (itemsLiveData2 != null) {
                    myArray = itemsLiveData2.value
                }
                // A null view model or null list gives size 0 and hides the icon; three children
                // give size 3 and show it.
                val size = myArray?.size ?: 0
                expandIconAndroidVisibility = size > 0
            }
            if ((50L and dirtyFlags) != 0L) {
                var nameLiveData: LiveData<String>? = null
                if (viewModel != null) {
                    nameLiveData = viewModel.name
                }
                this.updateLiveDataRegistration(1, nameLiveData)
                if (nameLiveData != null) {
                    androidText = nameLiveData.value
                }
            }
            if ((52L and dirtyFlags) != 0L) {
                var isSelectedLiveData: LiveData<Boolean?>? = null
                if (viewModel != null) {
                    isSelectedLiveData = viewModel.isSelected
                }
                this.updateLiveDataRegistration(2, isSelectedLiveData)
                // safeUnbox turns a null value into false, so an unset selection renders as
                // unselected.
                val TitleTextAndroidBooleanResult = ViewDataBinding.safeUnbox(isSelectedLiveData?.value)
                if ((52L and dirtyFlags) != 0L) {
                    dirtyFlags = if (TitleTextAndroidBooleanResult) dirtyFlags or 35456L else dirtyFlags or 17728L
                }
                // The typeface is carried as a string and compared with "bold" when it is applied
                // below.
                titleTextAndroidTypeface = if (TitleTextAndroidBooleanResult) TAG_INSTANCE_BOLD else TAG_INSTANCE_NORMAL
                val COLOR_SELECTED  = 2131101829
                titleTextAndroidColorScr = if (TitleTextAndroidBooleanResult) ViewDataBinding.getColorFromResource(titleText, COLOR_SELECTED) else ViewDataBinding.getColorFromResource(titleText, 2131101760)
                expandIconColorScr = if (TitleTextAndroidBooleanResult) ViewDataBinding.getColorFromResource(expandIcon, COLOR_SELECTED) else ViewDataBinding.getColorFromResource(expandIcon, 2131101760)
                val COLOR_HEADER1 = 2131099801
                headerLayoutColorScr = ViewDataBinding.getColorFromResource(headerLayout, if (TitleTextAndroidBooleanResult) COLOR_HEADER1 else COLOR_SELECTED)
            }
            if ((56L and dirtyFlags) != 0L) {
                var isSecondLevelVisible: ObservableBoolean? = null
                if (viewModel != null) {
                    isSecondLevelVisible = viewModel.isSecondLevelVisible
                }
                this.updateRegistration(3, isSecondLevelVisible)
                var BooleanResultChanged = false
                if (isSecondLevelVisible != null) {
                    BooleanResultChanged = isSecondLevelVisible.get()
                }

                if ((56L and dirtyFlags) != 0L) {
                    dirtyFlags = if (BooleanResultChanged) dirtyFlags or 8192L else dirtyFlags or 4096L
                }
                // The expanded state turns the icon 180 degrees, and the collapsed state returns
                // it to 0.
                expandIconAndroidRotation = if (BooleanResultChanged) 180 else 0

                __v__isSecondLevelVisible_Bool = BooleanResultChanged
            }
        }
        // Only invalidateAll sets bit 32, so the listeners are attached on the first pass and
        // after each full invalidation, not on ordinary data changes.
        if ((32L and dirtyFlags) != 0L) {
            expandIcon.setOnClickListener(this@ExpandableListBinding2.expandClickListener)
            headerLayout.setOnClickListener(this@ExpandableListBinding2.containerClickListener)
        }
        if ((56L and dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                expandIcon.rotation = expandIconAndroidRotation.toFloat()
            }

            // List visibility follows the same flag that sets the icon rotation.
            setGroupVisibility(recyclerView, __v__isSecondLevelVisible_Bool)
        }
        if ((52L and dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                val valueOf= ColorStateList.valueOf(expandIconColorScr)
                expandIcon.imageTintList = valueOf
            }

            headerLayout.background = ColorDrawable(headerLayoutColorScr)
            titleText.setTextColor(titleTextAndroidColorScr)

            val BOLD = "bold"
            titleText.setTypeface(null as Typeface?, if (BOLD == titleTextAndroidTypeface) Typeface.BOLD else Typeface.NORMAL)
        }
        if ((49L and dirtyFlags) != 0L) {
            setViewVisibility(expandIcon, expandIconAndroidVisibility)

            // The list goes on with its elements typed as Any; it is null when there is no view
            // model or no current value.
            @Suppress("UNCHECKED_CAST")
            addAdapterItems(recyclerView, myArray as ArrayList<Any>?)
        }
        if ((50L and dirtyFlags) != 0L) {
            // Text goes through the binding adapter and is null when name has no value.
            TextViewBindingAdapter.setText(this@ExpandableListBinding2.titleText, androidText)
        }

        return
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): ExpandableListBinding2 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_category_plp_side_titles, root, attachToRoot)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): ExpandableListBinding2 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_category_plp_side_titles, null, false)

        @JvmStatic
        fun bind(view: android.view.View): ExpandableListBinding2 = androidx.databinding.DataBindingUtil.bind(view)!!

        const val DEFAULT_VALUE = 0

        private const val TAG_INSTANCE_BOLD = "bold"
        private const val TAG_INSTANCE_NORMAL = "normal"
    }

}
