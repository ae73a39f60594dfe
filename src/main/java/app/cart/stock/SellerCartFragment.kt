/*
 * Shows one seller's cart page, reading the seller id, store name and two integers from its
 * arguments and binding a fragment-scoped CartViewModel2 to the layout. The cart loads on resume
 * and on taps of the title or loading view, but only while a validated internet connection exists.
 * onViewCreated wires the view model's LiveData to the screen: data changes rebind, errors become
 * snackbars and the snackbar event finishes the activity. Checkout, login, stock and seller-cart
 * events go to CartSellerObserver instances. A child fragment's deleteRequestKey result deletes
 * this seller's cart.
 */
package app.cart.stock

import cart.CartViewModel2
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.cart.core.CartHelper
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.databinding.BaseSellerCartBinding
import app.recommendation.CrossSellFragment
import app.recommendation.CrossSellingViewModel
import app.cart.flow.ProviderFactory
import remoteconfig.RemoteConfigManager
import app.cart.callbacks.MyCartViewModel
import analytics2.AnalyticsUtils
import dagger.android.support.DaggerFragment

class SellerCartFragment : DaggerFragment() {
    lateinit var binding: BaseSellerCartBinding
    /**
     * Must be assigned before any view-model delegate below is first read; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var iPrefrenceHelper: IPrefrenceHelper
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    /**
     * viewModels scopes the cart and address view models to this fragment, so each seller page has
     * its own. The activityViewModels ones are shared across the hosting activity.
     */
    val cartViewModel by viewModels<CartViewModel2> { viewModelFactory }
    private val sellerViewModel by activityViewModels<MyCartViewModel> { viewModelFactory }
    val orderViewModel by activityViewModels<CrossSellingViewModel> { viewModelFactory }
    val addressViewModel by viewModels<AddressListViewModelV2> { viewModelFactory }
    val cartWorker = CartHelper.getCartWorker()
    /**
     * requireArguments throws if the fragment has no arguments, and a missing key yields null
     * here.
     */
    val sellerId by lazy {
        requireArguments().getString(SELECTED_SELLER_ID)
    }
    val storeName by lazy {
        requireArguments().getString(SELECTED_STORE_NAME)
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so both integers default to 0.
     */
    private val cartTimeout by lazy {
        requireArguments().getInt(MAX_CART_RETRY)
    }
    private val cartLimit by lazy {
        requireArguments().getInt(MAX_CART_LOGIN_LIMIT)
    }

    val adapter by lazy { CartItemAdapter(CartItemAdapter.DIFF_CALLBACK) }

    /** The cross-sell sheet, made on first use (ProviderFactory 14) and reused afterwards. */
    val crossSellFragment: Lazy<CrossSellFragment> = lazy { ProviderFactory(14)() as CrossSellFragment }

    val isUserLoggedIn: Boolean
        get() = iPrefrenceHelper.getIsLoggedIn()

    companion object {
        // The argument keys that SellersPagerAdapter puts for each seller page.
        const val SELECTED_SELLER_ID = "sellerId"
        const val SELECTED_STORE_NAME = "sellerName"
        const val MAX_CART_RETRY = "sellerPosition"
        const val MAX_CART_LOGIN_LIMIT = "sellerListSize"
    }

    /**
     * Empty messages are ignored. The snackbar attaches to the activity's content view rather than
     * this fragment's layout.
     */
    fun showSnackbar(message: String) {
        if (message.isNotEmpty()) {
            val snackbar =
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    message,
                    Snackbar.LENGTH_SHORT,
                )
            snackbar.show()
        }
    }

    fun refreshCartIfOnline() {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // Both capabilities are required: INTERNET means the network claims connectivity, and
            // VALIDATED means reaching the internet was verified. Otherwise the call does nothing
            // and shows no message.
            if (networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                cartViewModel.loadSellerCart(sellerId)
            }
        }
    }

    fun isSolveliaLoggedIn(): Boolean {
        // All three conditions must hold; a null storeName compares unequal, so the result is
        // false.
        return solveliaRemoteConfig.stockUnitConfig &&
            storeName.equals("Solvelia", ignoreCase = true) &&
            iPrefrenceHelper.getIsLoggedIn()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so a child's result is delivered only
        // while this fragment is at least started.
        childFragmentManager.setFragmentResultListener("deleteRequestKey", this) { _, _ ->
            cartViewModel.deleteCart(sellerId)
        }
        // Runs on every creation, so a recreated fragment resets the view model's counts to the
        // argument values.
        cartViewModel.retryCount = cartTimeout
        cartViewModel.maxRetryCount = cartLimit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Logged on every view creation, including when the page returns from the back stack.
        AnalyticsUtils.logScreenView(activity, "cart")
        binding = BaseSellerCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the page resumes, subject to the connectivity check.
        refreshCartIfOnline()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for LiveData used in the layout's binding expressions to update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = cartViewModel
        adapter.fragment = this // Assign the fragment reference
        binding.recyclerView.adapter = adapter
        // The page's title is its seller's name (the title's tap, below, reloads the cart).
        binding.titleText.text = storeName
        binding.loadingView.rootLayout.setOnClickListener {
            refreshCartIfOnline()
        }
        binding.titleText.setOnClickListener {
            refreshCartIfOnline()
        }
        binding.loadingView.groupSummary.setOnClickListener {
            refreshCartIfOnline()
        }
        binding.recyclerView.addOnScrollListener(
            CartScrollListener(
                this, 0,
            ),
        )
        // executePendingBindings applies binding changes immediately instead of on the next frame.
        cartViewModel.cart.observe(viewLifecycleOwner) { binding.executePendingBindings() }
        cartViewModel.loading.observe(viewLifecycleOwner) { binding.executePendingBindings() }
        cartViewModel.sellerCart.observe(viewLifecycleOwner, CartSellerObserver(this, 2))
        // Any snackbar event closes the hosting activity, whether it comes from whole-cart
        // deletion success or a CartEmptyError.
        cartViewModel.snackbar.observe(viewLifecycleOwner) { requireActivity().finish() }
        // Error messages from this view model and from the activity-scoped seller view model both
        // go through showSnackbar, so empty ones are skipped.
        cartViewModel.errorMessage.observe(viewLifecycleOwner) { showSnackbar(it) }
        binding.loadingView.checkoutText.setOnClickListener { cartViewModel.reportCheckoutAnalytics(true) }
        cartViewModel.checkoutEvent.observe(viewLifecycleOwner, CartSellerObserver(this, 5))
        cartViewModel.loginRequired.observe(viewLifecycleOwner, CartSellerObserver(this, 6))
        cartViewModel.noStockItems.observe(viewLifecycleOwner, CartSellerObserver(this, 7))
        // Redraws every row whenever removedItems changes.
        cartViewModel.removedItems.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        sellerViewModel.errorMessageMutable.observe(viewLifecycleOwner) { showSnackbar(it) }
    }
}
