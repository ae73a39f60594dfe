/*
 * Base class for checkout fragments that adds dependency injection, back handling, a toolbar, a
 * shared progress dialog and a login round trip to a subclass-supplied view model. onAttach
 * injects the helpers. onCreate routes the system back button through onBackPressed. onViewCreated
 * shows the toolbar, creates the dialog and subscribes it to the host activity's progress streams
 * until onDestroyView. loginAndContinue stores a pair of callbacks and launches the session
 * helper's login intent; the result handler picks one callback and then resets both. Smaller
 * helpers cover toasts, network checks, navigation and logout.
 */
package com.welderel.checkout.base

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import app.theme.StoreThemeResolver
import androidx.activity.result.contract.ActivityResultContracts
import dagger.android.support.DaggerFragment
import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.checkout.R
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.helper.CheckoutUtilityHelper
import com.welderel.checkout.base.helper.session.CheckoutSessionHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.dialog.CustomProgressDialog
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper
import core.mobile.session.common.CoreUserProfileHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseMvvmFragmentCompose<V : BaseViewModel<*>> : DaggerFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var checkoutNavigatorHelper: CheckoutNavigatorHelper

    @Inject
    lateinit var faThemeFactory: StoreThemeResolver

    @Inject
    lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager

    lateinit var checkoutUtility: CheckoutUtility

    @Inject
    lateinit var checkoutLoggerHelper: CheckoutLoggerHelper

    @Inject
    lateinit var checkoutCommonAnalyticsHelper: CheckoutCommonAnalyticsHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var sessionHelper: CheckoutSessionHelper

    @Inject
    lateinit var sessionCiamAnalyticsHelper: SessionCiamAnalyticsHelper

    @Inject
    lateinit var coreUserProfileHelper: CoreUserProfileHelper

    @Inject
    lateinit var checkoutUtilityHelper: CheckoutUtilityHelper

    @Inject
    lateinit var checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper

    @Inject
    lateinit var checkoutUtilHelper: CheckoutUtilHelper

    @Inject
    lateinit var featureFlagHelper: CheckoutFeatureFlagHelper

    /**
     * Stays null when no context was available in onViewCreated, which makes showProgressDialog
     * and dismissProgressDialog no-ops.
     */
    private var progressDialog: CustomProgressDialog? = null

    /**
     * Only cleared, not disposed, in onDestroyView, so the same container can take new
     * subscriptions when the view is created again.
     */
    private val progressDisposables = CompositeDisposable()

    /**
     * Callbacks for the pending login. They default to no-ops and are reset after every result, so
     * each launch fires at most one of them once.
     */
    private var loginSuccessCallback: () -> Unit = {}
    private var loginClosedCallback: () -> Unit = {}

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val navController = NavHostFragment.findNavController(this)
                // Takes the parent graph of the destination below the current one on the back
                // stack, which is the graph the user came from.
                val currentDestination = navController.previousBackStackEntry?.destination
                val id = currentDestination?.parent?.id
                // Example: RESULT_OK with an empty cart id and a previous graph of
                // shipping_nav_graph_cc runs loginClosedCallback. The same result with any other
                // graph, or no previous entry, runs loginSuccessCallback, as does any non-empty
                // cart id.
                when {
                    // Without a cart, a login started from a checkout graph is treated as closed
                    viewModel.fetchCartId().isEmpty() -> {
                        id?.let {
                            if (it == R.id.cart_nav_graph_cc ||
                                it == R.id.shipping_nav_graph_cc ||
                                it == R.id.nav_graph_payment_cc
                            ) {
                                loginClosedCallback()
                            } else {
                                loginSuccessCallback()
                            }
                        } ?: loginSuccessCallback()
                    }
                    else -> {
                        loginSuccessCallback()
                    }
                }
            } else if (it.resultCode == Activity.RESULT_CANCELED) {
                // A result code other than OK or CANCELED runs neither callback, but the reset
                // below still happens.
                loginClosedCallback()
            }
            loginSuccessCallback = {}
            loginClosedCallback = {}
        }

    /**
     * The login result handler reads this, so it must be usable whenever a login returns.
     */
    abstract val viewModel: V

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fields marked @Inject are populated here, before onCreate, so later lifecycle methods
        // can use them.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Owned by this fragment's lifecycle, so the callback only intercepts back while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Subclasses return true from onBackPressed to consume back; otherwise the
                    // nav controller navigates up.
                    if (!onBackPressed()) {
                        NavHostFragment.findNavController(this@BaseMvvmFragmentCompose).navigateUp()
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default toolbar has type 10, which show() ignores, so the activity toolbar only
        // changes when a subclass overrides buildToolbar.
        buildToolbar().show()
        // The null check keeps one dialog across view recreations. The progress streams below are
        // only subscribed when the host is a BaseMvvmActivity, and their errors are only logged.
        if (progressDialog == null) {
            context?.let { progressDialog = CustomProgressDialog(it) }
        }
        (activity as? BaseMvvmActivity<*, *>)?.showProgress?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            { showProgressDialog() },
            { checkoutLoggerHelper.e("", "", it) }
        )?.let { progressDisposables.add(it) }
        (activity as? BaseMvvmActivity<*, *>)?.dismissProgress?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            { dismissProgressDialog() },
            { checkoutLoggerHelper.e("", "", it) }
        )?.let { progressDisposables.add(it) }
    }

    override fun onDestroyView() {
        // Drops the progress subscriptions so a destroyed view no longer reacts to the activity's
        // progress events.
        progressDisposables.clear()
        super.onDestroyView()
    }

    @Suppress("TYPEALIAS_EXPANSION_DEPRECATION")
    fun loginAndContinue(
        isFromCart: Boolean = false,
        shouldLogOut: Boolean = true,
        loginSuccessCallback: () -> Unit = {},
        loginClosedCallback: () -> Unit = {}
    ) {
        // A second call before the first result arrives replaces the first pair of callbacks.
        this.loginSuccessCallback = loginSuccessCallback
        this.loginClosedCallback = loginClosedCallback
        sessionHelper.loginAndContinue(requireActivity(), isFromCart, shouldLogOut).let {
            startForResult.launch(
                it
            )
        }
    }

    fun isUserLoggedIn(): Boolean {
        return coreUserProfileHelper.isLoggedInUser()
    }

    /**
     * Type 10 works as a "no toolbar" marker. Override to ask the host activity for a toolbar.
     */
    open fun buildToolbar(): FragmentToolbar =
        FragmentToolbar.Builder()
            .withType(10)
            .build()

    /**
     * Return true to consume back; false lets the nav controller navigate up.
     */
    open fun onBackPressed() = false

    open fun FragmentToolbar.show() {
        // A host that is neither base activity type gets no toolbar even for other types.
        if (type != 10) {
            if (activity is BaseMvvmActivity<*, *>) {
                (activity as? BaseMvvmActivity<*, *>)?.buildToolbarWith(this, faThemeFactory)
            } else {
                (activity as? BaseMvvmActivityCompose<*>)?.buildToolbarWith(this, faThemeFactory)
            }
        }
    }

    fun navigateToCart() {
        val intent = Intent(requireActivity(), CartActivity::class.java)
        // With CLEAR_TOP, an existing CartActivity in the task is brought forward and the
        // activities above it are removed. The current activity is then finished.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        activity?.finish()
    }

    fun navigateToHome() {
        checkoutNavigatorHelper.navigateToHome(requireContext())
    }

    fun showToast(@StringRes messageResId: Int) {
        context?.let { Toast.makeText(it, messageResId, Toast.LENGTH_SHORT).show() }
    }

    @Suppress("CUSTOM_GETTERS_SETTERS")
    fun showToast(message: String?) {
        // A null or empty message shows nothing. Otherwise the toast uses a custom text view with
        // 32-pixel padding on a rounded background of radius 60 pixels.
        message?.let {
            if (it.isNotEmpty()) {
                context?.let { context ->
                    val toast = Toast(context.applicationContext)
                    val textView = TextView(context).apply {
                        text = message
                        setTextColor(ContextCompat.getColor(context, R.color.fpay_gold_4))
                        setPadding(32, 32, 32, 32)
                        background = GradientDrawable().apply {
                            setColor(ContextCompat.getColor(context, R.color.fpay_snow_1))
                            cornerRadius = 60f
                        }
                    }
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = textView
                    toast.show()
                }
            }
        }
    }

    open fun showProgressDialog() {
        // Comparing with false skips both a null dialog and one that is already showing, so
        // repeated show events do not stack.
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    open fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    fun doOnNetworkConnected(action: () -> Unit) {
        // Without a connection, the action is skipped and only a short no-connection toast
        // appears.
        if (checkoutUtilityHelper.hasInternet()) {
            action()
        } else {
            showToast(R.string.no_internet_connection)
        }
    }

    fun doOnNetworkConnected(actionConnected: () -> Unit, actionNotConnected: () -> Unit) {
        if (checkoutUtilityHelper.hasInternet()) {
            actionConnected()
        } else {
            actionNotConnected()
        }
    }

    fun deleteUserData() {
        // Logs out through the session helper, then closes the host activity.
        sessionHelper.logoutTask(requireActivity())
        activity?.finish()
    }
}
