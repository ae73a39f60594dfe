/*
 * Hosts the checkout screen, binding the checkout layout to a CheckoutViewModel2 that the injected
 * factory creates. On creation it logs the screen, styles the toolbar and takes over the back
 * button. It also stores a PelroDorProfiler in the view model and hands it a Cardinal challenge
 * observer, whose result resumes the order and then cleans up the Cardinal repository. Fragment
 * callbacks mostly push values or Unit into the view model's mutable state holders, or show
 * sheets, toasts and error screens. Results from child activities either feed a newly saved card
 * into that state or close the activity.
 */
package com.solvelia.checkoutv2.presentation

import com.solvelia.checkoutv2.viewstate.placeorder.ShippingOptions

import com.solvelia.BR
import com.solvelia.R
import app.analytics7.FirebaseEventLogger as Payment3DSAnalyticsManager
import app.databinding.CheckoutContainerBinding
import app.ui.helpers.AnchoredToastListener
import app.ui.helpers.BottomSheetHelper
import app.dispatch2.StatusMessageView
import com.solvelia.ui.webview.WebViewActivity
import payment.PaymentMethodViewState
import remoteconfig.RemoteConfigManager
import analytics2.AnalyticsUtils
import app.pelrodor.PelroDorProfiler
import androidx.core.content.ContextCompat
import app.ui5.ResourceImage.loadDrawable
import app.checkout2.CheckoutViewModel2
import checkout.CheckoutComponentType
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.solvelia.checkoutv2.presentation.component.ErrorViewV3Callback
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorBottomSheet
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorBottomSheetInterface
import com.solvelia.core.base.BaseDataBindingActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.model.ErrorModel
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Acts as the navigator, the fragment listener, the coupon-error sheet callback and the payment
 * selector, so fragments and sheets call back into this one activity.
 */
class CheckoutActivityV2 : BaseDataBindingActivity<CheckoutContainerBinding?, CheckoutViewModel2>(), CheckoutActivityNavigatorV2, CheckoutFragmentListener, HasAndroidInjector, CouponErrorBottomSheetInterface, CheckoutPaymentSelector {

    /**
     * Nothing in this class assigns it, so while it stays null showCouponErrorBottomSheet falls
     * back to the activity itself as the sheet's callback.
     */
    private var couponErrorInterface: CouponErrorBottomSheetInterface? = null

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var iPreferenceHelper: IPrefrenceHelper

    @Inject
    lateinit var payment3DSAnalyticsManager: Payment3DSAnalyticsManager

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * Holds the last attached fragment that implements CheckoutPaymentSelector; a later such
     * fragment replaces the earlier one.
     */
    private var checkoutPaymentSelector: CheckoutPaymentSelector? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate resolves lazily on first access, so viewModelFactory must already be injected
     * by the time anything reads checkoutViewModel.
     */
    private val checkoutViewModel: CheckoutViewModel2 by viewModels { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.activity_checkout_v2

    override fun getViewModel(): CheckoutViewModel2 = checkoutViewModel

    /**
     * Tells the data-binding base class to bind the view model to the layout variable VM.
     */
    override fun getBindingVariable(): Int = BR.VM

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun dismissDialogs(backToFailureFragment: Boolean) {}

    override fun onFragmentAttached() {
        super.onFragmentAttached()
        // Reads the "sellerid" serializable from the "key" bundle extra and uses it only if it is
        // a List. A missing bundle, a missing entry or another type adds nothing.
        intent.getBundleExtra("key")?.getSerializable("sellerid")
            ?.let { it as? List<*> }
            ?.let {
                // The element type is not checked, and addAll appends, so every call of this
                // method adds the sellers to savedItems again.
                @Suppress("UNCHECKED_CAST")
                getViewModel().savedItems.addAll(it as List<com.solvelia.seller.model.Seller>)
            }
    }

    override fun onProceedClickedWithOption(
        tyPaymentOptionModel: TyPaymentOptionModel?,
        selectedSavedCard: MyCardDataModel?,
        selectedFpay: Boolean
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsUtils.logScreenView(this, "checkout")

        updateToolbarUIForCheckout()

        checkoutViewModel.checkoutAnalyticsManager.logEvent(
            "checkout_paymentscreen",
            "load",
            Bundle() // Pass bundle if additional parameters exist
        )
        // Registered during onCreate, so this callback is in place before the user can press back.
        handleBackPress()
        launchPelroDorProofing()
        // Assigned last, after the profiler, so the view model has both the 3DS data and an
        // observer before any challenge can start.
        checkoutViewModel.challengeObserver = getCardinalChallengeObserver()
    }

    // Trust Defender
    private fun launchPelroDorProofing() {
        // Stores a new profiler on the view model, built from the preference helper and the remote
        // config, for later use by the 3DS flow.
        checkoutViewModel.threeDsData =
            PelroDorProfiler(
                this,
                iPreferenceHelper,
                solveliaRemoteConfig
            )
    }

    private fun getCardinalChallengeObserver(): CardinalChallengeObserver {
        // Bound to this activity, with each validation result forwarded to onCardinalValidated.
        return CardinalChallengeObserver(this) { context, response, serverJwt ->
            onCardinalValidated(context, response, serverJwt)
        }
    }

    private fun onCardinalValidated(context: Context, response: ValidateResponse, serverJwt: String) {
        // Every branch resumes the order with the same cardinalSessionId, and the branches differ
        // only in what they log. SUCCESS logs submit/click, CANCEL logs cancel/click and TIMEOUT
        // logs timeout with no action. NOACTION, FAILURE and ERROR log nothing.
        when (response.actionCode) {
            CardinalActionCode.SUCCESS -> {
                payment3DSAnalyticsManager.logThreeDsEvent("submit", "click")
                checkoutViewModel.resumeOrder(sessionId = checkoutViewModel.cardinalSessionId)
            }

            CardinalActionCode.NOACTION, CardinalActionCode.FAILURE, CardinalActionCode.ERROR -> {
                checkoutViewModel.resumeOrder(sessionId = checkoutViewModel.cardinalSessionId)
            }

            CardinalActionCode.CANCEL -> {
                payment3DSAnalyticsManager.logThreeDsEvent("cancel", "click")
                checkoutViewModel.resumeOrder(sessionId = checkoutViewModel.cardinalSessionId)
            }

            CardinalActionCode.TIMEOUT -> {
                payment3DSAnalyticsManager.logThreeDsEvent("timeout", null)
                checkoutViewModel.resumeOrder(sessionId = checkoutViewModel.cardinalSessionId)
            }

            // actionCode is nullable here, and this branch makes sure a response with no code
            // still resumes the order.
            null -> {
                checkoutViewModel.resumeOrder(sessionId = checkoutViewModel.cardinalSessionId)
            }
        }

        // Release the current SDK instance and take a fresh one
        // This runs after the order has already been resumed in every branch above, so any later
        // challenge works against the fresh instance, not the cleaned-up one.
        checkoutViewModel.cardinalRepository.cleanUp()
    }

    override fun onResume() {
        super.onResume()
        checkoutViewModel.checkoutAnalyticsManager.firebaseAnalytics.setCurrentScreen(this, "checkout", "CheckoutActivityV2")
        // Checked on every resume, so the no-network sheet appears again each time the user
        // returns while offline.
        if (!isNetworkConnected()) {
            BottomSheetHelper.showSheetFromActivity(this, null)
        }
    }

    private fun handleBackPress() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                // The callback is enabled from the start, so it replaces the default back
                // behaviour. It resets the title, logs the back click with the selected shipping
                // label, then closes the activity.
                override fun handleOnBackPressed() {
                    setCustomTitle(getString(R.string.finalizar_compra_screen_title))

                    checkoutViewModel.checkoutAnalyticsManager.logCheckoutEvent(
                        "finalizar compra",
                        "atras",
                        shippingType = checkoutViewModel.solveliaConfiguration.getSelectedConfigLabel(this@CheckoutActivityV2),
                        action = "click"
                    )

                    finish()
                }
            }
        onBackPressedDispatcher.addCallback(callback)
    }

    override fun navigateToPaymentMethodReselectFragment() {
        // Emits Unit so that whatever observes the toast state reacts. No fragment is changed
        // here.
        checkoutViewModel.mutableToastState.value = Unit
    }

    override fun navigateToHelpCenter(
        navigateToNativeHelpCenter: Boolean,
        url: String,
        title: String
    ) {
        if (navigateToNativeHelpCenter) {
            // The native help center opens only when the activity is at least STARTED; otherwise
            // the request is dropped.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val intent = Intent(this, HelpCenterActivity::class.java)
                startActivity(intent)
            }
        } else if (url.isNotEmpty() && !url.isBlank()) {
            WebViewActivity.open(this, url, title)
        }
    }

    override fun getPrices(): Map<String, String> {
        // Each entry looks up the first PAYMENT_METHOD_TYPE view state and casts it. A match that
        // is not a PaymentMethodViewState throws ClassCastException. No match or a null
        // paymentMethodInfo gives the string "null", because toString is applied to a null value.
        return mapOf(
            "priceCMR" to checkoutViewModel.viewStateList
                .find { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE }
                ?.let { it as PaymentMethodViewState }?.paymentMethodInfo?.cmrPrice.toString(),
            "priceRegular" to checkoutViewModel.viewStateList
                .find { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE }
                ?.let { it as PaymentMethodViewState }?.paymentMethodInfo?.regularPrice.toString(),
            "pricefpaywallet" to checkoutViewModel.viewStateList
                .find { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE }
                ?.let { it as PaymentMethodViewState }?.paymentMethodInfo?.regularPrice.toString(),
            "pricefpaywalletcmr" to checkoutViewModel.viewStateList
                .find { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE }
                ?.let { it as PaymentMethodViewState }?.paymentMethodInfo?.cmrPrice.toString(),
        )
    }

    override fun getSavedCardList(): ArrayList<MyCardDataModelItem> {
        return arrayListOf()
    }

    override fun showCustomErrorToast() {
        // The container is made visible now, but the error view is attached one second later on
        // the main thread. Each call adds one more view.
        getMViewDataBinding()?.contentContainer?.visibility = View.VISIBLE
        val errorView: StatusMessageView =
            StatusMessageView(
                this,
                "error",
                getString(R.string.something_went_wrong),
                loadDrawable(this, R.drawable.error_icon)
            )
            // Full width and wrap-content height, so the message spans the container as a banner.
            errorView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        Handler(Looper.getMainLooper()).postDelayed({ addErrorToast(errorView) }, 1000)
    }

    override fun showDefaultFullScreenError(errorModel: ErrorModel) {
        // Swaps the fragment area for the error view. Its button closes the activity instead of
        // retrying.
        getMViewDataBinding()?.apply {
            errorView.visibility = View.VISIBLE
            fragmentContainer.visibility = View.GONE
            errorView.setErrorViewData(errorModel)
            errorView.onClick(
                object : ErrorViewV3Callback {
                    override fun onClick() {
                        this@CheckoutActivityV2.finish()
                    }
                }
            )
        }
    }

    override fun showCouponErrorBottomSheet(bundle: Bundle) {
        var couponErrorBottomSheet: CouponErrorBottomSheet?
        val couponErrorInterface = this.couponErrorInterface ?: this
        // Skips the sheet while the activity is finishing, so a late coupon error shows nothing.
        if (!this.isFinishing) {
            couponErrorBottomSheet = CouponErrorBottomSheet.Companion.newInstance()
            couponErrorBottomSheet.arguments = bundle
            couponErrorBottomSheet.couponErrorBottomSheetInterface = couponErrorInterface
            showBottomSheetFragment(couponErrorBottomSheet)
        }
    }

    override fun retryPayment() {
        // Emits Unit on the snackbar state; the retry itself is left to the observers of that
        // state.
        checkoutViewModel.mutableSnackbarState.value = Unit
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is CheckoutPaymentSelector) {
            checkoutPaymentSelector = fragment
        }
    }

    /**
     * Callback for results from child activities.
     *
     * @param requestCode The integer request code originally supplied to
     * startActivityForResult(), allowing you to identify who this
     * result came from.
     * @param resultCode The integer result code returned by the child activity
     * through its setResult().
     * @param data An Intent, which can return result data to the caller
     * (various data can be attached to Intent "extras").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result carrying isAddressUnchanged=true takes priority over the request code. It
        // goes through onBackPressed, which runs the callback registered in handleBackPress and so
        // finishes. Request 101 with OK handles a saved card. Request 102 with any other result
        // finishes. For example, 102 with OK and no flag does nothing.
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("isAddressUnchanged", false) == true) {
                onBackPressed()
                return
            }

            if (requestCode == 101) {
                handleAddedCardFlow(data)
            }
        } else if (requestCode == 102) {
            finish()
        }
    }

    private fun handleAddedCardFlow(data: Intent?) {
        // If data or the extra is missing, toString turns the null into the string "null", and
        // that string becomes the order state.
        val paymentMethodToken = data?.extras?.getString("latestSavedCardToken").toString()
        val paymentOperationFlowData: SavedCardsApiResponse? =
            data?.getParcelableExtra("paymentOperationFlowData")
        // Both states are set before the toast check, so observers get the token and the receipt
        // even when no toast is shown.
        checkoutViewModel.mutableOrderState.value = paymentMethodToken
        checkoutViewModel.mutableReceiptState.value = paymentOperationFlowData

        // Defaults to true, so the toast is blocked only when the extra is explicitly false.
        val shouldShowToast: Boolean? = data?.extras?.getBoolean(
            "addPaymentMethodSuccess",
            true
        )

        // Shows the "registered but unusable now" toast only when continueWithExistingCard is
        // explicitly false. A null data gives null, which is not false, so nothing is shown.
        if (data?.extras?.getBoolean("continueWithExistingCard", true) == false && shouldShowToast == true) {
            val msg: String = getString(R.string.card_registered_cannot_use_it_now_msg)
            // Attached as a global layout listener so the toast is placed once the toolbar's
            // anchor view has been laid out.
            getMViewDataBinding()?.toolbar?.getAnchorView()?.let {
                it.viewTreeObserver.addOnGlobalLayoutListener(
                    app.ui.helpers.AnchoredToastShower(this, true, false, msg, it)
                )
            }
        }
    }

    private fun addErrorToast(statusMessageView: StatusMessageView) {
        // Each error view is added to the container and played with the alpha in-and-out
        // animation.
        getMViewDataBinding()?.contentContainer?.addView(statusMessageView)
        statusMessageView.startAnimation(
            AnimationUtils.loadAnimation(
                statusMessageView.context,
                R.anim.alpha_in_and_out
            )
        )
    }

    override fun showCouponAppliedToast() {
        // Anchored to the toolbar the same way as the saved-card toast, so the coupon message is
        // positioned after layout.
        getMViewDataBinding()?.toolbar?.getAnchorView()?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(
                AnchoredToastListener(
                    this@CheckoutActivityV2,
                    getString(R.string.coupon_applied_success),
                    it
                )
            )
        }
    }

    private fun setCustomTitle(title: String) {
        getMViewDataBinding()?.toolbar?.setTitle(title)
    }

    private fun updateToolbarUIForCheckout() {
        // Applies the checkout title, a 20f title size and a normal footer typeface. The back
        // callback restores the same title before finishing.
        getMViewDataBinding()?.toolbar?.setTitle(getString(R.string.finalizar_compra_screen_title))
        getMViewDataBinding()?.toolbar?.setTitleTextSize(20f)
        getMViewDataBinding()?.toolbar?.solveliaToolbar?.footerText?.setTypeface(null, Typeface.NORMAL)
    }

    companion object {
        /**
         * A mutable flag that lives for the whole process and is shared by every instance. This
         * class never reads or writes it.
         */
        var IS_COUPON_FAILED = false
    }
}
