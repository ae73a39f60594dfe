/*
 * Wires click handling for a row made of two clickable views and a nested RecyclerView. On a full
 * invalidate, labelView gets the title callback and actionView gets the list callback, both
 * debounced; no value is read or displayed. Variable 204 and observer slot 0 only set dirty bits,
 * and every pass with any bit set clears the slot 0 registration.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.click.setDebouncedClickListener
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as OnClickCallback
import com.solvelia.R

class SectionListBinding2 private constructor(
    view: View,
    objects: Array<Any?>
) : ButtonRowBinding(
    null,
    view,
    objects[1] as View,
    objects[3] as TextView,
    objects[2] as RecyclerView
), OnClickCallback {

    val listClickCallback: ClickListener

    val titleClickCallback: ClickListener

    /**
     * Bits are 0x1 for a slot 0 change, 0x2 for variable 204 and 0x4 for a full invalidate. The
     * value -1 holds until init's invalidateAll sets 0x4.
     */
    var mDirtyFlags = -1L

    constructor(view: View) : this(view, mapBindings(null, view, 5, null, viewIds))

    init {
        labelView.setTag(null)
        actionView.setTag(null)
        (objects[0] as ConstraintLayout).setTag(null)
        (payload as RecyclerView).setTag(null)
        setRootTag(view)
        listClickCallback =
            ClickListener(this, LISTENER_SECTION_LIST_CALLBACK_1)
        titleClickCallback =
            ClickListener(this, LISTENER_SECTION_TITLE_CALLBACK_0)
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {}

    override fun executeBindings() {
        val mDirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }

        if (mDirtyFlags and 7L != 0L) {
            // Passing null drops any observable held in slot 0, so after this no field change is
            // observed through it.
            updateRegistration(0, null as ObservableList<*>?)
        }
        // Only bit 0x4 reaches this block, so setting variable 204 or a slot 0 change never
        // re-attaches the listeners.
        if (mDirtyFlags and 4L != 0L) {
            // Listeners are attached only on a full invalidate: labelView to the title callback,
            // actionView to the list callback.
            setDebouncedClickListener(labelView, titleClickCallback)
            setDebouncedClickListener(actionView, listClickCallback)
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

    /**
     * Any other variable id returns false and leaves the flags unchanged.
     */
    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        if (204 == variableId) {
            // The bound variable's type is never instantiated, so only null is accepted
            if (`object` != null) {
                throw ClassCastException()
            }
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(204)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {

        @JvmStatic
        val viewIds: SparseIntArray by lazy {
            SparseIntArray().apply {
                put(R.id.section_category_chips, 4)
            }
        }

        private const val LOCAL_FIELD_0 = 0

        private const val LISTENER_SECTION_TITLE_CALLBACK_0 = 1

        private const val LISTENER_SECTION_LIST_CALLBACK_1 = 2
    }
}
