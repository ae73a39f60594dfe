/*
 * Binds a closed-store screen and its included toolbar to HomeViewModel2. The observable title,
 * isVisible and enabled values and the hasError LiveData feed the toolbar title, the error text,
 * the error group's visibility and the loading bar's visibility. Bits 0x1 to 0x8 mark those four
 * values, 0x10 the toolbar, 0x20 a new view model and 0x40 a full invalidate. Bits 0x80 to 0x400
 * are derived during executeBindings from isVisible. The toolbar child binding is kept in step,
 * with invalidate, pending checks, the lifecycle owner and execution all forwarded to it.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeViewModel2
import app.address.util.setGroupVisibility
import app.dispatch4.IncludedBinding
import com.google.android.material.appbar.AppBarLayout
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.widget.ErrorAnimView

/**
 * Receives its views and the toolbar child binding directly rather than from a mapped array.
 */
class ClosedStoreBinding(
    dataBindingComponent: DataBindingComponent?,
    user: View,
    appBarLayout: AppBarLayout,
    layoutToolbar: ToolbarBinding,
    errorView: ErrorAnimView,
    loadingView: ContentLoadingProgressBar,
    rv: RecyclerView,
    g: IncludedBinding
) : CollapsingListBinding(dataBindingComponent, user, appBarLayout, layoutToolbar, errorView, loadingView, rv, g) {
    /**
     * Starts at 0, so nothing is pending until invalidateAll or a field change sets a bit.
     */
    var mDirtyFlags = 0L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        // The toolbar is invalidated as well, so both bindings redo every binding on the next
        // pass.
        toolbarBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Slots 0 to 3 match the registrations in executeBindings. Slot 4 is the toolbar child, which
     * sets 0x10. Only BR._all changes set a bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as ObservableField<*>?
                return _onChangeTitle(fieldId)
            }
            1 -> {
                `object` as ObservableBoolean?
                return _onChangeIsVisible(fieldId)
            }
            2 -> {
                `object` as androidx.lifecycle.MutableLiveData<*>?
                return _onChangeHasError(fieldId)
            }
            3 -> {
                `object` as ObservableBoolean?
                return _onChangeEnabled(fieldId)
            }
            4 -> {
                `object` as ToolbarBinding?
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
            }
        }
        return false
    }
    /**
     * Each of these helpers sets its field's bit only for BR._all, and returns false otherwise, so
     * no rebind follows.
     */
    fun _onChangeTitle(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    fun _onChangeIsVisible(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    fun _onChangeHasError(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    fun _onChangeEnabled(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var color: Int = 0
        var title: String? = null
        var errorText: String? = null
        var resultsErrorLayoutVisibilityRgetVisibility = false
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        // 0x6f covers the four field bits, the view model and the invalidate bit, but not the
        // toolbar bit 0x10.
        if (dirtyFlags and 0x6fL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                val registration = viewModel?.title
                updateRegistration(0, registration)
                title = registration?.get()
            }
            // 0x6a includes the enabled bit 0x8, so a change to enabled alone rereads isVisible.
            // The error group depends on both values.
            if (dirtyFlags and 0x6aL != 0L) {
                val registration3 = viewModel?.isVisible
                updateRegistration(1, registration3)
                val isVisibleGetVisibilityRgetVisibility3 = registration3?.get() ?: false
                if (dirtyFlags and 0x62L != 0L) {
                    if (isVisibleGetVisibilityRgetVisibility3) {
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }
                resultsErrorLayoutVisibilityRgetVisibility = !isVisibleGetVisibilityRgetVisibility3
                // 0x100 is set only when isVisible is false, and that bit gates reading enabled
                // below.
                if (dirtyFlags and 0x6aL != 0L) {
                    if (!isVisibleGetVisibilityRgetVisibility3) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                // The progress bar is hidden while the flag is off
                color = if (dirtyFlags and 0x62L != 0L && !isVisibleGetVisibilityRgetVisibility3) 8 else 0
            }
            if (dirtyFlags and 0x64L != 0L) {
                val hasError = viewModel?.hasError
                updateLiveDataRegistration(2, hasError)
                errorText = hasError?.value
            }
        }
        var isVisibleGetVisibilityRgetVisibility = false
        // enabled is read and registered only when isVisible is false; when it is true, the error
        // group stays hidden whatever enabled holds.
        if (dirtyFlags and 0x100L != 0L) {
            val registration2 = viewModel?.enabled
            updateRegistration(3, registration2)
            isVisibleGetVisibilityRgetVisibility = registration2?.get() ?: false
        }
        var resultsErrorLayoutVisibilityRgetVisibility2: Boolean
        // Example: if isVisible is false and enabled is true, the error group is shown and the
        // progress bar gets 8 (GONE). If isVisible is true, the group is hidden and the bar gets
        // 0.
        if (dirtyFlags and 0x6aL != 0L) {
            if (resultsErrorLayoutVisibilityRgetVisibility) {
                resultsErrorLayoutVisibilityRgetVisibility2 = isVisibleGetVisibilityRgetVisibility
            } else {
                resultsErrorLayoutVisibilityRgetVisibility2 = false
            }
        } else {
            resultsErrorLayoutVisibilityRgetVisibility2 = false
        }

        // The accent colour depends on no field, so it is applied to the toolbar only on a full
        // invalidate.
        if (dirtyFlags and 0x40L != 0L) {
            toolbarBinding.setColorResourceColor(
                ViewDataBinding.getColorFromResource(
                    root,
                    R.color.accent_blue
                )
            )
        }
        if (dirtyFlags and 0x61L != 0L) {
            toolbarBinding.setTitle(title)
        }
        if (dirtyFlags and 0x64L != 0L) {
            // A null error value is shown as an empty string.
            errorView.setErrorText(errorText ?: "")
        }
        if (dirtyFlags and 0x6aL != 0L) {
            setGroupVisibility(errorView, resultsErrorLayoutVisibilityRgetVisibility2)
        }
        if (dirtyFlags and 0x62L != 0L) {
            loadingView.setVisibility(color)
        }
        // Runs the toolbar's own pending bindings in the same pass, after its title and colour are
        // set.
        ViewDataBinding.executeBindingsOn(toolbarBinding)
    }

    /**
     * Forwards the owner so LiveData inside the toolbar binding is observed with the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 159 is accepted. Bit 0x20 lies in every field mask, so a new view
            // model re-registers all four values.
            159 -> {
                viewModel = variable as HomeViewModel2?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                notifyPropertyChanged(159)
                super.requestRebind()
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Sized for 8 binding slots. The include below puts layout_closed_store at slot 5 under
         * the root (index 0).
         */
        private val sIncludes = androidx.databinding.ViewDataBinding.IncludedLayouts(8)
        /** The include table as the mapper reads it (its type is protected in ViewDataBinding). */
        @JvmField val includedLayouts: Any = sIncludes
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
            sIncludes.setIncludes(
                0, arrayOf("layout_closed_store"),
                intArrayOf(5),
                intArrayOf(R.layout.layout_closed_store)
            )
            sViewsWithIds.put(R.id.nestedAppBarLayout, 4)
            sViewsWithIds.put(R.id.ll_offline, 6)
            sViewsWithIds.put(R.id.altLogoImageView, 7)
        }

    }
}
