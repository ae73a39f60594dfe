/*
 * Binds the favourites screen layout to a FavoritesPresenter. It maps the inflated views once,
 * turns the presenter's observable state into view visibility, and sends three button clicks to
 * the presenter's navigator. Changes arrive through setVariable, onFieldChange or invalidateAll.
 * Each of these ORs bits into dirtyFlags under the object's lock, except invalidateAll, which
 * assigns them; setVariable and invalidateAll also request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose masks they touch. Clicks come back
 * through _internalCallbackOnClick with the source id given to each ClickListener in init.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.address.util.setViewVisibility
import analytics2.ExpressActionEvent
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.favorites.FavoritesPresenter
import app.favorites.FavouritesFragment
import app.ui.base.CartMode
import app.ui.helpers.BottomSheetHelper
import app.ui5.SessionNavigator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.solvelia.designsystem.components.SolveliaBrandLogo
import app.bindingadapters.click.setDebouncedClickListener

/**
 * Each index passed to the base constructor is a slot in the array built by mapBindings, and each
 * cast assumes the layout puts that view type at that slot.
 */
class FavoritesBinding private constructor(view: View, bindings: Array<out Any?>) :
    FavoritesBindingBase(
        null,
        view,
        bindings[9] as AppBarLayout,
        bindings[2] as MaterialButton,
        bindings[19] as ConstraintLayout,
        bindings[7] as AppCompatButton,
        bindings[14] as ComposeView,
        bindings[4] as ImageView,
        bindings[12] as SolveliaBrandLogo,
        bindings[15] as ConstraintLayout,
        bindings[3] as ProgressBar,
        bindings[1] as RecyclerView,
        bindings[5] as TextView,
        bindings[6] as TextView
    ), ClickCallback {

    /**
     * Builds the 23-slot view array from the inflated layout: views tagged for binding are found
     * by their tags, and sViewsWithIds supplies the slots for views without expressions.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 23, null, sViewsWithIds))

    // Bit flags marking which bindings have to be evaluated again.
    var dirtyFlags: Long = -1L
    /**
     * Taken from slot 8 of the view array in init; executeBindings attaches the register click
     * listener to it.
     */
    val registerButton: AppCompatButton
    /**
     * Each listener is created once in init; its source id (3, 1 or 2) picks the branch that runs
     * in _internalCallbackOnClick.
     */
    val registerClickListener: ClickListener
    val discoverClickListener: ClickListener
    val favouritesClickListener: ClickListener

    init {
        // Once mapBindings has found the views, the binding tags it used to locate them are
        // cleared.
        discoverButton.tag = null
        loginButton.tag = null
        toolbarBackIcon.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        registerButton = bindings[8] as AppCompatButton
        registerButton.tag = null
        progressBar.tag = null
        productList.tag = null
        textTitle.tag = null
        toolbarTitle.tag = null
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view)
        // The second argument is the source id reported back to _internalCallbackOnClick and must
        // match one of its when branches.
        registerClickListener = ClickListener(this, 3)
        discoverClickListener = ClickListener(this, 1)
        favouritesClickListener = ClickListener(this, 2)
        // Sets bit 0x20 so the first executeBindings pass attaches the listeners and evaluates
        // every expression.
        invalidateAll()
    }

    /**
     * Source ids map to buttons as 1 discover, 2 login, 3 register. Each branch does nothing when
     * the view model or its navigator is null. A navigator that is not a FavouritesFragment makes
     * the cast throw.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val navigator = viewModel.navigator as FavouritesFragment?
                    if (navigator != null) {
                        val eventTracker = navigator.eventTracker
                        val event = ExpressActionEvent("click", "favorites list", "", "comenzar a descubrir")
                        eventTracker.trackUserActivity(event)
                        val context = navigator.requireContext()
                        val screen = CartMode.HOME
                        val bundle = Bundle.EMPTY
                        // Starts the HOME screen through SessionNavigator with an empty bundle,
                        // after the discover event has been tracked.
                        SessionNavigator.launchActivity(context, screen, true, bundle)
                    }
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val navigator = viewModel.navigator as FavouritesFragment?
                    if (navigator != null) {
                        val bundle = Bundle()
                        // The login branch and the register branch both pass a layer extra of
                        // favourites to their sheet.
                        bundle.putString("layer", "favourites")
                        BottomSheetHelper.showLoginSheetFromFragment(navigator, bundle, null)
                        return
                    }
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val navigator = viewModel.navigator as FavouritesFragment?
                    if (navigator != null) {
                        navigator.tagsAnalyticsManager.logUserInteraction("registro", "inicio", "reg\u00edstrate")
                        val bundle = Bundle()
                        bundle.putString("layer", "favourites")
                        BottomSheetHelper.showRegistrationSheetFromFragment(navigator, bundle, null)
                        return
                    }
                }
            }
        }
    }

    /**
     * Input bits are 0x1 cart state, 0x2 login state in slot 1, 0x4 login state in slot 2, 0x8
     * network state, 0x10 presenter replaced and 0x20 full invalidate. Bits 0x100/0x200 and
     * 0x40/0x80 are added during the pass to record the false/true branch of the cart and login
     * conditions.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var showProgressBar = false
        val cartState: Boolean
        val isNotRegisteredUser: Boolean
        if (dirtyFlags and 0x3fL != 0L) {
            // 0x3d covers every input of the progress-bar condition: cart, slot-2 login, network,
            // presenter and full invalidate. It leaves out slot 1, which only feeds the sign-in
            // views.
            val cartFlags = dirtyFlags and 0x3dL
            if (cartFlags != 0L) {
                val cartStateLive = viewModel?.cartStateLiveData
                // Registering again on each pass makes slot 0 observe the current presenter's
                // LiveData; a null source drops the earlier registration.
                updateLiveDataRegistration(0, cartStateLive)
                // safeUnbox turns a missing LiveData value into false.
                cartState = ViewDataBinding.safeUnbox(cartStateLive?.value as Boolean?)
                if (cartFlags != 0L) {
                    // 0x200 means the cart state is true, so the login state must be read next;
                    // 0x100 records the false branch.
                    dirtyFlags = if (cartState) dirtyFlags or 0x200L else dirtyFlags or 0x100L
                }
            } else {
                cartState = false
            }
            if (dirtyFlags and 0x32L != 0L) {
                val loggedInState = viewModel?.isLoggedIn
                updateRegistration(1, loggedInState)
                // With no presenter or no login field the read gives false, so isNotRegisteredUser
                // becomes true.
                isNotRegisteredUser = !(loggedInState?.get() ?: false)
            } else {
                isNotRegisteredUser = false
            }
        } else {
            isNotRegisteredUser = false
            cartState = false
        }
        var loggedIn: Boolean
        // The login field is read and registered in slot 2 only on passes where the cart state is
        // true.
        if (dirtyFlags and 0x200L != 0L) {
            val loggedInState = viewModel?.isLoggedIn
            updateRegistration(2, loggedInState)
            loggedIn = loggedInState?.get() ?: false
        } else {
            loggedIn = false
        }
        val cartFlags = dirtyFlags and 0x3dL
        if (cartFlags != 0L) {
            // The condition short-circuits: when the cart state is false, the login value is
            // forced to false whatever was read.
            if (!cartState) {
                loggedIn = false
            }
            if (cartFlags != 0L) {
                // 0x80 marks cart and login both true, and that is the only case in which the
                // network state is read.
                dirtyFlags = if (loggedIn) dirtyFlags or 0x80L else dirtyFlags or 0x40L
            }
        } else {
            loggedIn = false
        }
        val networkConnected: Boolean
        if (dirtyFlags and 0x80L != 0L) {
            val networkState = viewModel?.isNetworkConnected
            updateRegistration(3, networkState)
            networkConnected = networkState?.get() ?: false
        } else {
            networkConnected = false
        }
        val visibilityFlags = dirtyFlags and 0x3dL
        // Example: cart true, logged in true and network true set 0x200 and 0x80, so
        // showProgressBar is true. Cart false sets 0x100 and 0x40, skips the network read and
        // leaves showProgressBar false.
        if (visibilityFlags != 0L && loggedIn) {
            showProgressBar = networkConnected
        }
        // Only a full invalidate sets 0x20, so the listeners and the null item animator are
        // applied once per invalidate, not on every data change.
        if (dirtyFlags and 0x20L != 0L) {
            discoverButton.setOnClickListener(discoverClickListener)
            setDebouncedClickListener(loginButton, favouritesClickListener)
            setDebouncedClickListener(registerButton, registerClickListener)
            productList.itemAnimator = null
        }
        // All five sign-in views get the same value. A change in slot 1 reaches only this block.
        if (dirtyFlags and 0x32L != 0L) {
            setViewVisibility(loginButton, isNotRegisteredUser)
            setViewVisibility(toolbarBackIcon, isNotRegisteredUser)
            setViewVisibility(registerButton, isNotRegisteredUser)
            setViewVisibility(textTitle, isNotRegisteredUser)
            setViewVisibility(toolbarTitle, isNotRegisteredUser)
        }
        if (visibilityFlags != 0L) {
            setViewVisibility(progressBar, showProgressBar)
        }
    }

    /**
     * Reports pending work while any dirty bit is set, including bits that arrived after the last
     * snapshot.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x20. That bit falls inside
     * every input mask executeBindings tests, so everything is recomputed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Handles slot 1 by setting bit 0x2. fieldId 0 is data binding's whole-object change id; any
     * other field id is ignored.
     */
    fun onRegistrationChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Handles slot 2 by setting bit 0x4, which lies inside the progress-bar mask 0x3d.
     */
    fun onLoginStateChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Handles slot 0, the cart LiveData, by setting bit 0x1.
     */
    fun onCartStateChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the registration slot used in executeBindings: 0 cart, 1 and 2 login, 3
     * network. Returning true tells the base class the change needs a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onCartStateChanged(fieldId)
            1 -> return onRegistrationChanged(fieldId)
            2 -> return onLoginStateChanged(fieldId)
            3 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only variable id 91 is accepted, and it is cast to FavoritesPresenter. Bit 0x10 makes the
     * next pass read the presenter's fields again. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (91 == variableId) {
            mViewModel = variable as FavoritesPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            notifyPropertyChanged(91)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {

        // Views without binding expressions, mapped to their index in the bindings array.
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Slots 9 to 22 are assigned here; together with the tagged views they fill the 23 slots
         * requested in the constructor.
         */
        init {
            sViewsWithIds.put(R.id.contentLayout, 9)
            sViewsWithIds.put(R.id.clCartProductDetailPanel, 10)
            sViewsWithIds.put(R.id.clCartActionPanel, 11)
            sViewsWithIds.put(R.id.textTitle, 12)
            sViewsWithIds.put(R.id.favoritesLabel, 13)
            sViewsWithIds.put(R.id.cvFavorites, 14)
            sViewsWithIds.put(R.id.borderLayout, 15)
            sViewsWithIds.put(R.id.deliveryAddressTxt, 16)
            sViewsWithIds.put(R.id.txtBestDeliveryTime, 17)
            sViewsWithIds.put(R.id.txtTimeDelivery, 18)
            sViewsWithIds.put(R.id.btnDeliveryTime, 19)
            sViewsWithIds.put(R.id.btnAltIcAddress, 20)
            sViewsWithIds.put(R.id.tvAltAddress, 21)
            sViewsWithIds.put(R.id.txtAltAddress, 22)
        }
    }


}
