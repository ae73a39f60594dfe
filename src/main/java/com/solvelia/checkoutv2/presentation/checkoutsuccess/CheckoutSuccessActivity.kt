/*
 * Shows the result screen after a checkout. onCreate reads a bundle stored under the intent extra
 * "key" and takes one of two paths: it copies the order details into fields and hosts
 * CheckoutSuccessFragment, or it fills the view model's payment-failure fields. The view model
 * forwards button clicks through CheckoutSuccessActivityNavigator to this class, which logs
 * analytics and opens the next screen through SessionNavigator. setOrderSuccessInfo must run
 * before loadCheckoutSuccessFragment, because the fragment bundle is built from the fields it
 * sets.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import app.config.ConfigRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding.CheckoutSuccessBinding
import app.ui.base.CartMode
import remoteconfig.RemoteConfigManager
import com.solvelia.ui.webview.WebViewActivity
import app.update.InAppUpdateManager
import app.ui5.SessionNavigator
import android.os.Bundle
import com.solvelia.BR
import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.data.model.OrderInProgressModelV2
import com.solvelia.core.base.BaseDataBindingActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import java.util.HashMap
import javax.inject.Inject

internal class CheckoutSuccessActivity :
    BaseDataBindingActivity<CheckoutSuccessBinding, CheckoutSuccessActivityViewModel>(),
    CheckoutSuccessActivityNavigator,
    HasAndroidInjector,
    CheckoutSuccessItemListener {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var checkoutsuccessViewModel: CheckoutSuccessActivityViewModel

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var checkoutSuccessFragmentViewModel: CheckoutSuccessFragmentViewModel

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var solveliaConfiguration: ConfigRepository

    /**
     * Private copies of the order id and number, read only by onViewOrderStatusClick. They stay
     * null on the failure path, where setOrderSuccessInfo never runs.
     */
    private var orderId: String? = null
    private var orderNumber: String? = null

    /**
     * The empty-string defaults mean the fragment bundle always receives non-null strings, even
     * when the intent omits a key.
     */
    var cmrSubscriptionStatus: String = ""
    var responseId: String = ""
    var responseOrderNumber: String = ""
    var orderAmount: String = ""
    /**
     * Set once in onCreate from "order_success_key". It decides whether back presses are ignored
     * or sent to the failure route.
     */
    private var isOrderSuccess: Boolean = false
    var cmrCreditCardAdded: Boolean = false

    var sodimacWelderelAdded: Boolean = false
    var isFpayCardAdded: Boolean = false

    var isAgeConsentNeeded: Boolean = false

    var isFromThankYouPage: Boolean = false

    var orderSuccessData: HashMap<Int, OrderInProgressModelV2> = hashMapOf()

    /**
     * Copies each order extra into a field, using "" or false for any missing key. A null bundle
     * leaves every field at its default.
     */
    private fun setOrderSuccessInfo(intendData: Bundle?) {
        intendData?.let {
            cmrSubscriptionStatus = intendData.getString("cmr_subscribe_status", "")
            responseId = intendData.getString("order_id", "")
            responseOrderNumber = intendData.getString("order_number", "")
            orderId = responseId
            orderNumber = responseOrderNumber
            orderAmount = intendData.getString("order_amount", "")
            cmrCreditCardAdded = intendData.getBoolean("isCmrCreditCardAdded", false)
            isFpayCardAdded = intendData.getBoolean("isFpayCardAdded", false)
            sodimacWelderelAdded = intendData.getBoolean("isSodimacWelderelAdded", false)
            isAgeConsentNeeded = intendData.getBoolean("isAgeRestrictedProductAdded", false)
            // isFromThankYouPage only ever turns true, and only when the key is present and holds
            // true. It is never reset to false here.
            if (intendData.containsKey("isThankYouScreen"))
                if (intendData.getBoolean("isThankYouScreen", false))
                    isFromThankYouPage = true
            // When "checkoutSuccessData" is absent, orderSuccessData keeps the empty map it was
            // initialised with.
            intendData.getSerializable("checkoutSuccessData")?.let { data ->
                orderSuccessData =
                    data as HashMap<Int, OrderInProgressModelV2>
            }
        }
    }

    private fun loadCheckoutSuccessFragment() {
        // Passes the incoming extras back out under the same keys. It also always sets
        // "order_success_key", "is_from_order_place_success" and "isThankYouScreen" to true.
        val bundle = Bundle().apply {
            putBoolean("order_success_key", true)
            putString("cmr_subscribe_status", cmrSubscriptionStatus)
            putString("order_id", responseId)
            putString("order_number", responseOrderNumber)
            putString("order_amount", orderAmount)
            putBoolean("isCmrCreditCardAdded", cmrCreditCardAdded)
            putBoolean("isFpayCardAdded", isFpayCardAdded)
            putBoolean("isSodimacWelderelAdded", sodimacWelderelAdded)
            putBoolean("isAgeRestrictedProductAdded", isAgeConsentNeeded)
            putBoolean("is_from_order_place_success", true)
            putBoolean("isThankYouScreen", true)
            putSerializable("checkoutSuccessData", orderSuccessData)
        }
        // The same bundle is given both to newInstance and to addFragment.
        val checkoutSuccessFragment = CheckoutSuccessFragment.newInstance(bundle)
        addFragment(
            R.id.framelayout_checkout_success,
            checkoutSuccessFragment,
            CheckoutSuccessFragment::class.java.simpleName,
            bundle = bundle
        )
    }

    /**
     * Returns the injected dispatcher so fragments hosted here can be injected.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector


    override fun getViewModel() = checkoutsuccessViewModel

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.layout_checkout_success

    override fun onPaymentFailedErrorClick() {
        // Navigates only when the flag's value is exactly true. A null or false value leaves the
        // user on this screen.
        if (solveliaRemoteConfig.pdpSimilarProductsConfig.value == true) {
            SessionNavigator.launchActivity(
                context = this,
                cartMode = CartMode.MULTI_SELLER_CART,
                finishCurrent = true
            )
        }
    }

    override fun onNavigateToExploreClick() {
        // Unlike the failure route, this call also passes clearTask = true.
        SessionNavigator.launchActivity(
            context = this,
            cartMode = CartMode.HOME,
            finishCurrent = true,
            clearTask = true
        )
    }

    /**
     * Logs a "view_promotion" event for a banner. onItemClick logs "select_promotion" for the same
     * layer.
     */
    override fun getBannersTag(title: String?, description: String?) {
        tagsAnalyticsManager.logPromotion(
            type = "view_promotion",
            promotionName = title,
            bannerDetail = description,
            layer = "thank you page"
        )
    }

    override fun onItemClick(
        url: String?,
        title: String?,
        description: String?
    ) {
        tagsAnalyticsManager.logPromotion(
            type = "select_promotion",
            promotionName = title,
            bannerDetail = description,
            layer = "thank you page"
        )
        // A null url becomes "" and is skipped, so the web view opens only for a non-empty link.
        val dynamicData: String = url.orEmpty()
        if (dynamicData.isNullOrEmpty().not()) {
            WebViewActivity.open(
                this,
                dynamicData,
                ""
            )
        }
    }


    override fun onViewOrderStatusClick() {
        // The interaction event carries the label of the currently selected configuration as its
        // business unit.
        tagsAnalyticsManager.logUserInteraction(
            action = "click",
            layer = "finalizar compra",
            label = "redirigiendo a estado de pedido",
            business_unit = solveliaConfiguration.getSelectedConfigLabel(this)
        )
        val bundle = Bundle().apply {
            // Sends the private orderId and orderNumber fields. These are null if the screen was
            // reached through the failure path.
            putInt("order_type", 0)
            putString("order_id", orderId)
            putString("order_number", orderNumber)
            putBoolean("is_from_order_place_success", true)
        }
        SessionNavigator.launchActivity(
            context = this,
            cartMode = CartMode.ORDER_DETAIL,
            finishCurrent = true,
            bundle = bundle,
            clearTask = true
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the caller receives RESULT_OK for both the success and the
        // failure screen.
        setResult(RESULT_OK)
    }

    // Back is ignored after a successful order
    override fun onBackPressed() {
        // On the failure screen, back follows the same remote-config-gated route as the error
        // button.
        if (!isOrderSuccess) {
            onPaymentFailedErrorClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtils.logScreenView(
            this,
            "ordersuccess"
        )
        mViewDataBinding?.viewModel?.setNavigator(this)
        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)

        val bundle = intent?.getBundleExtra("key")
        // A missing bundle or missing key counts as failure.
        isOrderSuccess = bundle?.getBoolean("order_success_key", false) ?: false
        if (isOrderSuccess) {
            checkoutsuccessViewModel.isPaymentFailed.set(false)
            // Re-reads the same extra. It is non-null here because isOrderSuccess can only be true
            // when the bundle exists.
            intent?.getBundleExtra("key")?.let {
                setOrderSuccessInfo(it)
            }
            loadCheckoutSuccessFragment()
        } else {
            val paymentErrorMsg =
                bundle?.getString("payment_error", getString(R.string.cvs_oop_desc))
            // The code is substituted into the format resource. A missing code substitutes "", so
            // the message still renders without a code.
            val paymentErrorCode = String.format(
                getString(R.string.payment_error_msg_with_code),
                bundle?.getString("payment_error_code", "")
            )
            checkoutsuccessViewModel.isPaymentFailed.set(true)
            checkoutsuccessViewModel.paymentErrorMsg.set(paymentErrorMsg)
            checkoutsuccessViewModel.paymentErrorCode.set(paymentErrorCode)
        }
    }
}
