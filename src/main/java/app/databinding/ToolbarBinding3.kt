/*
 * Binds a toolbar layout whose only dynamic step is turning on the CustomToolbar back button. It
 * declares no variables and observes no fields. That leaves invalidateAll as the only thing that
 * sets a dirty bit and leads executeBindings to call setBackButton.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.solvelia.customviews.CustomToolbar

class ToolbarBinding3 private constructor(
    root: View,
    bindings: Array<Any?>
) :
    CustomToolbarBinding(
        null, root,
        bindings[8] as MaterialButton,
        bindings[3] as ConstraintLayout,
        bindings[1] as CustomToolbar,
        bindings[2] as RecyclerView,
        bindings[7] as TextView
    ) {
    /**
     * Only value 1 is ever used, and init replaces the initial -1 with it.
     */
    var dirtyFlags: Long = -1L

    constructor(root: View) : this(
        root,
        ViewDataBinding.mapBindings(
            null,
            root,
            9,
            null,
            sViewsWithIds
        )
    )

    init {
        toolbar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Runs on the first pass after construction and after any later invalidateAll. The
        // arguments to setBackButton are fixed values.
        if ((dirtyFlags and 1L) != 0L) {
            toolbar.setBackButton(true, false)
        }
    }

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
            dirtyFlags = 1L
        }
        requestRebind()
    }

    /**
     * No observables are registered, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(2131430026, 2)
            put(2131427946, 3)
            put(2131428926, 4)
            put(2131430792, 5)
            put(2131430784, 6)
            put(2131430657, 7)
            put(2131427749, 8)
        }
    }
}
