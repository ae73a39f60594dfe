/*
 * Base fragment for MVVM checkout screens: Dagger injects its fields in onAttach, onCreateView
 * inflates a data-binding layout, and onViewCreated binds the subclass's view model, shows the
 * toolbar and wires a progress dialog to the host activity's progress streams. The order of calls
 * matters: injection must come before onCreate reads the user profile, and the binding set in
 * onCreateView is what performDataBinding later uses. Progress subscriptions are made in
 * onViewCreated and cleared in onDestroyView, so each new view gets a fresh set. Login runs
 * through an activity result, with callbacks that loginAndContinue stores and the result handler
 * resets. Helper methods cover network checks, toasts, navigation to cart or home, and mapping
 * payment error codes to message holders.
 */
package com.welderel.checkout.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.R
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.CheckoutUtilityHelper
import com.welderel.checkout.base.helper.session.CheckoutSessionHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.dialog.CustomProgressDialog
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper
import com.welderel.checkout.payment.models.PspErrorMessageHolder
import com.welderel.checkout.payment.util.PaymentUtil
import androidx.core.content.ContextCompat
import core.mobile.common.ErrorBody
import core.mobile.common.ResponseState
import core.mobile.session.common.CoreUserProfileHelper
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.theme.StoreThemeResolver

abstract class BaseMvvmFragmentCC<T : ViewDataBinding, V : BaseViewModel<*>> :
    DaggerFragment() {

    /**
     * Set in onCreate from the user profile, and set to an empty string when the profile gives
     * null; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var countryCode: String

    /**
     * Lazy, so the remote-config helper is read on first access, after injection in onAttach has
     * set it; reading before injection would throw.
     */
    val catalystTitleConfig by lazy { checkoutFirebaseHelper.catalystTitleConfig }
    val catalystCartData by lazy { checkoutFirebaseHelper.catalystCartConfig }
    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires; the result is routed to the callbacks that the latest
     * loginAndContinue call stored.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The previous back stack entry's parent graph tells the handler where the user came
            // from when no cart exists yet.
            val navHostController= NavHostFragment.findNavController(this)
            // Null when there is no previous entry or its destination has no parent graph.
            val destinationIdPreviousStack = navHostController.previousBackStackEntry?.destination?.parent?.id
            // With a cart id the result always counts as success; without one, the outcome depends
            // on the previous graph.
            if (viewModel.fetchCartId().isEmpty()) {
                // Example: RESULT_OK, empty cart id, previous entry inside the cart graph, so the
                // closed callback runs, not the success one; the shipping and payment graphs below
                // take the same path.
                if (destinationIdPreviousStack != null && destinationIdPreviousStack == CheckoutResourceIds.ViewIds.cart_nav_graph_cc) {
                    loginClosedCallback.invoke()
                }else if (destinationIdPreviousStack != null && destinationIdPreviousStack == CheckoutResourceIds.ViewIds.shipping_nav_graph_cc) {
                    loginClosedCallback.invoke()
                } else if(destinationIdPreviousStack != null && destinationIdPreviousStack == CheckoutResourceIds.ViewIds.nav_graph_payment_cc){
                    loginClosedCallback.invoke()
                }
                else {
                    // Reached with an empty cart id when the previous graph is null or is none of
                    // the three checked graphs.
                    loginSuccessCallback.invoke()
                }
            } else {
                loginSuccessCallback.invoke()
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // A result code that is neither RESULT_OK nor RESULT_CANCELED invokes neither
            // callback, but the reset below still runs.
            loginClosedCallback.invoke()
        }
        // Both callbacks are reset after every result, so a later result cannot rerun lambdas from
        // an earlier loginAndContinue call, and the captured lambdas are released.
        loginSuccessCallback = {}
        loginClosedCallback = {}
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionHelper: CheckoutSessionHelper
    @Inject
    lateinit var checkoutLoggerHelper: CheckoutLoggerHelper

    @Inject
    lateinit var checkoutFirebaseCrashlyticsHelper: CheckoutFirebaseCrashlyticsHelper

    @Inject
    lateinit var checkoutUtilityHelper: CheckoutUtilityHelper

    @Inject
    lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager

    @Inject
    lateinit var featureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var sessionCiamAnalyticsHelper: SessionCiamAnalyticsHelper

    @Inject
    lateinit var checkoutNavigatorHelper: CheckoutNavigatorHelper

    /**
     * Passed to the host activity whenever a toolbar is built in show().
     */
    @Inject
    lateinit var faThemeFactory: StoreThemeResolver

    @Inject
    lateinit var checkoutUtility: CheckoutUtility

    @Inject
    lateinit var checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper

    @Inject
    lateinit var checkoutCommonAnalyticsHelper: CheckoutCommonAnalyticsHelper

    @Inject
    lateinit var coreUserProfileHelper: CoreUserProfileHelper

    /**
     * These hold the pair from the most recent loginAndContinue call; a second call before a
     * result arrives replaces the first pair.
     */
    private var loginSuccessCallback: () -> Unit = {}
    private var loginClosedCallback: () -> Unit = {}


    /**
     * Readable by subclasses but written only here; it stays null until onCreateView, and also
     * when DataBindingUtil.inflate returns null.
     */
    var viewDataBinding: T? = null
        private set

    /**
     * The binding's root, returned to the fragment manager from onCreateView.
     */
    private var mFragmentView: View? = null

    /**
     * Built in onViewCreated only while null, so one dialog instance survives view recreation.
     */
    private var progressDialog: CustomProgressDialog? = null

    /**
     * Holds the subscriptions to the host activity's progress streams. It is cleared, not
     * disposed, in onDestroyView, so the same container can take new subscriptions when the view
     * is recreated.
     */
    private val progressDisposables = CompositeDisposable()

    /**
     * The viewModel property below has a getter and no backing field, so every read of it calls
     * this method; the JvmName on that getter keeps it from clashing with this method's JVM
     * signature.
     */
    abstract fun getViewModel(): V

    /** The view model as a property, for the code of this class and its subclasses. */
    @get:JvmName("viewModelValue")
    val viewModel: V get() = getViewModel()


    /**
     * Override for set binding fragment variable
     *
     * @return variable id
     */
    abstract fun getBindingVariable(): Int

    /**
     * @return layout resource id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int


    /**
     * Injection happens here, so onCreate can already use coreUserProfileHelper and every other
     * injected helper.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, the callback is only active while the fragment is
        // at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A subclass returns true to consume the press itself; with the default false, the
                // nav controller pops one level with navigateUp.
                val onBackPressedFromFragment = onBackPressed()
                if (!onBackPressedFromFragment) {
                    NavHostFragment.findNavController(requireNotNull(this@BaseMvvmFragmentCC)).navigateUp()
                }
            }

        })
        // orEmpty keeps the lateinit non-null even when the profile has no country code.
        countryCode = coreUserProfileHelper.countryCode().orEmpty()
    }

    /**
     * Hook for subclasses, called from the back-press callback registered in onCreate.
     */
    open fun onBackPressed() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: T? = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewDataBinding = binding
        mFragmentView = binding?.root
        return  mFragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This needs the binding from onCreateView and a viewLifecycleOwner, which only exists
        // once a view has been created, so it runs here and not in onCreate.
        performDataBinding()
        // Subclasses override buildToolbar to choose the toolbar; show() decides whether the host
        // activity builds it.
        buildToolbar().show()
        // The dialog is created once. Then, when the host is a BaseMvvmActivity, its showProgress
        // and dismissProgress streams are observed on the main thread to show and dismiss the
        // dialog. Errors on either stream are only logged, and both subscriptions go into
        // progressDisposables.
        if (progressDialog == null) {
            context?.let {
                progressDialog = CustomProgressDialog(it)
            }
        }
        (activity as? BaseMvvmActivity<*, *>)?.showProgress?.let { mv ->
            mv.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { showProgressDialog() },
                    { throwable ->
                        checkoutLoggerHelper.e("", "", throwable)
                    }
                ).also { progressDisposables.add(it) }
        }

        (activity as? BaseMvvmActivity<*, *>)?.dismissProgress?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe(
            { dismissProgressDialog() },
            { throwable ->
                checkoutLoggerHelper.e("", "", throwable)
            }
        )?.let { progressDisposables.add(it) }
    }

    override fun onDestroyView() {
        // Clearing before super stops activity progress events from reaching the dialog once this
        // view is gone.
        progressDisposables.clear()
        super.onDestroyView()
    }

    /**
     * The default toolbar has type 10, which show() skips, so a subclass that does not override
     * this gets no toolbar built by the activity.
     */
    open fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withType(10)
            .build()
    }

    /**
     * Declared as a member extension so it can reach activity and faThemeFactory; a host that is
     * not a BaseMvvmActivity builds nothing.
     */
    open fun FragmentToolbar.show() {
        if (type != 10) {
            (activity as? BaseMvvmActivity<*, *>)?.buildToolbarWith(this, faThemeFactory)
        }
    }

    /**
     * The member extension above compiles to show(FragmentToolbar) on the JVM, which is the same
     * signature as this method; the JvmName avoids that clash and gives Java callers a plain entry
     * point.
     */
    @JvmName("showToolbar")
    fun show(toolbar: FragmentToolbar) = toolbar.show()

    // this method is used for binding viewmodel with xml
    private fun performDataBinding() {
        // Reading the property calls the subclass's getViewModel.
        val viewModel: V = viewModel
        // Without a binding, nothing is bound and no lifecycle owner is set.
        val dataBinding = viewDataBinding ?: return
        // The variable id from getBindingVariable must match a variable declared in the layout
        // from getLayoutId, or the view model is not bound.
        dataBinding.setVariable(getBindingVariable(), viewModel)
        // Bound LiveData is observed with the fragment's view as lifecycle owner.
        dataBinding.setLifecycleOwner(viewLifecycleOwner)
        // Applies the bindings now rather than on the next frame, so the first draw already shows
        // view model values.
        dataBinding.executePendingBindings()
    }

    /**
     * isAdded skips showing a dialog for a fragment no longer attached, and the isShowing check
     * stops a second show while one is visible.
     */
    open fun showProgressDialog() {
        if (isAdded) {
            if (progressDialog != null && !(progressDialog?.isShowing!!))
                progressDialog?.show()
        }
    }

    /**
     * Same guards as showProgressDialog: it does nothing when the fragment is detached or the
     * dialog is not showing.
     */
    open fun dismissProgressDialog() {
        if (isAdded) {
            if (progressDialog != null && progressDialog?.isShowing!!)
                progressDialog?.dismiss()
        }
    }

    /**
     * Only logs. The tag is appended to "Payment", so the default empty tag gives "Payment " as
     * the log tag.
     */
    fun handleErrorViewState(viewState: ResponseState.Error, tag: String = "") {
        checkoutLoggerHelper.e("Payment $tag", "Payment Error : $viewState")
    }

    /**
     * Records a non-fatal exception through the Crashlytics helper; the fragment's state is not
     * changed.
     */
    fun logNonFatalCrashInFirebase(exception: Exception) {
        checkoutFirebaseCrashlyticsHelper.recordException(exception)
    }

    fun showToast(messageResId: Int) {
        context?.let {
            Toast.makeText(it, messageResId, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A null or empty message shows nothing. The toast is built on the application context, while
     * the TextView uses the fragment's context so colours resolve against it; the padding of 32
     * and the corner radius of 60 are in pixels.
     */
    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return

        context?.let { ctx ->
            val toast = Toast(ctx.applicationContext)

            // Create styled TextView
            val textView = TextView(ctx).apply {
                text = message
                setTextColor(ContextCompat.getColor(ctx, R.color.button_label_color_primary))
                setPadding(32, 32, 32, 32)

                // Rounded background
                background = GradientDrawable().apply {
                    setColor(ContextCompat.getColor(ctx, R.color.button_label_primary))
                    cornerRadius = 60f
                }
            }

            toast.duration = Toast.LENGTH_SHORT
            toast.view = textView
            toast.show()
        }
    }

    /**
     * When offline, the action is dropped and only a fixed no-internet toast appears.
     */
    fun doOnNetworkConnected(action: () -> Unit) {
        if (checkoutUtilityHelper.hasInternet()) {
            action.invoke()
        } else {
            showToast(CheckoutResourceIds.string.no_internet_connection)
        }
    }

    /**
     * Unlike the single-argument form, the caller decides what happens when offline; no toast is
     * shown.
     */
    fun doOnNetworkConnected(actionConnected: () -> Unit, actionNotConnected: () -> Unit) {
        if (checkoutUtilityHelper.hasInternet()) {
            actionConnected.invoke()
        } else {
            actionNotConnected.invoke()
        }
    }

    fun deleteUserData() {
        // requireActivity throws if the fragment is detached, so the nullable finish below only
        // runs once logout has been started on an attached activity.
        sessionHelper.logoutTask(requireActivity())
        this.activity?.finish()
    }

    fun loginAndContinue(
        isFromCart: Boolean = false,
        shouldLogOut: Boolean = true,
        loginSuccessCallback: () -> Unit = {},
        loginClosedCallback: () -> Unit = {}
    ) {
        // The callbacks are stored before launching. If the activity is null, or sessionHelper
        // returns no intent, nothing starts and these stay stored until a later result resets
        // them.
        this.loginSuccessCallback = loginSuccessCallback
        this.loginClosedCallback = loginClosedCallback
        activity?.let {
            sessionHelper.loginAndContinue(it, isFromCart, shouldLogOut)?.also { intent ->
                startForResult.launch(intent)
            }
        }
    }

    fun ciamLogout() {
        // Throws IllegalStateException when the fragment is not attached; navigation to home
        // follows the logout.
        sessionHelper.ciamLogout(requireActivity())
        navigateToHome()
    }

    /*
    * Maps the PSP error code of a payment API error response to the messages to show
    * */
    fun checkForPSPErrorCodes(
        errorBody: List<ErrorBody>,
        isCMR: Boolean,
        context: Context,
        isBancoWelderelDebit: Boolean = false
    ): PspErrorMessageHolder {
        // Only the first error's code is inspected. Each mapped case returns a holder with two
        // resolved strings, then their resource ids and a title resource. An empty list, a null
        // code, or a code that is neither mapped nor contains "PSP" falls through to the empty
        // holder at the end.
        if (errorBody.isNotEmpty()) {
            when (errorBody.firstOrNull()?.code){

                "PAYMENTS_PSP_REJECTED_ACCOUNT" -> {
                    // Only isCMR picks the text here; isBancoWelderelDebit has no effect for this
                    // code.
                    return if (isCMR) {
                        PspErrorMessageHolder(
                            context.getString(CheckoutResourceIds.string.error_payments_psp_rejected_account),
                            context.getString(CheckoutResourceIds.string.acept),
                            CheckoutResourceIds.string.error_payments_psp_rejected_account,
                            CheckoutResourceIds.string.acept,
                            CheckoutResourceIds.string.error_we_are_sorry
                        )
                    } else {
                        PspErrorMessageHolder(
                            context.getString(CheckoutResourceIds.string.error_payments_psp_rejected_account_non_cmr),
                            context.getString(CheckoutResourceIds.string.acept),
                            CheckoutResourceIds.string.error_payments_psp_rejected_account_non_cmr,
                            CheckoutResourceIds.string.acept,
                            CheckoutResourceIds.string.error_we_are_sorry
                        )
                    }
                }

                "PAYMENTS_PSP_REJECTED_TO_CARD" -> {
                    // Example: isCMR false and isBancoWelderelDebit true gives the cmr variant,
                    // since the plain text needs both flags false.
                    return if (!isCMR && !isBancoWelderelDebit) {
                        PspErrorMessageHolder(
                            context.getString(CheckoutResourceIds.string.error_payments_psp_rejected_to_card),
                            context.getString(CheckoutResourceIds.string.acept),
                            CheckoutResourceIds.string.error_payments_psp_rejected_to_card,
                            CheckoutResourceIds.string.acept,
                            CheckoutResourceIds.string.error_we_are_sorry
                        )
                    } else {
                        PspErrorMessageHolder(
                            context.getString(CheckoutResourceIds.string.error_payments_psp_rejected_to_card_cmr),
                            context.getString(CheckoutResourceIds.string.acept),
                            CheckoutResourceIds.string.error_payments_psp_rejected_to_card_cmr,
                            CheckoutResourceIds.string.acept,
                            CheckoutResourceIds.string.error_we_are_sorry
                        )
                    }
                }

                "PAYMENTS_PSP_REJECTED_INTERNATIONAL_CARD" -> {
                    // Neither flag matters here, and the button offers a change of payment method
                    // instead of accept.
                    return PspErrorMessageHolder(
                        context.getString(CheckoutResourceIds.string.error_could_not_process_international_card),
                        context.getString(CheckoutResourceIds.string.change_method_payment),
                        CheckoutResourceIds.string.error_could_not_process_international_card,
                        CheckoutResourceIds.string.change_method_payment,
                        CheckoutResourceIds.string.error_we_are_sorry
                    )
                }

                "PAYMENTS_PSP_BANK_RULES_BLOCKED", "PAYMENTS_PSP_REJECTED_CARD", "PAYMENTS_PSP_REJECTED_CARD_FRAUD" -> {
                    // These three codes share one message, and the title is the insufficient-funds
                    // one, not the generic apology.
                    return PspErrorMessageHolder(
                        context.getString(CheckoutResourceIds.string.error_payments_psp_insufficient_bank_rules_blocked),
                        context.getString(CheckoutResourceIds.string.acept),
                        CheckoutResourceIds.string.error_payments_psp_insufficient_bank_rules_blocked,
                        CheckoutResourceIds.string.acept,
                        CheckoutResourceIds.string.error_payments_psp_insufficient_funds_title
                    )
                }

                "PAYMENTS_PSP_BLOCKED_CARD" -> {
                    return PspErrorMessageHolder(
                        context.getString(CheckoutResourceIds.string.error_payments_psp_blocked_card),
                        context.getString(CheckoutResourceIds.string.acept),
                        CheckoutResourceIds.string.error_payments_psp_blocked_card,
                        CheckoutResourceIds.string.acept,
                        CheckoutResourceIds.string.error_we_are_sorry
                    )
                }

                "PAYMENTS_PSP_INSUFFICIENT_FUNDS" -> {
                    // Only a card with both flags false gets the change-payment-method button; any
                    // flagged card gets accept with the cmr text.
                    return if (!isCMR && !isBancoWelderelDebit) {
                        PspErrorMessageHolder(
                            context.getString(CheckoutResourceIds.string.error_payments_psp_insufficient_funds_non_cmr),
                            context.getString(CheckoutResourceIds.string.change_method_payment),
                            CheckoutResourceIds.string.error_payments_psp_insufficient_funds_non_cmr,
                            CheckoutResourceIds.string.change_method_payment,
                            CheckoutResourceIds.string.error_payments_psp_insufficient_funds_title
                        )
                    } else {
                        PspErrorMessageHolder(
                            context.getString(CheckoutResourceIds.string.error_payments_psp_insufficient_funds_cmr),
                            context.getString(CheckoutResourceIds.string.acept),
                            CheckoutResourceIds.string.error_payments_psp_insufficient_funds_cmr,
                            CheckoutResourceIds.string.acept,
                            CheckoutResourceIds.string.error_payments_psp_insufficient_funds_title
                        )
                    }
                }

                "PAYMENTS_PSP_INVALID_CARD", "PAYMENTS_PSP_INVALID_BIN_CARD" -> {
                    // Both invalid-card codes map to the same text with a try-again button.
                    return PspErrorMessageHolder(
                        context.getString(CheckoutResourceIds.string.error_entered_incorrect_card_details),
                        context.getString(CheckoutResourceIds.string.payment_try_again),
                        CheckoutResourceIds.string.error_entered_incorrect_card_details,
                        CheckoutResourceIds.string.payment_try_again,
                        CheckoutResourceIds.string.error_we_are_sorry
                    )
                }

                "PAYMENTS_PSP_NOT_ACTIVE_ONLINE_CARD" -> {
                    // isCMR is checked before isBancoWelderelDebit, so a card flagged as both
                    // gets the CMR text.
                    return if(isCMR) {
                        PspErrorMessageHolder(
                            context.getString(CheckoutResourceIds.string.error_cmr_card_not_enabled_for_payment),
                            context.getString(CheckoutResourceIds.string.acept),
                            CheckoutResourceIds.string.error_cmr_card_not_enabled_for_payment,
                            CheckoutResourceIds.string.acept,
                            CheckoutResourceIds.string.error_processing_payment
                        )
                    } else if(isBancoWelderelDebit) {
                        PspErrorMessageHolder(
                            context.getString(CheckoutResourceIds.string.error_bf_card_not_enabled_for_payment),
                            context.getString(CheckoutResourceIds.string.acept),
                            CheckoutResourceIds.string.error_bf_card_not_enabled_for_payment,
                            CheckoutResourceIds.string.acept,
                            CheckoutResourceIds.string.error_processing_payment
                        )
                    } else {
                        // Reached only when both flags are false.
                        PspErrorMessageHolder(
                            context.getString(CheckoutResourceIds.string.error_non_cmr_card_not_enabled_for_payment),
                            context.getString(CheckoutResourceIds.string.acept),
                            CheckoutResourceIds.string.error_non_cmr_card_not_enabled_for_payment,
                            CheckoutResourceIds.string.acept,
                            CheckoutResourceIds.string.error_processing_payment
                        )
                    }
                }

                else ->{
                    // Fallback: show generic message if code not mapped but error exists
                    if(
                        errorBody.firstOrNull()?.code?.contains("PSP") == true
                    ) {
                        // The contains check is case-sensitive. Example: "PAYMENTS_PSP_TIMEOUT" is
                        // not mapped above but contains "PSP", so it gets this generic message,
                        // while "CART_EXPIRED" falls through to the empty holder.
                        return PspErrorMessageHolder(
                            context.getString(CheckoutResourceIds.string.error_generic_psp_message),
                            context.getString(CheckoutResourceIds.string.acept),
                            CheckoutResourceIds.string.error_generic_psp_message,
                            CheckoutResourceIds.string.acept,
                            CheckoutResourceIds.string.error_we_are_sorry
                        )
                    }
                }

            }
        }
        // Both message strings are empty, and the two resource ids are security_empty.
        return PspErrorMessageHolder(
            "",
            "",
            CheckoutResourceIds.string.security_empty,
            CheckoutResourceIds.string.security_empty,
            CheckoutResourceIds.string.error_we_are_sorry
            )
    }

    @SuppressLint("StringFormatInvalid")
    fun checkForMalformedCartError(errorBody: List<ErrorBody>): Boolean {
        // Returns the util's verdict unchanged; showing the redirect dialog is a side effect, only
        // when the verdict is true.
        return PaymentUtil.checkForMalformedCartErrorUtil(errorBody = errorBody).also {
            if(it) {
                showPaymentRedirectionToCartDialog()
            }
        }
    }

    /**
     * The button label comes from remote config and falls back to the string resource when that is
     * null. The dialog cannot be dismissed by touching outside it or by pressing back, and its
     * action goes to the cart.
     */
    fun showPaymentRedirectionToCartDialog() {
        showErrorWithRetry(
            requireContext(),
            {
                navigateToCart()
            },
            buttonText = catalystTitleConfig.backToCart ?: getString(CheckoutResourceIds.string.payment_moving_to_cart_button_text),
            title = CheckoutResourceIds.string.payment_moving_to_cart_title,
            message = CheckoutResourceIds.string.payment_moving_to_cart,
            closeButtonCallBack = null,
            setCanceledOnTouchOutside = false,
            setCancelableOnBackPress = false,
            cartId = coreUserProfileHelper.getCartId(),
            currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
        )
    }

    /**
     * Unlike the dialog above, its action first switches the seller experience flag to the retail
     * flow, and it passes an empty close callback instead of null.
     */
    fun showPaymentRedirectionToCartDialogAndes() {

        showErrorWithRetry(
            requireContext(),
            {
                featureFlagHelper.setSellerExperienceToRetailFlow()
                navigateToCart()
            },
            buttonText = getString(CheckoutResourceIds.string.back_to_cart_from_shipping),
            title = CheckoutResourceIds.string.txt_payment_with_gf,
            message = CheckoutResourceIds.string.txt_move_back_to_cart,
            closeButtonCallBack = {},
            setCanceledOnTouchOutside = false,
            setCancelableOnBackPress = false,
            cartId = coreUserProfileHelper.getCartId(),
            currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
        )
    }

    fun navigateToHome() {
        checkoutNavigatorHelper.navigateToHome(requireContext())
    }

    fun navigateToCart() {
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing CartActivity in the task has the activities
        // above it finished and is brought to the front; the current activity is finished as well.
        val intent = Intent(requireActivity(), CartActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        activity?.finish()

    }

    fun isUserLoggedIn() = coreUserProfileHelper.isLoggedInUser()

    /**
     * Stores the current time, formatted with the pattern MM/dd/yyyy HH:mm:ss, as the consent
     * saved time through the shared-preferences helper.
     */
    fun saveConsetTime() {
        val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        val date = Date()
        val strDate: String = dateFormat.format(date)
        strDate.also {
            checkoutSharedPrefsHelper.setConsentSavedTime(it)
        }
    }
    /**
     * The view model's isNetworkError records the result of the check. When online it is set to
     * false only after the action returns, so an exception thrown by the action leaves the earlier
     * value in place.
     */
    fun showNetworkCustomUI(action: () -> Unit) {
        if (checkoutUtilityHelper.hasInternet()) {
            action.invoke()
            viewModel.isNetworkError.set(false)
        } else {
            showToast(CheckoutResourceIds.string.no_internet_connection)
            viewModel.isNetworkError.set(true)
        }
    }
}
