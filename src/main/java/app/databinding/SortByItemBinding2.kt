/*
 * Binds an ItemSortByModel to one sort-by row: a check icon, a label, and an arrow shown only for
 * the selected item. The whole row is clickable. The init block clears view tags, creates a click
 * listener with id 1 and invalidates, so the first executeBindings attaches that listener and
 * reads every model field. Bits 1, 2 and 4 track the icon, selection and title observables, bit 8
 * a new model and bit 16 a full invalidation. executeBindings updates only the views whose bits
 * are set, and clicks reach the current model's onSortItemClick.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.bindingadapters.click.setOnClick
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.ui.sortby.model.ItemSortByModel

class SortByItemBinding2 private constructor(
    root: View,
    bindings: Array<Any?>
) : SortByItemBinding(null, root, bindings[1] as ImageView, bindings[2] as TextView, bindings[3] as ImageView), ClickCallback {

    /**
     * Starts with every bit set until the init block's invalidateAll narrows it to 16.
     */
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val onSortItemClickandroidViewViewClick2: ClickListener

    init {
        rootLayout.also {
            it.tag = null
        }
        checkIcon.also {
            it.tag = null
        }
        this.labelText.also {
            it.tag = null
        }
        this.arrowIcon.also {
            it.tag = null
        }
        setRootTag(root)
        // listeners
        onSortItemClickandroidViewViewClick2 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Slots 0 to 3 hold the row and the three views cast in the primary constructor. sViewsWithIds
     * places one more view id at slot 4.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds))

    override fun _internalCallbackOnClick(id: Int, view: View?) {
        // Ignores the listener id and the view, since only one listener is created. A null model
        // makes the click do nothing.
        model?.onSortItemClick()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val modelField = model
        var sameSimbolo_29098 = 0
        var sortByItemTitleScalleLabel: String? = null
        var ReboteModel: Drawable? = null
        // Masks pair a field bit with 8 and 16: 25 = 1+8+16 for the icon, 26 = 2+8+16 for the
        // selection, 28 = 4+8+16 for the title. So a new model refreshes all three views, while a
        // selection change alone (2) updates only the arrow.
        if (dirtyFlags and 31L != 0L) {
            if (dirtyFlags and 25L != 0L) {
                val sortByItemIconRebote = modelField?.sortByItemIcon
                updateRegistration(0, sortByItemIconRebote)
                ReboteModel = sortByItemIconRebote?.get()
            }
            if (dirtyFlags and 26L != 0L) {
                val modelSelected = modelField?.isSelected
                updateRegistration(1, modelSelected)
                // safeUnbox turns a null selection value or a null model into false, which hides
                // the arrow.
                val modelSimbolo_29098 = ViewDataBinding.safeUnbox(modelSelected?.get())
                dirtyFlags = if (modelSimbolo_29098) {
                    dirtyFlags or 64L
                } else {
                    dirtyFlags or 32L
                }
                // the arrow is only shown for the selected item
                sameSimbolo_29098 = if (modelSimbolo_29098) 0 else 4
            }
            if (dirtyFlags and 28L != 0L) {
                val sortByItemTitleScalle = modelField?.sortByItemTitle
                updateRegistration(2, sortByItemTitleScalle)
                sortByItemTitleScalleLabel = sortByItemTitleScalle?.get()
            }
        }
        // Only invalidateAll sets bit 16, so the listener is attached on the first pass and after
        // a full invalidation. It reads the model at click time, so a model change needs no
        // re-attach.
        if (dirtyFlags and 16L != 0L) {
            setOnClick(this.rootLayout, onSortItemClickandroidViewViewClick2)
        }
        if (dirtyFlags and 25L != 0L) {
            // A null drawable clears the previously set image.
            checkIcon.setImageDrawable(ReboteModel)
        }
        if (dirtyFlags and 28L != 0L) {
            TextViewBindingAdapter.setText(this.labelText, sortByItemTitleScalleLabel)
        }
        if (dirtyFlags and 26L != 0L) {
            this.arrowIcon.setVisibility(sameSimbolo_29098)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Notifies id 219, the same id setVariable accepts, then requests a rebind.
     */
    override fun setModel(model: ItemSortByModel?) {
        this.mModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(219)
        super.requestRebind()
    }

    fun onSelectedChanged(selected: Int): Boolean {
        if (selected == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun onIconChanged(Icon: Int): Boolean {
        if (Icon == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Local ids follow the updateRegistration calls in executeBindings: 0 for the icon, 1 for the
     * selection and 2 for the title. A fieldId other than 0 is reported as no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onIconChanged(fieldId)
            1 -> return onSelectedChanged(fieldId)
            2 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (219 == variableId) {
            setModel(variable as ItemSortByModel?)
            return true
        }
        return false
    }

    companion object {
        val sViewsWithIds = SparseIntArray().apply {
            put(2131431155, 4)
        }
    }
}
