/*
 * Binds an orders screen's toolbar and a sign-in prompt to an OrdersViewModel, and turns clicks on
 * the two prompt buttons into login or registration bottom sheets. Observable changes and a new
 * view model only set bits in dirtyFlags. executeBindings takes and clears those bits under the
 * lock and updates just the views tied to them. Four observable slots are registered there, and
 * onFieldChange receives the same slot numbers.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.address.util.setGroupVisibility
import app.address.util.setViewVisibility
import app.bindingadapters.click.setDebouncedClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.order.enums.OrdersFragment
import app.order.enums.OrdersViewModel
import app.ui.helpers.BottomSheetHelper
import com.solvelia.customviews.CustomToolbar
import com.solvelia.R

/**
 * The parent receives slots 1, 6, 3, 4 and 5 of the mapped array. Slot 0 is the root, slots 2 and
 * 7 are kept as fields here, and slots 8 to 11 are the views named in sViewsWithIds.
 */
class RegisterPromptBinding private constructor(
    root: View,
    bindings: Array<Any?>,
) : ToolbarButtonBinding(
    null,
    root,
    bindings[1] as CustomToolbar,
    bindings[6] as AppCompatButton,
    bindings[3] as ImageView,
    bindings[4] as TextView,
    bindings[5] as TextView,
), ClickCallback {
    /**
     * Bits: 0x1 isNetworkConnected, 0x2 hasCartItems, 0x4 cartCount, 0x8 isLoggedIn, 0x10 view
     * model replaced, 0x20 full rebind. The value -1 marks everything dirty until init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1

    val rootLayout: ConstraintLayout

    val registerButton: AppCompatButton

    val loginClickListener: ClickListener
    val registerClickListener: ClickListener

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds))

    init {
        toolbar.tag = null
        confirmButton.tag = null
        icon.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        rootLayout = bindings[2] as ConstraintLayout
        rootLayout.tag = null
        registerButton = bindings[7] as AppCompatButton
        registerButton.tag = null
        subtitleText.tag = null
        titleText.tag = null
        setRootTag(root)
        // Source id 1 goes to confirmButton and source id 2 to registerButton, as wired in
        // executeBindings.
        loginClickListener = ClickListener(this, 1)
        registerClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Setting 32 (0x20) replaces any pending bits; every mask in executeBindings includes that
     * bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }


    /**
     * Only variable id 128 is accepted, and other ids return false. Bit 0x10 forces every slot to
     * be re-read from the new view model.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when {
            128 == variableId -> {
                mViewModel = variable as OrdersViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16
                }
                notifyPropertyChanged(128)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * The slots match updateRegistration: 0 isNetworkConnected, 1 hasCartItems, 2 cartCount, 3
     * isLoggedIn. Only fieldId 0 marks a bit; anything else returns false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeIsLoggedIn(fieldId)
            1 -> return onChangeHasAccount(fieldId)
            2 -> return onChangeTitle(fieldId)
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onChangeIsLoggedIn(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    fun onChangeHasAccount(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Each mask is one observable bit plus 0x10 and 0x20. A changed observable refreshes only its
     * own views, while a new view model or a full rebind refreshes all of them.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        var isLoggedIn = false
        var hasAccount = false
        var title = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var isLoggedInModelIsLoggedInObservableBooleanGet = false
        if (dirtyFlags and 0x3f != 0L) {
            if (dirtyFlags and 0x31 != 0L) {
                val isNetworkConnected = viewModel?.isNetworkConnected
                updateRegistration(0, isNetworkConnected)
                isLoggedIn = isNetworkConnected?.get() ?: false
            }
            if (dirtyFlags and 0x32 != 0L) {
                val hasCartItems = viewModel?.hasCartItems
                updateRegistration(1, hasCartItems)
                hasAccount = hasCartItems?.get() ?: false
            }
            if (dirtyFlags and 0x34 != 0L) {
                val cartCount = viewModel?.cartCount
                updateRegistration(2, cartCount)
                // safeUnbox turns a missing view model or a null count into 0.
                title = ViewDataBinding.safeUnbox(cartCount?.get())
            }
            if (dirtyFlags and 0x38 != 0L) {
                val isLoggedIn2 = viewModel?.isLoggedIn
                updateRegistration(3, isLoggedIn2)
                val isLoginModelIsLoggedInObservableBooleanGet = isLoggedIn2?.get() ?: false
                // The six prompt views below receive the negation. Example: with no view model,
                // get() ?: false yields false, so each of them receives true.
                isLoggedInModelIsLoggedInObservableBooleanGet = !isLoginModelIsLoggedInObservableBooleanGet
            }
        }
        if (dirtyFlags and 0x31 != 0L) {
            // The back-button flag is the value read from isNetworkConnected under the 0x31 mask.
            toolbar.setBackButton(isLoggedIn, false)
        }
        if (dirtyFlags and 0x32 != 0L) {
            toolbar.setBadgeVisible(hasAccount)
        }
        if (dirtyFlags and 0x34 != 0L) {
            toolbar.setBadgeCount(title)
        }
        // Both click listeners are attached only on a full rebind.
        if (dirtyFlags and 0x20 != 0L) {
            setDebouncedClickListener(confirmButton, loginClickListener)
            setDebouncedClickListener(registerButton, registerClickListener)
        }
        if (dirtyFlags and 0x38 != 0L) {
            setViewVisibility(confirmButton, isLoggedInModelIsLoggedInObservableBooleanGet)
            setViewVisibility(icon, isLoggedInModelIsLoggedInObservableBooleanGet)
            setGroupVisibility(rootLayout, isLoggedInModelIsLoggedInObservableBooleanGet)
            setViewVisibility(registerButton, isLoggedInModelIsLoggedInObservableBooleanGet)
            setViewVisibility(subtitleText, isLoggedInModelIsLoggedInObservableBooleanGet)
            setViewVisibility(titleText, isLoggedInModelIsLoggedInObservableBooleanGet)
        }
    }

    /**
     * Neither source does anything unless a view model and its navigator are set. The navigator is
     * cast to OrdersFragment, which throws for any other type.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val vm = mViewModel
                if (vm != null) {
                    val nav = vm.navigator
                    if (nav != null) {
                        BottomSheetHelper.showLoginSheetFromFragment(
                            nav as OrdersFragment,
                            Bundle().apply { putString("layer", "orders") },
                            null
                        )
                    }
                }
            }
            2 -> {
                val vm = mViewModel
                if (vm != null) {
                    val nav = vm.navigator
                    if (nav != null) {
                        val fragment = nav as OrdersFragment
                        // The interaction is logged before the sheet opens. Both sheets get a
                        // Bundle with "layer" set to "orders", and null as the last argument.
                        fragment.appTracker.logUserInteraction("registro", "inicio", "regístrate")
                        BottomSheetHelper.showRegistrationSheetFromFragment(
                            fragment,
                            Bundle().apply { putString("layer", "orders") },
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps four layout ids to slots 8 to 11, so mapBindings also collects these views, which get
     * no bound values.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivIllustration, 8)
            sViewsWithIds.put(R.id.guideline1, 9)
            sViewsWithIds.put(R.id.guideline2, 10)
            sViewsWithIds.put(R.id.guideline3, 11)
        }
    }
}
