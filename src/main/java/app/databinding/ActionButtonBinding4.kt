/*
 * Binds an empty-row retry layout to a RetryButtonState. The state's label observable drives the
 * button text, its loading observable decides whether the status text or the button is shown, and
 * a button click asks the state's listener to refresh. Observable changes and setButtonState only
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindingadapters.click.setDebouncedClickListener
import app.dashboard.Refreshable
import app.dashboard.RetryButtonState as ButtonState
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.R

class ActionButtonBinding4 private constructor(`view`: View, bindings: Array<Any?>) :
    ViewModelBinding(null, `view`, 2), ClickCallback {

    /** The empty row's retry state, held in the base's view model slot (EmptyItemViewHolder sets it). */
    @set:JvmName("setButtonStateProperty")
    var buttonState: ButtonState?
        get() = mViewModel
        set(value) { mViewModel = value }

    /**
     * Routes the base's view model setter through setButtonState so the dirty bit and the rebind
     * request still happen.
     */
    override fun setViewModel(viewModel: ButtonState?) = setButtonState(viewModel)

    /**
     * Dirty bits: 0x1 label changed, 0x2 loading changed, 0x4 a new state was set, 0x8 full
     * invalidation, which also installs the click listener. invalidateAll in init replaces the
     * initial -1 with 0x8.
     */
    var mDirtyFlags: Long = -1

    val statusText: TextView

    val actionButton: Button

    val clickListener: ClickListener

    /**
     * Slots 0 to 2 are the root, status text and button; slots 3 and 4 come from sViewsWithIds and
     * are mapped but not kept.
     */
    constructor(`view`: View) : this(`view`, mapBindings(null, `view`, 5, null, sViewsWithIds))

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.statusText = bindings[1] as TextView
        this.statusText.setTag(null)
        this.actionButton = bindings[2] as Button
        this.actionButton.setTag(null)
        setRootTag(`view`)
        this.clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Local field 0 is the label observable and 1 is the loading observable, as registered in
     * executeBindings. Only a field id 0 notification marks a bit; anything else returns false and
     * schedules nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTitle(fieldId)
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var textKey: String? = null
        var statusTextVisibility = 0
        var actionButtonVisibility = 0
        var jLocalLog: Long = 0
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass.
            jLocalLog = mDirtyFlags
            mDirtyFlags = 0
        }
        val buttonState = this.buttonState
        if ((jLocalLog and 0xfL) != 0L) {
            // 0xd covers label, new state or full invalidation. Re-registering moves the observer
            // to the current state's label, or drops it when the state is null.
            if ((jLocalLog and 0xdL) != 0L) {
                val labelKey = buttonState?.label
                updateRegistration(0, labelKey)
                textKey = labelKey?.get()
            }
            if ((jLocalLog and 0xeL) != 0L) {
                val loadingKey = buttonState?.loading
                updateRegistration(1, loadingKey)
                // Example: loading true makes the button VISIBLE and the status text GONE. False
                // or null makes the button GONE and leaves the status text at 0, which is
                // View.VISIBLE.
                val safeUnbox1 = safeUnbox(loadingKey?.get())
                actionButtonVisibility = if (safeUnbox1) View.VISIBLE else View.GONE
                if (safeUnbox1) {
                    statusTextVisibility = View.GONE
                }
            }
        }
        if ((jLocalLog and 0xeL) != 0L) {
            this.statusText.setVisibility(statusTextVisibility)
            this.actionButton.setVisibility(actionButtonVisibility)
        }
        // The listener object never changes, so it is installed only on full invalidation.
        if ((jLocalLog and 0x8L) != 0L) {
            setDebouncedClickListener(this.actionButton, this.clickListener)
        }
        if ((jLocalLog and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, textKey)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (86 == variableId) {
            setButtonState(variable as ButtonState?)
            return true
        }
        return false
    }

    fun setButtonState(buttonState: ButtonState?) {
        this.buttonState = buttonState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(86)
        super.requestRebind()
    }

    /**
     * Does nothing when no state is set or when its listener is not Refreshable.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val buttonStateListener = buttonState
        (buttonStateListener?.listener as? Refreshable)?.refresh()
    }

    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.listTotalBottom, 3)
                put(R.id.buttonLoading, 4)
            }
        }
    }
}
