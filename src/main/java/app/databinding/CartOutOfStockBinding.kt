/*
 * Binds an out-of-stock cart layout to a BaseScreenState payload and sends its two clicks to the
 * payload's navigator fragment. The init block clears view tags and creates click listeners with
 * ids 1 and 2. It then invalidates, so the first executeBindings attaches those listeners to
 * labelView and actionView. Clicks arrive in _internalCallbackOnClick, which reads the payload
 * only at click time. All dirty-flag reads and writes take the binding's own lock.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.base2.BaseScreenState
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import cart.EliminateCouponFragment
import logging.Logs

class CartOutOfStockBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : ButtonRowBinding(null, root, bindings[2] as AppCompatButton, bindings[1] as ImageView), ClickCallback {

    /**
     * Starts with every bit set until the init block's invalidateAll narrows it to 2. Bit 1 marks
     * a new payload and bit 2 a full rebind.
     */
    var mDirtyFlags: Long = -1
    val onContinueCartOutOfStockButtonClickandroidViewViewClick1: ClickListener
    val onCloseClickandroidViewViewClick2: ClickListener

    init {
        this.labelView.also {
            it.tag = null
        }
        actionView.also {
            it.tag = null
        }
        (bindings[0] as ConstraintLayout).also {
            it.tag = null
        }

        setRootTag(root)

        onContinueCartOutOfStockButtonClickandroidViewViewClick1 = ClickListener(this, 1)
        onCloseClickandroidViewViewClick2 = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Maps the root's views into a seven-slot array. The primary constructor casts slots 0 to 2,
     * and sViewsWithIds fills slots 3 to 6.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

    override fun executeBindings() {
        val dirtyFlags: Long
        // Copying and clearing under the lock means a change flagged while bindings run is kept
        // for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // Only invalidateAll sets bit 2, so listeners are attached on the first pass and after a
        // full invalidation. A payload change alone (bit 1) leaves them as they are.
        if (dirtyFlags and 2L != 0L) {
            labelView.setOnClickListener(onCloseClickandroidViewViewClick2)
            actionView.setOnClickListener(onContinueCartOutOfStockButtonClickandroidViewViewClick1)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {

        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (85 == variableId) {
            payload =  variable as BaseScreenState?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(85)
            super.requestRebind()
            return true
        }
        return false
    }

    override fun _internalCallbackOnClick(i: Int, view: View?) {

        // Id 2 comes from labelView and id 1 from actionView; any other id does nothing. Either
        // path is skipped when the payload or its navigator is null.
        if (i != 1) {
            if (i == 2) {
                (payload as BaseScreenState?)?.also {
                    val homeBottomSheetFragment = it.navigator as EliminateCouponFragment?

                    if (homeBottomSheetFragment != null) {
                        // The coupon listener is notified before the back stack is popped. A null
                        // listener skips the notify but not the pop.
                        homeBottomSheetFragment.couponClickListener?.onContinueCartOutOfStockButtonClick()

                        // debug log for the close click
                        val logArgs = arrayOf<Any?>()
                        Logs.sink.d(*logArgs)
                        // Goes through the fragment's activity, so a fragment with no activity
                        // pops nothing.
                        homeBottomSheetFragment.activity?.supportFragmentManager?.popBackStack()
                    }
                }

            }
        } else {
            (payload as BaseScreenState?)?.also {
                (it.navigator as EliminateCouponFragment?)?.also { fragment ->
                    fragment.activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray().apply {
            put(2131430498, 3)
            put(2131429275, 4)
            put(2131431111, 5)
            put(2131428751, 6)
        }
    }
}
