/*
 * Binds an out-of-stock dialog whose two buttons are held by the ButtonRowBinding superclass. A
 * full invalidate attaches two ClickListeners. Both route to _internalCallbackOnClick, which pops
 * the back stack of the fragment stored as the CartController's navigator. No observables are
 * registered, so onFieldChange never requests work.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.R
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickHandler
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.logging.LogSink
import cart.CartController
import cart.OutOfStockFragment

/**
 * Slot 2 (an AppCompatButton) and slot 1 (an ImageView) are cast and handed to the superclass
 * constructor before this class's own properties exist.
 */
class SinStockDialogBinding private constructor(root: View, bindings: Array<Any?>) : ButtonRowBinding(
    null,
    root,
    bindings[2] as AppCompatButton,
    bindings[1] as ImageView
), ClickHandler {

    /**
     * Five slots; viewIdIndexes lets mapBindings place the two views that are found only by id, at
     * slots 3 and 4.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdIndexes))

    companion object {

        // view ids mapped to their index in the bindings array
        @JvmField
        val viewIdIndexes: SparseIntArray = SparseIntArray().apply {
            put(R.id.help_line_text, 3)
            put(R.id.out_of_stock_text, 4)
        }
    }

    /**
     * Bit 1 marks a view model set through setVariable; bit 2 marks a full invalidate.
     */
    var dirtyFlags: Long = -1L

    /** The dialog's view model, set through setVariable. */
    var viewModel: CartController? = null

    /** The close icon (slot 1) and the proceed button (slot 2) that ButtonRowBinding holds. */
    val btnFirst: View
        get() = actionView

    val btnFourth: View
        get() = labelView

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        // Listeners are attached only on a full invalidate. A pass triggered by setVariable alone
        // (flags 1) changes no views.
        if (flags and 2L != 0L) {
            btnFirst.setOnClickListener(closeClickListener)
            btnFourth.setOnClickListener(proceedClickListener)
        }
    }

    /**
     * Always false, since no observable was ever registered.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Variable id 145 is the CartController.
        return if (145 == variableId) {
            viewModel = value as CartController?
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            notifyPropertyChanged(145)
            super.requestRebind()
            true
        } else {
            false
        }
    }

    /**
     * The source ids 2 and 1 passed here are the ones _internalCallbackOnClick switches on.
     */
    val closeClickListener: ClickListener = ClickListener(this, 2)

    val proceedClickListener: ClickListener = ClickListener(this, 1)

    /**
     * Both ids log and call popBackStack() on the hosting activity's fragment manager. A null at any step
     * makes the click a no-op. A non-null navigator that is not an OutOfStockFragment throws
     * ClassCastException.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            // proceed without the out-of-stock items
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Safe cast only on null; a navigator of another type throws here.
                    val outOfStockFragment = viewModel.navigator as OutOfStockFragment?
                    if (outOfStockFragment != null) {
                        LogSink.d()
                        val activity = outOfStockFragment.activity
                        if (activity != null) {
                            val fragManager = activity.supportFragmentManager
                            if (fragManager != null) {
                                // popBackStack is asynchronous, so the dialog is removed after
                                // this callback returns.
                                fragManager.popBackStack()
                            }
                        }
                    }
                }
            }
            // close
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val outOfStockFragment = viewModel.navigator as OutOfStockFragment?
                    if (outOfStockFragment != null) {
                        LogSink.d()
                        val activity = outOfStockFragment.activity
                        if (activity != null) {
                            val fragManager = activity.supportFragmentManager
                            if (fragManager != null) {
                                fragManager.popBackStack()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after both listener properties are initialized, so invalidateAll's pass can attach
     * them. It clears the tags, links the binding to root, and queues the first full pass.
     */
    init {
        btnFirst.tag = null
        btnFourth.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }
}
