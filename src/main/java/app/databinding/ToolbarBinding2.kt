/*
 * Binds a CustomToolbar to a fixed title string resource. It has no variables or observables, so
 * invalidateAll is the only thing that sets dirty bit 1, and each pass that sees that bit sets the
 * title once.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import app.R
import com.solvelia.customviews.CustomToolbar

/**
 * Binding de la barra de herramientas; asigna un título fijo al CustomToolbar.
 */
class ToolbarBinding2(bindingComponent: DataBindingComponent?, view: View?, viewGroup: ViewGroup?) :
    ContainerBindingBase(bindingComponent, view, viewGroup) {
    /**
     * A single-bit flag, guarded by synchronized(this); 1 means the title still has to be applied.
     */
    var _dirtyFlags: Long = 0L

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        // The infix and binds tighter than !=, so this tests bit 1 of the flags taken above.
        if (1L and dirtyFlags != 0L) {

            // container is cast to CustomToolbar, and the pass throws if the bound root is any
            // other view type.
            val customToolbar = container as CustomToolbar
            val string = customToolbar.getResources().getString(2132083425)
            customToolbar.setTitle(string)
        }
        return
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun invalidateAll() {
        synchronized(this) { _dirtyFlags = 1L }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Any id and value are reported as handled, but nothing is stored.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    companion object {
        /**
         * Maps R.id.toolbar to 2; this class itself never reads the table.
         */
        val _viewsWithIds: SparseIntArray

        init {
            _viewsWithIds = SparseIntArray()
            _viewsWithIds.put(R.id.toolbar, 2)
        }
    }
}
