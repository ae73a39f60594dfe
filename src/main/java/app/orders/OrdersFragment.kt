/*
 * Hosts the orders screen: a tabbed pager of order lists, a Compose section, cart and help buttons
 * and a throttled back action. onCreateView inflates the binding and loads the login flag, and
 * onViewCreated starts the in-app review request. onResume builds the views while the shared view
 * model's lastPosition is -1, may show the review popup and an offline sheet, and registers the
 * address observer once. As a DriverEventListener it receives loading, page and restore events,
 * and moves the pager through coroutine actions on the main dispatcher.
 */
package app.orders

import analytics2.AnalyticsLogger
import analytics2.AnalyticsUtils
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dashboard.DashBoardNavigator
import app.bundle.BundleFactory
import app.callbacks2.ObserverDispatcher
import app.config.CompositeCallback
import app.dashboard.ScreenViewModel
import app.databinding.FragmentOrdersBinding
import com.jakewharton.rxbinding3.view.clicks
import app.handlers.CustomerViewModel
import app.location.LocationViewModel
import app.order.enums.DriverEventListener
import com.google.android.material.tabs.TabLayoutMediator
import app.shipping.CartSource
import app.ui.helpers.BottomSheetHelper
import app.ui5.JsonUtils
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.solvelia.R
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.designsystem.components.SolveliaBrandLogo
import dagger.android.support.DaggerFragment
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import review.ReviewPopupFragment
import review.ReviewPopupViewModel

class OrdersFragment : DaggerFragment(), DriverEventListener {

    /**
     * Scoped to the activity, so every fragment of that activity shares this instance;
     * getOrderViewModel hands it to the coroutine actions.
     */
    private val screenViewModel: ScreenViewModel by activityViewModels()
    val cartWorker: CartWorker = CartHelper.cartWorker
    private val locationViewModel by activityViewModels<LocationViewModel>()

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var prefrenceHelper: PrefrenceHelper

    @Inject
    lateinit var reviewViewModel: ReviewPopupViewModel

    /**
     * Seeded in onCreateView from the stored login flag.
     */
    private val isLoggedIn = MutableLiveData(false)
    lateinit var binding: FragmentOrdersBinding
    /**
     * Counts setupViews calls that take the thank-you branch; only the first of them hides the
     * shimmer and empty views.
     */
    private var loadCount: Int = 0

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var preferenceHelper: IPrefrenceHelper

    private lateinit var reviewManager: ReviewManager
    /**
     * Set only when a restored bundle holds isThankYouScreen as true, and cleared by onReload; it
     * chooses the branch in setupViews.
     */
    private var isThankYouScreen = false

    var activityCallback: DashBoardNavigator? = null
    /**
     * Null until setupViews takes the full branch; the scroll actions skip the scroll while it is
     * null.
     */
    var viewPager: ViewPager2? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Keeps onResume from adding a second address observer on later resumes.
     */
    private var addressObserved = false

    fun getOrderViewModel(): ScreenViewModel = screenViewModel

    /**
     * setupViews reads this loading flag to decide whether the back logo shows, so the change is
     * seen only on the next setupViews call.
     */
    override fun setAvailable(_available: Boolean) {
        customerViewModel.loading.set(_available)
    }

    override fun onStatusChanged(actualPage: Int, isThankYouScreen: Boolean) {
        // Runs on the main dispatcher because the action touches the ViewPager; the thank-you flag
        // goes to the view model's isFirstScreen, not to this fragment's own field.
        lifecycleScope.launch(
            Dispatchers.Main,
            block = SetFlagAndScrollAction(
                this,
                isThankYouScreen,
                actualPage
            )
        )
    }

    /**
     * Clears the thank-you state first so setupViews takes the full pager branch.
     */
    fun onReload() {
        isThankYouScreen = false
        setupViews()
    }

    private fun RestoreOder(istate: Bundle) {
        istate.getString("cmr_subscribe_status", "")
        istate.getString("order_id", "")
        istate.getString("order_number", "")
        istate.getString("order_amount", "")

        istate.getBoolean("isCmrCreditCardAdded", false)
        istate.getBoolean("isFpayCardAdded", false)
        istate.getBoolean("isSodimacWelderelAdded", false)

        istate.getBoolean("isAgeRestrictedProductAdded", false)
        // Only this key changes state: a missing key leaves the current value as it is, and a
        // stored false never clears an earlier true.
        if (istate.containsKey("isThankYouScreen") && istate.getBoolean("isThankYouScreen", false)) {
            isThankYouScreen = true
        }
    }

    override fun onRestore(istate: Bundle) {
        RestoreOder(istate)
    }

    private fun setupViews() {
        if (!isThankYouScreen) {
            val loginStatus = customerViewModel.loginStatus.asLiveData()
            loginStatus.observe(
                viewLifecycleOwner,
                ObserverDispatcher(this, 5)
            )

            val adapter = CartSyncStateAction(childFragmentManager, lifecycle)

            viewPager = binding.viewPager
            val tabLayout = binding.tabLayout

            with(viewPager) {
                this?.adapter = adapter
                // Pages up to two positions from the current one stay created instead of being
                // rebuilt when the user swipes.
                this?.setOffscreenPageLimit(2)
            }
            viewPager?.let { vp ->
                val onTabItemSelected = OrderTabsListener(this@OrdersFragment)
                val tabLayoutMediator = TabLayoutMediator(tabLayout, vp, onTabItemSelected)
                tabLayoutMediator.attach()
            }
            // Removes the callback from an earlier setupViews call before adding the new one, so
            // repeated setups leave a single page callback registered.
            pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = PageChangeListener(this, 0).also { viewPager?.registerOnPageChangeCallback(it) }
            setupComposeContent()
            binding.cartButton.setOnClickListener(ClickListener(this, 1))
            binding.helpButton.setOnClickListener(ClickListener(this, 0))
            binding.progressBar.setVisibility(View.GONE)

            activity?.let {
                appAnalyticsManager.logScreenView(it, "orders")
            }
        } else {
            setupComposeContent()
            // Pre-increment: the first thank-you setup makes loadCount 1 and hides the shimmer and
            // empty views; later calls make it 2, 3 and skip this.
            if (++loadCount <= 1) {
                binding.shimmerView.setVisibility(View.GONE)
                binding.emptyView.setVisibility(View.GONE)
            }
        }

        // The isInitialized check keeps an uninjected lateinit from throwing; the logo shows only
        // after setAvailable(true).
        if (::customerViewModel.isInitialized && customerViewModel.loading.get()) {
            binding.imgBack.setVisibility(View.VISIBLE)
            binding.imgBack.setLogo(2131231379)
        } else {
            binding.imgBack.setVisibility(View.GONE)
        }

        // The safe cast leaves null for hosts without DashBoardNavigator. The back action then skips
        // the home refresh and still goes back.
        activityCallback = getActivity() as? DashBoardNavigator

        val imgBack = binding.imgBack
        val onBackClick = OrdersClickAction(this, 0)
        val onClickFlow = imgBack.clicks()
        val unit = TimeUnit.MILLISECONDS
        // Only the first tap in each 1000 ms window gets through: taps at 0, 400 and 1200 ms give
        // two back actions, at 0 and 1200 ms.
        val finalOnBackClick = onClickFlow.throttleFirst(1000L, unit)
        val onBack = CompositeCallback(
                1,
                onBackClick
            )
        finalOnBackClick.subscribe { onBack(it) }
    }

    /**
     * True only when the active network has the internet capability and is validated; with no
     * active network or no capabilities it is false.
     */
    fun isInternetAvailable(): Boolean {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        return if (activeNetwork != null) {
            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            // No active network
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AnalyticsUtils.logScreenView(activity, "orders")

        binding = DataBindingUtil.inflate<FragmentOrdersBinding>(
            inflater,
            R.layout.fragment_order_v2,
            container,
            false
        )

        // The stored login state seeds isLoggedIn before the view is returned.
        var b1 = prefrenceHelper.getIsLoggedIn()
        isLoggedIn.setValue(b1)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The full view setup runs on resume only while the shared view model's lastPosition is
        // -1.
        if (getOrderViewModel().lastPosition == -1) {
            setupViews()

        }
        getOrderViewModel().setCurrentScreen(CartSource.OTHERS)


        // After the popup is shown, the stored review model is marked as shown, its cancelDate is
        // set to firstLaunchDate, its launch and order counts go to zero, and it is written back
        // as a string.
        if (reviewViewModel.shouldShowReviewPopup()) {
            val reviewModel = JsonUtils.parseReviewModel(preferenceHelper.getReviewModel())
            val reviewPopupFragment = ReviewPopupFragment()
            val reviewTag = ReviewPopupFragment::class.java.simpleName
            reviewPopupFragment.show(childFragmentManager, reviewTag)
            reviewModel.markSystemPopupShown()
            reviewModel.markPopupShown()
            reviewModel.cancelDate = reviewModel.firstLaunchDate
            reviewModel.launchCount = 0
            reviewModel.orderCount = 0
            preferenceHelper.setReviewModel(reviewModel.toString())


        }

        var argument = BundleFactory.create("screen", "my_order")
        var isInternetAvailable = isInternetAvailable()
        // When no validated network is found, a bottom sheet opens with the argument
        // screen=my_order.
        if (isInternetAvailable == false) {

            BottomSheetHelper.showSheetFromFragment(this, argument)
        }

        val addressLiveData = locationViewModel.address
        if (!addressObserved) {
            addressObserved = true
            // The fragment, not its view, is the lifecycle owner, so the observer outlives view
            // recreation; each address emission scrolls the pager back to the first page.
            addressLiveData.observe(
                this
            ) {
                lifecycleScope.launch(Dispatchers.Main, block = ScrollToFirstPageAction(this))
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new review flow request starts on every view creation; its result goes to
        // OrderTabsListener.onComplete.
        reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager.requestReviewFlow()
        request?.addOnCompleteListener(OrderTabsListener(this@OrdersFragment))
    }

    private fun setupComposeContent() {
        // Each call replaces the Compose content; both setupViews branches call it, so the Compose
        // section shows on the thank-you screen too.
        binding.composeView.setContent {
            OrdersPageSmart(customerViewModel, locationViewModel)
        }
    }
}
