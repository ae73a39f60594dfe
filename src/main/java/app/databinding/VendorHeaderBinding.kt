/*
 * Binds a HomeViewModel to an error view: its errorMessage observable is registered under local
 * field id 0, and its text is written to errorView.messageView. Bit 0x1 marks an errorMessage
 * change, 0x2 a new view model and 0x4 a full invalidation. executeBindings snapshots and clears
 * the bits, and since 0x7 covers all three, any pending bit rereads errorMessage and resets the
 * text.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.functions2.HomeViewModel
import com.google.android.material.card.MaterialCardView
import com.solvelia.customviews.SolveliaCustomToolbar
import com.solvelia.ui.vendorhome.headerview.VendorHeaderView
import com.solvelia.widget.ErrorAnimView
import com.solvelia.R

class VendorHeaderBinding : VendorHomeBinding {
    /**
     * Pending-work bitmask, changed in this class only under synchronized(this); zero means
     * hasPendingBindings reports false.
     */
    var dirtyFlags: Long = 0L

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        headerView: VendorHeaderView,
        headerCard: MaterialCardView,
        headerImage: ImageView,
        motionLayout: MotionLayout,
        errorView: ErrorAnimView,
        scrollView: NestedScrollView,
        contentContainer: FrameLayout,
        itemsRecycler: RecyclerView,
        toolbar: SolveliaCustomToolbar
    ) : super(
        bindingComponent,
        root,
        headerView,
        headerCard,
        headerImage,
        motionLayout,
        errorView,
        scrollView,
        contentContainer,
        itemsRecycler,
        toolbar
    )

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 and drops other bits, which loses nothing because 0x7 treats every bit
            // alike and one pass redoes all the work.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Private, so it is reached only through setVariable with id 108, the same id it announces
     * through notifyPropertyChanged.
     */
    private fun setVendorState(
        vendorState: HomeViewModel?
    ) {
        this.vendorState = vendorState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(108)
        super.requestRebind()
    }

    override fun onFieldChange(
            localFieldId: Int,
            observable: Any?,
            fieldId: Int
    ): Boolean {
        when (localFieldId) {
            // Only slot 0, the errorMessage observable registered in executeBindings, is tracked;
            // true makes the base binding request a rebind.
            0 -> return onChangeVendorStateErrorText(fieldId)
        }
        return false
    }

    private fun onChangeVendorStateErrorText(fieldId: Int): Boolean {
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

    override fun setVariable(
            variableId: Int,
            variable: Any?
    ): Boolean {
        var variableSet = true
        // Any id other than 108 returns false; a value that is not a HomeViewModel makes the cast
        // throw.
        when (variableId) {

            108 -> {
                setVendorState(
                        variable as HomeViewModel?
                )
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot and clear under the lock, so a change arriving during the pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var vendorStateErrorTextGet: String? = null
        val vendorState = this.vendorState

        if ((dirtyFlags and 0x7L) != 0L) {



            if ((dirtyFlags and 0x7L) != 0L) {

                    // With a null vendorState this passes null to updateRegistration, which drops
                    // the slot 0 listener, and the text read becomes null.
                    val vendorStateErrorText = vendorState?.errorMessage
                    updateRegistration(0, vendorStateErrorText)


                        vendorStateErrorTextGet = vendorStateErrorText?.get() as String?

            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // Runs for any pending bit, including a plain errorMessage change, so the shown
            // message follows the observable's current value.
            errorView.messageView.setText(vendorStateErrorTextGet)
        }
    }



    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // View ids mapped to binding-array slots 2 to 9 for views without expressions; one
            // entry uses a numeric resource id instead of an R.id name.
            sViewsWithIds.put(R.id.header_view, 2)
            sViewsWithIds.put(R.id.home_background_bottom, 3)
            sViewsWithIds.put(R.id.header_icon  , 4)
            sViewsWithIds.put(R.id.header_icon_text, 5)
            sViewsWithIds.put(2131429400, 6)
            sViewsWithIds.put(R.id.main_items_disclaimer_text, 7)
            sViewsWithIds.put(R.id.main_items_disclaimer_icon, 8)
            sViewsWithIds.put(R.id.header_close_text, 9)
        }
    }
}
