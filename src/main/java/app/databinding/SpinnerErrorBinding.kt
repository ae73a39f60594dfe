/*
 * Binds a layout that holds no variables, and its only view update is hiding the subtitle text
 * view. That happens on a pass that follows invalidateAll, the only place bit 1 is set, while
 * field changes are ignored.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent

class SpinnerErrorBinding(bindingComponent: DataBindingComponent?, root: View, cardView: CardView, titleText: TextView, subtitleText: TextView, container: ConstraintLayout, spinner: AppCompatSpinner) : SlotSelectorBinding(bindingComponent, root, cardView, titleText, subtitleText, container, spinner) {

    /**
     * Starts at 0, so nothing is pending until invalidateAll sets bit 1.
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    public override fun executeBindings() {
        // The flags are read and cleared under the same lock that invalidateAll uses.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        if ((dirtyFlags and 1L) != 0L) {
            val errorText: View = subtitleText
            errorText.resources.getString(2132083538)
            errorText.visibility = View.GONE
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
            mDirtyFlags = 1L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Accepts every variable id and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    companion object {
        @JvmField
        val sViewIndexes = SparseIntArray()

        /**
         * Maps four view IDs to slots 2 through 5.
         */
        init {
            sViewIndexes.put(2131428354, 2)
            sViewIndexes.put(2131427819, 3)
            sViewIndexes.put(2131428833, 4)
            sViewIndexes.put(2131430245, 5)
        }
    }
}
