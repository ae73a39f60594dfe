/*
 * Binds the account menu screen to a MyAccountViewModel. executeBindings reads four observables
 * from the view model (signed-in flag, title text, item list, loading flag) and registers each one
 * in a slot. When one of them changes, onFieldChange sets its bit in dirtyFlags and a further
 * executeBindings pass updates only the views whose bits are set. Replacing the view model or
 * calling invalidateAll marks every section dirty. Three views share this class as their click
 * callback, and _internalCallbackOnClick opens the login, registration or password-recovery sheet
 * through the view model's navigator.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsEventType
import app.bindingadapters.click.setDebouncedClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.solvelia.customviews.CustomToolbar
import app.dialpad.DeviceInfoUtils
import app.ui.helpers.BottomSheetHelper
import myaccount.AccountNavigator
import myaccount.MyAccountAdapter
import myaccount.MyAccountFragment
import myaccount.MyAccountViewModel
import com.solvelia.ui.myaccount.model.MyAccountItem
import androidx.databinding.adapters.TextViewBindingAdapter
import app.address.util.setViewVisibility

/**
 * Receives the views that mapBindings found, in slot order. Slots 0 to 6 are tagged views, and
 * slots 7 to 9 are the views listed by id in sViewsWithIds.
 */
class AccountMenuBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : AbstractListScreenBinding(
    null as DataBindingComponent?,
    view,
    bindings[1] as RecyclerView,
    bindings[5] as TextView,
    bindings[4] as AppCompatButton,
    bindings[7] as CustomToolbar,
    bindings[3] as AppCompatButton,
    bindings[2] as ProgressBar,
    bindings[6] as TextView
), ClickCallback {

    /**
     * Bitmask of pending work: 1 signed-in flag, 2 title, 4 items, 8 loading, 16 view model
     * replaced, 32 full rebind. It is read and written only inside synchronized(this).
     */
    var dirtyFlags: Long = -1L
    /**
     * Each listener carries a source id (register 2, forgot password 3, login 1), which
     * _internalCallbackOnClick uses to tell which view was tapped.
     */
    val registerClickListener: ClickListener
    val forgotPasswordClickListener: ClickListener
    val loginClickListener: ClickListener

    init {
        val cardView = bindings[9] as CardView
        val scrollView = bindings[8] as NestedScrollView
        // Clears the tags that mapBindings used to locate each view, so they are not left on the
        // views afterwards.
        recyclerView.setTag(null)
        titleView.setTag(null)
        primaryButton.setTag(null)
        secondaryButton.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        progressBar.setTag(null)
        messageView.setTag(null)
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(view)
        registerClickListener = ClickListener(this, 2)
        forgotPasswordClickListener = ClickListener(this, 3)
        loginClickListener = ClickListener(this, 1)
        // Starts with a full rebind, so the first pass sets the listeners and fills every view.
        invalidateAll()
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds))

    /**
     * Sets only bit 32, not all the bits. Every mask in executeBindings includes 32, so this still
     * refreshes everything; for example, 32 and 49 is non-zero, so button visibility is reapplied.
     */
    override fun invalidateAll() {
        synchronized(this) { this.dirtyFlags = 32L }
        requestRebind()
    }

    /**
     * Reports pending work while any dirty bit is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    /**
     * Only the one variable id this layout declares is accepted. Setting it marks bit 16, which
     * every field section includes, so the next pass re-reads all fields from the new view model
     * and moves the registrations to its observables. Any other id returns false and changes
     * nothing.
     */
    override fun setVariable(variable: Int, value: Any?): Boolean {
        if (130 == variable) {
            viewModel = value as MyAccountViewModel?
            synchronized(this) {
                val flag = dirtyFlags or 16L
                this.dirtyFlags = flag
            }
            notifyPropertyChanged(130)
            super.requestRebind()
            return true
        }
        return false
    }

    /**
     * Called from onFieldChange. Only field id 0 marks the title dirty (bit 2); any other field id
     * reports no change.
     */
    fun onChangeViewModelTitle(field: Int): Boolean {
        if (field == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Same pattern for the signed-in flag, which sets bit 1.
     */
    fun onChangeViewModelLoggedIn(field: Int): Boolean {
        if (field == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Same pattern for the item list, which sets bit 4.
     */
    fun onChangeViewModelItems(field: Int): Boolean {
        if (field == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * The library calls this when an observable registered through updateRegistration changes. The
     * index is the slot given at registration (0 to 3), and returning true asks for a rebind.
     * Unknown slots return false.
     */
    public override fun onFieldChange(index: Int, any: Any?, field: Int): Boolean = when (index) {
        0 -> { // VM logged in
            val vm = any as ObservableBoolean?
            onChangeViewModelLoggedIn(field)
        }
        1 -> { // VM title
            val vm = any as ObservableField<*>?
            onChangeViewModelTitle(field)
        }
        2 -> { // VM items
            val vm = any as ObservableArrayList<*>?
            onChangeViewModelItems(field)
        }
        // The loading flag is handled inline with bit 8, in the same way as the helper methods.
        3 -> { // VM loading
            val vm = any as ObservableBoolean?
            if (field == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                true
            } else {
                false
            }
        }
        else -> false
    }

    /**
     * sourceId comes from the listener that fired: 1 login, 2 registration, 3 forgot password.
     * Each case does nothing if the view model or its navigator is null. The navigator must be a
     * MyAccountFragment, or the cast throws.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    val navigator = viewModel.getNavigator() as AccountNavigator?
                    if (navigator != null) {
                        val fragmentNavigator = navigator as MyAccountFragment
                        val args = Bundle()
                        args.putString("layer", "mi cuenta")
                        // The fragment is passed both as the host and as the third argument; the
                        // registration case passes null in that position.
                        BottomSheetHelper.showLoginSheetFromFragment(
                            fragmentNavigator,
                            args,
                            fragmentNavigator
                        )
                    }
                }
            }
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    val navigator = viewModel.getNavigator() as AccountNavigator?
                    if (navigator != null) {
                        val fragmentNavigator = navigator as MyAccountFragment
                        val tagsLogger = fragmentNavigator.tagsAnalyticsManager
                        // The registration tap is logged before the sheet is shown, so the event
                        // is recorded first.
                        tagsLogger.logUserInteraction(
                            "registro",
                            "inicio",
                            "regístrate"
                        )
                        val args = Bundle()
                        args.putString("layer", "mi cuenta")
                        BottomSheetHelper.showRegistrationSheetFromFragment(
                            fragmentNavigator,
                            args,
                            null
                        )
                    }
                }
            }
            3 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    val navigator = viewModel.getNavigator() as AccountNavigator?
                    if (navigator != null) {
                        val fragmentNavigator = navigator as MyAccountFragment
                        // The same bundle goes to the analytics event and to the recovery sheet.
                        val bundle = DeviceInfoUtils.bundleOf(
                            Pair("layer", "my_account")
                        )
                        val analyticsManager = fragmentNavigator.appAnalyticsManager
                        val eventType = AnalyticsEventType.APP_UPDATE
                        analyticsManager.logEvent("login_forgotpassword_click", bundle)
                        BottomSheetHelper.showPasswordRecoveryFromFragment(fragmentNavigator, bundle)
                    }
                }
            }
        }
    }

    /**
     * Copies and clears the dirty bits under the lock. A change that arrives while the views are
     * being updated then sets fresh bits and causes another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var isEnabled = false
        var title: String? = null
        var items: ObservableArrayList<MyAccountItem>? = null
        var progressVisibility = 0
        // 63 covers all six low bits. Each nested mask combines one field bit with 16 and 32; for
        // example, a title change alone gives flags 2, so only the 50 sections run.
        if ((dirtyFlags and 63L) != 0L) {
            if ((dirtyFlags and 49L) != 0L) {
                val loggedIn = if (viewModel != null) viewModel.isLoggedIn else null
                // Registering in slot 0 makes later changes come back to onFieldChange with index
                // 0. Passing null when there is no view model drops the earlier registration.
                updateRegistration(0, loggedIn)
                // The account buttons are shown only while signed out
                isEnabled = !(loggedIn?.get() ?: false)
            }

            if ((dirtyFlags and 50L) != 0L) {
                val titleField = if (viewModel != null) viewModel.progressVisible else null
                updateRegistration(1, titleField)
                title = titleField?.get() as String? // VM title
            }

            if ((dirtyFlags and 52L) != 0L) {
                // The list is registered but not unwrapped; the list itself is handed to the
                // adapter further down.
                items = if (viewModel != null) viewModel.items else null // VM items
                updateRegistration(2, items)
            }

            val loadingFlag = dirtyFlags and 56L
            if (loadingFlag != 0L) {
                val loading = if (viewModel != null) viewModel.isLoading else null
                updateRegistration(3, loading)
                val isLoading = loading?.get() ?: false // VM loading
                if (loadingFlag != 0L) {
                    dirtyFlags = dirtyFlags or if (isLoading) 128L else 64L
                }
                // A true loading flag gives VISIBLE; false, or no observable at all, gives GONE.
                progressVisibility = if (!isLoading) View.GONE else View.VISIBLE
            }
        }

        // The adapter is refilled only when it is a MyAccountAdapter and a list is present;
        // otherwise its contents stay as they are. It is cleared first, so rows are not appended a
        // second time.
        if ((dirtyFlags and 52L) != 0L) {
            val adapter = recyclerView.adapter as? MyAccountAdapter
            if (adapter != null && items != null) {
                adapter.items.clear()
                adapter.addItems(ArrayList())
                adapter.addItems(items)
            }
        }
        if ((dirtyFlags and 50L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title)
        }
        // Click listeners are set only on a full rebind, because they do not depend on any view
        // model field.
        if ((dirtyFlags and 32L) != 0L) {
            setDebouncedClickListener(primaryButton, registerClickListener)
            setDebouncedClickListener(secondaryButton, loginClickListener)
            setDebouncedClickListener(messageView, forgotPasswordClickListener)
        }
        // All three account views follow the single signed-out value computed above.
        if ((dirtyFlags and 49L) != 0L) {
            setViewVisibility(primaryButton, isEnabled)
            setViewVisibility(secondaryButton, isEnabled)
            setViewVisibility(messageView, isEnabled)
        }
        if ((dirtyFlags and 56L) != 0L) {
            progressBar.visibility = progressVisibility
        }
    }

    /**
     * Views that mapBindings collects by id, mapped to slots 7, 8 and 9 of the bindings array.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(2131428089, 7)
            put(2131429361, 8)
            put(2131428098, 9)
        }
    }
}
