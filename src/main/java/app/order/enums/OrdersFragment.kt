/*
 * Hosts the orders tab and fills its container with either a checkout success screen or the order
 * list. On view creation it wires login and cart observers and prepares an in-app review request.
 * Values read in onRestore decide which screen appears and are forwarded to the success screen.
 * setAvailable, onResume and setMenuVisibility keep the view model's isNetworkConnected flag
 * matched to visibleToUser. setMenuVisibility may also show a review prompt and re-run navigation.
 */
package app.order.enums

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import android.os.Bundle
import android.view.View
import com.solvelia.R
import app.databinding.ToolbarButtonBinding
import app.header.OrdersHeader2
import app.callbacks4.OrderListFragment
import app.handlers.CustomerViewModel
import app.ui5.JsonUtils
import review.ReviewPopupFragment
import review.ReviewPopupViewModel
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragment
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper

class OrdersFragment : BaseFragment3<ToolbarButtonBinding, OrdersViewModel>(), OrdersNavigator, DriverEventListener {

    lateinit var appAnalyticsManager: AnalyticsLogger
    lateinit var appTracker: AnalyticsTracker
    lateinit var myOrdersViewModel: OrdersViewModel
    lateinit var customerViewModel: CustomerViewModel
    lateinit var iPrefrenceHelper: IPrefrenceHelper
    lateinit var reviewViewModel: ReviewPopupViewModel
    /**
     * Created in onViewCreated. reviewInfo is filled asynchronously by the review flow request and
     * stays null if that request fails or has not finished.
     */
    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null
    private var visibleToUser: Boolean = false
    private var isThankYouScreen = false


    private var cmrCreditCardAdded: Boolean = false
    private var fpayCardAdded: Boolean = false
    private var sodimacWelderelAdded: Boolean = false
    private var ageRestrictedProductAdded: Boolean = false
    /**
     * Counts calls to navigateToOrderScreen while in thank-you mode, which limits how often the
     * success screen is added.
     */
    private var successShownCount = 0
    private val cartWorker: CartWorker = CartHelper.getCartWorker()

    private var cmrSubscribeStatus: String = ""
    private var orderId: String = ""
    private var orderNumber: String = ""
    private var orderAmount: String = ""

    /**
     * The lateinit check lets this run before the view model is assigned; onResume and
     * onViewCreated push the stored value again.
     */
    override fun setAvailable(value: Boolean) {
        visibleToUser = value
        if (::myOrdersViewModel.isInitialized) {
            myOrdersViewModel.isNetworkConnected.set(visibleToUser)
        }
    }

    override fun getBindingVariable(): Int = 128

    override fun getLayoutId(): Int = 2131624184


    override fun getViewModel(): OrdersViewModel = myOrdersViewModel

    /**
     * Missing keys fall back to empty strings or false. isThankYouScreen is only switched on here,
     * never back off.
     */
    override fun onRestore(bundle: Bundle) {
        cmrSubscribeStatus = bundle.getString("cmr_subscribe_status", "")
        orderId = bundle.getString("order_id", "")
        orderNumber = bundle.getString("order_number", "")
        orderAmount = bundle.getString("order_amount", "")
        cmrCreditCardAdded = bundle.getBoolean("isCmrCreditCardAdded", false)
        fpayCardAdded = bundle.getBoolean("isFpayCardAdded", false)
        sodimacWelderelAdded = bundle.getBoolean("isSodimacWelderelAdded", false)
        ageRestrictedProductAdded = bundle.getBoolean("isAgeRestrictedProductAdded", false)
        if (bundle.containsKey("isThankYouScreen") && bundle.getBoolean("isThankYouScreen", false)) {
            isThankYouScreen = true
        }
    }

    /**
     * In thank-you mode the counter decides the outcome. The first call takes it from 0 to 1 and
     * adds the success screen, and the second takes it from 1 to 2 and does nothing. From the
     * third call on, the check fails and the order list is added with the toolbar shown.
     */
    fun navigateToOrderScreen() {
        if (isThankYouScreen && successShownCount <= 1) {
            // The checkout success screen is added only on the first call
            if (++successShownCount <= 1) {
                mViewDataBinding?.toolbar?.visibility = View.GONE
                // Forwards the restored order details and card flags, plus markers that this
                // success screen follows placing an order.
                val bundle = Bundle().apply {
                    putBoolean("order_success_key", true)
                    putString("cmr_subscribe_status", cmrSubscribeStatus)
                    putString("order_id", orderId)
                    putString("order_number", orderNumber)
                    putString("order_amount", orderAmount)
                    putBoolean("isCmrCreditCardAdded", cmrCreditCardAdded)
                    putBoolean("isFpayCardAdded", fpayCardAdded)
                    putBoolean("isSodimacWelderelAdded", sodimacWelderelAdded)
                    putBoolean("isAgeRestrictedProductAdded", ageRestrictedProductAdded)
                    putBoolean("is_from_order_place_success", true)
                    putBoolean("isThankYouScreen", true)
                }
                addFragment(
                    R.id.container_layout2,
                    CheckoutSuccessFragment.newInstance(bundle),
                    CheckoutSuccessFragment::class.java.simpleName
                )
            }
            return
        }
        mViewDataBinding?.toolbar?.visibility = View.VISIBLE
        val fragment = OrderListFragment().apply {
            arguments = Bundle().apply { putInt("order_type", 0) }
        }
        addFragment(
            R.id.container_layout2,
            fragment,
            OrderListFragment::class.java.simpleName
        )
    }

    override fun onResume() {
        super.onResume()
        myOrdersViewModel.isNetworkConnected.set(visibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reviewManager = ReviewManagerFactory.create(requireContext())
        // Requests review info early so it can be ready when setMenuVisibility launches the system
        // review flow.
        reviewManager?.requestReviewFlow()?.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We got the ReviewInfo object
                reviewInfo = request.result
            }
        }
        myOrdersViewModel.setNavigator(this)
        myOrdersViewModel.isNetworkConnected.set(visibleToUser)
        // Kind 0 makes the observer treat values as login status and navigate when a login is
        // first seen.
        customerViewModel.getLoginStatus().observe(viewLifecycleOwner, OrderStateObserver(this, 0))
        mViewDataBinding?.toolbar
            ?.setOnCartClickListener(OrdersHeader2(this, 1))
        // Cart state starts hidden and turns on only when the cart count observer sees a positive
        // count.
        myOrdersViewModel.hasCartItems.set(false)
        cartWorker.cartCount.observe(viewLifecycleOwner, OrderStateObserver(this, 1))

        // Users who are already logged in get their screen at once instead of waiting for a login
        // status change.
        if (customerViewModel.customerRepository.isLoggedIn()) {
            navigateToOrderScreen()
        }
        // The screen view is logged only while the fragment is attached to an activity.
        activity?.let { activity ->
            appAnalyticsManager.run { AnalyticsUtils.logScreenView(activity, "orders") }
        }
    }


    /**
     * Can run before the view model is assigned; in that case the else branch detaches and
     * reattaches the fragment instead.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (::myOrdersViewModel.isInitialized) {
            if (menuVisible) {
                myOrdersViewModel.setIsNetworkConnected(isNetworkConnected)
                myOrdersViewModel.isNetworkConnected.set(visibleToUser)
            }
            if (isAdded && menuVisible) {
                // When a prompt is due, the custom popup is used if the system review dialog was
                // already shown; otherwise the system flow is tried.
                if (reviewViewModel.shouldShowReviewPopup()) {
                    val review = JsonUtils.parseReviewModel(iPrefrenceHelper.getReviewModel())
                    if (review.isSystemPopupShown) {
                        ReviewPopupFragment().show(
                            childFragmentManager,
                            ReviewPopupFragment::class.java.simpleName
                        )
                    } else {
                        // If reviewInfo has not arrived yet, no dialog launches, but the model
                        // below is still marked shown and its counters reset.
                        reviewInfo?.let {
                            reviewManager?.launchReviewFlow(requireActivity(), it)
                        }?.addOnCompleteListener { }
                        // Mark the system review flow as shown and reset the counters
                        review.markSystemPopupShown()
                        review.markPopupShown()
                        review.cancelDate = review.firstLaunchDate
                        review.launchCount = 0
                        review.orderCount = 0
                        // The updated model is saved back in its string form, so later reads see
                        // the reset counters.
                        iPrefrenceHelper.setReviewModel(review.toString())
                    }
                }
            }
        } else {
            activity?.let {
                it.supportFragmentManager.beginTransaction().apply {
                    detach(this@OrdersFragment)
                    attach(this@OrdersFragment)
                    commit()
                }
            }
        }
        // This runs on every visibility change, visible or not, so navigation can repeat; the
        // counter in navigateToOrderScreen limits the success screen.
        if (isNetworkConnected && ::myOrdersViewModel.isInitialized) {
            myOrdersViewModel.setIsNetworkConnected(true)
            navigateToOrderScreen()
        }
    }


    override fun onStatusChanged(status: Int, changed: Boolean) { }
    override fun onActionPerformed() { }
}
