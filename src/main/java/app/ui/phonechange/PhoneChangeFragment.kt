/*
 * PhoneChangeFragment is a full-screen bottom sheet for entering a new phone number; it binds its
 * form to PhoneChangeViewModel and acts as that model's navigator. The constructor only wires
 * lazies: ViewModelLazy gets store, factory and extras producers, and the edit-details flag is
 * read from arguments on first use, so both resolve in onViewCreated. onViewCreated registers the
 * fragment as navigator and copies the flag into the model. It then hooks the toolbar and
 * error-text clicks to PhoneChangeCallback actions. When the remote phone-validation config
 * enables it, the error text is swapped for a support footer and a floating support button is
 * added.
 */
package app.ui.phonechange

import java.util.concurrent.TimeUnit
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.base.BaseBottomSheetFragment
import app.config.CompositeCallback
import app.dashboard.LayoutListener
import app.databinding.FormBinding
import com.jakewharton.rxbinding3.view.clicks
import app.help.ui.HelpCenterAnalytics
import app.help.ui.SupportViewFactory
import app.helpcenter.casedetail.ViewModelStoreProvider
import app.helpcenter.createcase.DispatchLambda
import remoteconfig.RemoteConfigManager
import com.solvelia.cart.service.CartViewModel
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class PhoneChangeFragment : BaseBottomSheetFragment<FormBinding, PhoneChangeViewModel>(), PhoneChangeNavigator {
    /**
     * These lateinit fields must be set before onViewCreated or the callbacks run; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cartViewModel: CartViewModel
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    lateinit var whatsAppSupportButtonAnalyticsManager: HelpCenterAnalytics
    /**
     * Set in onViewCreated; stays null when the support config is off or the binding has no root
     * layout.
     */
    var whatsAppDialog: ExtendedFloatingActionButton? = null
    private val viewModelLazy: ViewModelLazy<PhoneChangeViewModel>
    val fromEditPersonalDetailsLazy: Lazy<Any?>

    init {
        val factoryProducer = PhoneChangeCallback(this, 2)
        val ownerProducer = DispatchLambda(this, 12)
        // The owner is resolved once, without synchronization, and shared by the store and extras
        // producers, so both refer to the same ViewModelStoreOwner.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, DispatchLambda(ownerProducer, 13)) as Lazy<ViewModelStoreOwner>
        val viewModelClass = PhoneChangeViewModel::class
        val storeProducer = ViewModelStoreProvider(ownerLazy, 12)
        val extrasProducer = ViewModelStoreProvider(ownerLazy, 13)
        // The view model is created on the first read of value, which here is in onViewCreated or
        // getViewModel.
        viewModelLazy = ViewModelLazy(
            viewModelClass,
            storeProducer as () -> ViewModelStore,
            factoryProducer as () -> ViewModelProvider.Factory,
            extrasProducer as () -> CreationExtras
        )
        // The argument is read only once, so later changes to the arguments bundle are not seen.
        fromEditPersonalDetailsLazy = lazy(PhoneChangeCallback(this, 3))
    }

    override fun getBindingVariable(): Int {
        return 219
    }

    override fun getLayoutId(): Int {
        return 2131624065
    }

    override fun getViewModel(): PhoneChangeViewModel {
        return viewModelLazy.value
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The navigator must be set before a request returns, because ResultHandler reaches this
        // fragment through it on success.
        viewModelLazy.value.setNavigator(this)
        // The cast holds because action 3 always yields a Boolean.
        viewModelLazy.value.fromEditPersonalDetails = fromEditPersonalDetailsLazy.value as Boolean
        setBottomSheetFullScreen()
        val toolbar = mViewDataBinding?.toolbar
        if (toolbar != null) {
            toolbar.setOnBackClickListener { PhoneChangeCallback(this, 0)() }
        }
        val errorText = mViewDataBinding?.errorText
        if (errorText != null) {
            val action = PhoneChangeCallback(this, 1)
            val clicks = errorText.clicks()
            // throttleFirst passes the first click and drops the others within the next second, so
            // fast taps run action 1 at most once per second.
            val throttledClicks = clicks.throttleFirst(1000L, TimeUnit.MILLISECONDS)
            val onClick = CompositeCallback(1, action)
            throttledClicks.subscribe { onClick(it) }
        }
        val phoneValidation = solveliaRemoteConfig.getWhatsAppChatConfig().phoneValidation
        // A null config, or one with enableWhatsApp false, skips the whole block and leaves the
        // default error text in place.
        if (phoneValidation != null && phoneValidation.enableWhatsApp) {
            val footerText = mViewDataBinding?.footerText
            if (footerText != null) {
                // The footer and icon take the place of the error text, helper text and divider.
                mViewDataBinding?.footerText?.visibility = View.VISIBLE
                mViewDataBinding?.iconImage?.visibility = View.VISIBLE
                mViewDataBinding?.errorText?.visibility = View.GONE
                mViewDataBinding?.helperText?.visibility = View.GONE
                mViewDataBinding?.divider?.visibility = View.GONE
                // The help-center view is logged only when a footer view exists.
                whatsAppSupportButtonAnalyticsManager.trackHelpCenterView("phone_change")
                val requireContext = requireContext()
                val string = getString(2132084438)
                val string2 = getString(2132082729)
                SupportViewFactory.applySupportLink(
                    requireContext,
                    footerText,
                    string,
                    string2,
                    phoneValidation
                ) { PhoneChangeCallback(this, 5)() }
            }
            val rootLayout = mViewDataBinding?.rootLayout
            if (rootLayout != null) {
                val requireContext2 = requireContext()
                // The button is added to the root layout; its click runs action 4.
                whatsAppDialog = SupportViewFactory.createSupportButton(
                    requireContext2,
                    rootLayout,
                    phoneValidation,
                    onClickAction = { PhoneChangeCallback(this, 4)() }
                )
                whatsAppSupportButtonAnalyticsManager.trackWspButtonView("phone_change")
            }
            val rootLayout2 = mViewDataBinding?.rootLayout
            if (rootLayout2 != null) {
                // This listener is added whenever the config is on, even if there was no footer
                // view.
                rootLayout2.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(9, rootLayout2, this))
            }
        }
    }
}
