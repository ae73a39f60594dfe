/*
 * Shows the screen that follows a checkout, built from flags and data passed in the fragment
 * arguments. On view creation it reads those flags, and only for a successful order it tracks the
 * order, stores the order number, plays the loading GIF once and hands the flags to the view model
 * to shape the UI. Independently it asks the view model for banner content, filters the banners
 * against the same flags and feeds the result to the adapter. A survey SDK may get order and
 * customer parameters five seconds later. Navigator callbacks from the layout open order detail,
 * home, cart or web pages.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import analytics2.AnalyticsUtils
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.util.GlideRequestManager
import app.base.SpacingItemDecoration
import app.checkout.success.BannerVisibilityFilter
import app.checkout.success.CheckoutBannersAdapter
import app.config.ConfigRepository
import app.context.AppContextHolder
import app.context.InterceptListener
import app.database.HomeDataStore
import app.databinding.CheckoutSuccessBinding
import app.dialpad.ViewTreeOwners
import remoteconfig.RemoteConfigManager
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welderel.base.datamodels.ZalbetiaConfig
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import com.solvelia.BR
import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.data.model.checkoutsuccess.CheckoutSuccessConfigModel
import com.solvelia.checkoutv2.data.model.OrderInProgressModelV2
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.webview.WebViewActivity
import config.remote.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Hosted by an activity that must implement CheckoutSuccessItemListener, because onAttach casts
 * the context to it.
 */
class CheckoutSuccessFragment : BaseFragment3<CheckoutSuccessBinding, CheckoutSuccessFragmentViewModel>(),
    CheckoutSuccessFragmentNavigator {

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var dbHelper: HomeDataStore

    @Inject
    lateinit var checkoutSuccessAdapter: CheckoutBannersAdapter

    /**
     * Created lazily through the base class's viewModelFactory and returned from getViewModel, so
     * the binding and this fragment share one instance.
     */
    private val checkoutSuccessFragmentViewModel: CheckoutSuccessFragmentViewModel by viewModels { viewModelFactory }
    /**
     * orderNumber and orderId are filled only by updateOrderSuccessFlags, so they stay null when
     * the order was not a success, and the order-detail bundle then carries nulls.
     */
    private var orderNumber: String? = null
    private var orderId: String? = null
    private var isOrderSuccess = false

    @Inject
    lateinit var zalbetiaHelper: AppContextHolder

 /**
  * True when the arguments exist and do not mark a CMR credit card as added; it drives both the
  * success UI and the banner filter.
  */
 private var   isCMRCTARequired = false

    @Inject
    lateinit var firebaseManager: RemoteConfigRepository

    @Inject
    lateinit var solveliaConfiguration: ConfigRepository
    /**
     * These flags are copied from the arguments in onViewCreated and reused later by the banner
     * observer.
     */
    private var fpayCardAdded = false
    private var sodimacWelderelAdded = false
    private var isAgeConsentDisclaimerRequired = false

    lateinit var checkoutSuccessItemListener: CheckoutSuccessItemListener
    companion object {
        /**
         * Callers pass keys such as order_success_key, order_number, order_id, order_amount, the
         * card and age-restriction booleans and a serializable checkoutSuccessData map, all read
         * back in onViewCreated.
         */
        fun newInstance(bundle: Bundle): CheckoutSuccessFragment {
            val fragment = CheckoutSuccessFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): CheckoutSuccessFragmentViewModel
        = checkoutSuccessFragmentViewModel
    /**
     * Binds the view model to the layout's checkoutSuccessVM variable.
     */
    override fun getBindingVariable(): Int
        = BR.checkoutSuccessVM
    override fun getLayoutId(): Int
        = R.layout.fragment_checkout_success

    @SuppressLint("CheckResult")
    private fun initGif() {
        // Nothing is loaded when the binding or its GIF view is absent.
        mViewDataBinding?.gifImage?.let { it ->
            (Glide.with(it) as GlideRequestManager).asGif()
                .load(R.raw.loading_icon)
                .listener(object : RequestListener<GifDrawable?> {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Limits the animation to a single play instead of looping.
                        resource.setLoopCount(1)
                        // Returning false lets Glide place the drawable into the target itself;
                        // the failure callback does the same, so errors are not handled here.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).into(it)
        }
    }

    private fun sendZalbetiaParameters() {
        val mappedValues = HashMap<String, Any?>()
        mappedValues["formIndex"] = "survey.PostPurchaseSolvelia"
        // A missing order number is sent as an empty string.
        mappedValues["digitalData.ecom.purchaseID"] = this.orderNumber ?: ""
        mappedValues["digitalData.login.country"] = iPrefrenceHelper.getCountryName()
        mappedValues["digitalData.ecom.customerid"] = iPrefrenceHelper.getCustomerId()
        ZalbetiaDigital.setCustomParameters(mappedValues)
    }

    private fun showZalbetiaSurvey() {
        // The intercept listener is registered before the config check, so it is set even when the
        // survey is disabled.
        ZalbetiaDigital.setInterceptListener(InterceptListener(zalbetiaHelper))
        // The remote string is read synchronously and parsed with Gson; a null result leaves
        // config null, which the check below treats as disabled.
        val config = firebaseManager.gson.fromJson(
            firebaseManager.getRemoteStringBlocking(
                "ZALBETIA_CONFIG"
            ), ZalbetiaConfig::class.java
        )
        // The survey parameters are sent only when the remote ZALBETIA_CONFIG parses, is enabled
        // and ViewTreeOwners reports it is initialized.
        if (config?.enabled == true) {
            if (ViewTreeOwners.initialized) {
                // The coroutine is launched on a new scope, not the view lifecycle, so the
                // five-second delay runs on even if the screen is left.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(5000L) // Wait for 5 seconds
                    sendZalbetiaParameters()
                }
            }
        }
    }

    private fun updateOrderSuccessFlags() {
        // Clears any earlier payment failure state so the success layout is shown.
        checkoutSuccessFragmentViewModel.isPaymentFailed.set(false)

        orderNumber = arguments?.getString("order_number")
        orderId = arguments?.getString("order_id")
        // The view model's order number is only overwritten when the argument exists.
        if (orderNumber != null) {
            checkoutSuccessFragmentViewModel.orderNumber.set(orderNumber)
        }
        checkoutSuccessFragmentViewModel.updateOrderCountInPreference()

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so the banner adapter can report item clicks to the host activity.
        checkoutSuccessItemListener = context as CheckoutSuccessItemListener
    }




    /**
     * Covers the cast of the serialized checkoutSuccessData to a map of Int to
     * OrderInProgressModelV2.
     */
    @Suppress("UNCHECKED_CAST")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsUtils.logScreenView(activity,"ordersuccess")
        // The binding's view model must exist for navigator callbacks to reach this fragment.
        mViewDataBinding?.baseViewModel?.setNavigator(this)
        mViewDataBinding?.recyclerView?.adapter = checkoutSuccessAdapter
        mViewDataBinding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        mViewDataBinding?.recyclerView?.addItemDecoration(SpacingItemDecoration(0, 0, 5))

        isOrderSuccess = arguments?.getBoolean("order_success_key",false) ?: false
        // Trace: no arguments gives null, then false; arguments without the key give default
        // false, negated to true; key true gives false.
        isCMRCTARequired = (arguments?.getBoolean("isCmrCreditCardAdded",false)?.not()
            ?: false ) as Boolean
        fpayCardAdded = arguments?.getBoolean("isFpayCardAdded",false) ?: false
        sodimacWelderelAdded = arguments?.getBoolean("isSodimacWelderelAdded",false) ?: false
        isAgeConsentDisclaimerRequired = arguments?.getBoolean("isAgeRestrictedProductAdded",false)  ?: false
        val checkoutSuccessData = arguments?.getSerializable("checkoutSuccessData")
        checkoutSuccessData?.let {
            checkoutSuccessFragmentViewModel.setOrderSuccessUIData(
                checkoutSuccessData as HashMap<Int, OrderInProgressModelV2>
            )
        }
        if(isOrderSuccess) {
            // These locals shadow the fields; the fields are set a few lines later by
            // updateOrderSuccessFlags.
            val orderId = arguments?.getString("order_id") ?: ""
            val orderAmount = arguments?.getString("order_amount") ?: ""
            val context = requireContext()
            // The context goes to the view model only through a weak reference.
            WeakReference(context).let { contextRef ->
                checkoutSuccessFragmentViewModel.trackOrderSuccessEvents(orderId, orderAmount,
                    contextRef
                )
            }
            updateOrderSuccessFlags()
            initGif()
            checkoutSuccessFragmentViewModel.updateAgeConsentPreferences()
            // Runs after the age-consent preferences are updated, with the same flags that later
            // filter the banners.
            checkoutSuccessFragmentViewModel.handleCheckoutSuccessUI(
                solveliaRemoteConfig, isCMRCTARequired, isAgeConsentDisclaimerRequired,
                fpayCardAdded, sodimacWelderelAdded
            )
        }
        // Runs on every view creation, success or not.
        getViewModel().fetchBannerData(solveliaRemoteConfig.legacyIdConfig) // the order success page's contentful id
        getViewModel().checkoutSuccessContentList.observe(viewLifecycleOwner) { cardList ->
            cardList.let {
                // A null or empty list leaves whatever the adapter already shows.
                if (!cardList.isNullOrEmpty()) {
                    // Banners the order makes pointless are dropped in place before the adapter gets the list
                    val sortedList = cardList as MutableList
                    sortedList.removeAll(BannerVisibilityFilter(isCMRCTARequired, fpayCardAdded, sodimacWelderelAdded))
                    // The adapter's items are replaced wholesale, and notifyDataSetChanged redraws
                    // every row.
                    checkoutSuccessAdapter.items.clear()
                    checkoutSuccessAdapter.items.addAll(sortedList)
                    checkoutSuccessAdapter.checkoutSuccessItemListener = checkoutSuccessItemListener
                    checkoutSuccessAdapter.notifyDataSetChanged()
                }
            }
        }
        // Runs last, after the order number field has been set on the success path.
        showZalbetiaSurvey()
    }

    override fun onViewOrderStatusClick() {
        checkoutSuccessFragmentViewModel.logUserInteractionEvent(
            solveliaConfiguration.getSelectedConfigLabel(requireActivity())
        )
        val bundle = Bundle()
        // Order type 0 and the two thank-you flags tell the order-detail screen it was opened from
        // this success page.
        bundle.putInt("order_type", 0)
        bundle.putString("order_id", orderId)
        bundle.putString("order_number", orderNumber)
        bundle.putBoolean("isThankYouScreen", true)
        bundle.putBoolean("is_from_order_place_success", true)
        bundle.putString("seller_name",checkoutSuccessFragmentViewModel.storeName.get())
        // A missing seller image URL is sent as an empty string.
        bundle.putString("seller_image_url", iPrefrenceHelper.getSellerImageUrl() ?: "")
        SessionNavigator.launchActivity(
            requireContext(), CartMode.ORDER_DETAIL,
            true, bundle, true
        )
    }

    override fun onGetCmrClick() {
        // The success screen's remote config holds the CMR call-to-action link.
        val config = solveliaRemoteConfig.checkoutSuccessConfig.value
        // A missing link is opened as an empty string.
        WebViewActivity.open(requireActivity(), config.cmrCallToActionLink ?: "", getString(
            R.string.title_cmr_call_to_action))
    }

    override fun onNavigateToExploreClick() {
        // Opens home with an empty bundle.
        SessionNavigator.launchActivity(requireActivity() as Context, CartMode.HOME, true, Bundle(), true as Boolean)
    }

    override fun onPaymentFailedErrorClick() {
        // Sends the user back to the multi-seller cart to retry.
        SessionNavigator.launchActivity(requireActivity() as Context, CartMode.MULTI_SELLER_CART, true)
    }

    override fun onTermsAndConditionsClicked() {
        // Opens nothing when the fragment is detached or the cart config holds no link.
        activity?.let {
            solveliaRemoteConfig.biaCartConfig.value?.let { it1 ->
                WebViewActivity.open(it, it1)
            }
        }
    }
}
