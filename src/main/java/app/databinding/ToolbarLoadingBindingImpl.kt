/*
 * Binds a toolbar and a progress bar to observables on the LoadingViewModel held as the fragment
 * variable, rebinding only the parts whose observables changed. setVariable, invalidateAll and
 * onFieldChange set bits in dirtyFlags under a lock and request a rebind. executeBindings
 * snapshots and clears those bits, then re-registers each observable it reads with
 * updateRegistration, so later changes come back through onFieldChange under the same slot
 * numbers. Finally it updates the toolbar subtitle, title and group visibility and the progress
 * bar's visibility.
 */
package app.databinding

import com.solvelia.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.account.ui.LoadingViewModel
import app.address.util.setGroupVisibility
import app.bindingadapters.click.setToolbarTitle
import com.solvelia.customviews.CustomToolbar

/**
 * The views arrive ready-made as constructor arguments, so no mapping or tag clearing happens
 * here.
 */
class ToolbarLoadingBindingImpl(
     bindingComponent: DataBindingComponent?,
     root: View,
     progressBarCont: FrameLayout,
     toolbar: CustomToolbar,
     progressBar: ProgressBar): ContainerToolbarBinding(bindingComponent, root, progressBarCont, toolbar, progressBar) {
    /**
     * Bit layout: 0x1 is loading (slot 0), 0x2 is isLoading (slot 1), 0x4 is title (slot 2), 0x8
     * is subtitle (slot 3), 0x10 is the fragment variable and 0x20 is a full invalidation.
     * Starting at 0 means nothing is pending until one of them is set.
     */
    var dirtyFlags: Long = 0


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 lies in every group mask (0x31, 0x32, 0x34 and 0x38), so assigning it marks all
            // groups dirty.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Slots match the first argument of updateRegistration in executeBindings, and slot n sets bit
     * 1 shl n. Only BR._all marks a slot dirty; slot 3 is handled inline.
     */
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                o as ObservableBoolean?
                return onChangeFragmentLoading(fieldId)
            }
            1 -> {
                o as ObservableBoolean?
                return onChangeFragmentLoadingLoading(fieldId)
            }
            2 -> {
                o as ObservableField<*>?
                return onChangeFragmentTopBarTitle(fieldId)
            }
            3 -> {
                o as ObservableField<*>?
                if (fieldId == BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onChangeFragmentLoading(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeFragmentLoadingLoading(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeFragmentTopBarTitle(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Only id 219 is accepted. A null value is allowed, and any other type fails the cast with
     * ClassCastException before dirtyFlags changes.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        if (219 != variableId) {
            return false
        }
        mFragment = variable as LoadingViewModel?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(219)
        super.requestRebind()
        return true
    }

    override fun executeBindings() {
        var fragmentLoadingGetValue = false
        var fragmentTopBarTitleGetValue: String? = null
        var fragmentLoadingLoadingGetValueViewMODE8 = 0
        var fragmentTopBarSubtitleGetValue: String? = null
        var dirtyFlagsLocal: Long
        // Snapshot and clear under the lock, so changes made during binding land in the next pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val fragment = this.fragment

        if ((dirtyFlagsLocal and 0x3fL) != 0L) {

            // With a null fragment, null is registered for the slot, which clears any earlier
            // observable's listener.
            if ((dirtyFlagsLocal and 0x31L) != 0L) {
                val fragmentLoading = fragment?.loading
                updateRegistration(0, fragmentLoading)

                // A missing fragment or observable yields false.
                fragmentLoadingGetValue = fragmentLoading?.get() ?: false

            }
            if ((dirtyFlagsLocal and 0x32L) != 0L) {
                val fragmentLoadingLoading = fragment?.isLoading()
                updateRegistration(1, fragmentLoadingLoading)


                val fragmentLoadingLoadingGetValue = fragmentLoadingLoading?.get() ?: false

                if ((dirtyFlagsLocal and 0x32L) != 0L) {

                    // Branch bits 0x80 and 0x40 are recorded in the local copy only.
                    dirtyFlagsLocal = dirtyFlagsLocal or (if (fragmentLoadingLoadingGetValue) 0x80L else 0x40L)
                }


                // true gives VISIBLE; false, or a missing observable, gives GONE.
                fragmentLoadingLoadingGetValueViewMODE8 = if (fragmentLoadingLoadingGetValue) View.VISIBLE else View.GONE
            }
            if ((dirtyFlagsLocal and 0x34L) != 0L) {
                val fragmentTopBarTitle = fragment?.title
                updateRegistration(2, fragmentTopBarTitle)


                // The title stays null when the observable is missing, and null is what
                // setToolbarTitle then receives.
                if (fragmentTopBarTitle != null) {
                    fragmentTopBarTitleGetValue = fragmentTopBarTitle.get()
                }
            }
            if ((dirtyFlagsLocal and 0x38L) != 0L) {
                val fragmentTopBarSubtitle = fragment?.subtitle
                updateRegistration(3, fragmentTopBarSubtitle)


                if (fragmentTopBarSubtitle != null) {
                    fragmentTopBarSubtitleGetValue = fragmentTopBarSubtitle.get()
                }
            }
        }

        // Each apply block reuses the exact mask of the group that computed its value.
        if ((dirtyFlagsLocal and 0x38L) != 0L) {
            toolbar.setRightText(fragmentTopBarSubtitleGetValue)
        }
        if ((dirtyFlagsLocal and 0x34L) != 0L) {

            setToolbarTitle(toolbar, fragmentTopBarTitleGetValue)
        }
        if ((dirtyFlagsLocal and 0x31L) != 0L) {
            setGroupVisibility(toolbar, fragmentLoadingGetValue)


        }
        if ((dirtyFlagsLocal and 0x32L) != 0L) {
            progressBar.setVisibility(fragmentLoadingLoadingGetValueViewMODE8)
        }

    }

    companion object {

        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Maps the one id-only view to position 3 in the mapped view array.
            sViewsWithIds.put(2131428098, 3)
        }
    }


}
