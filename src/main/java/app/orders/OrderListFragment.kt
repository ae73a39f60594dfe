/*
 * Runs the orders screen: it inflates a network-error layout, picks the message text from the
 * order_extra argument, and drives its state from the view model's isLoggedIn LiveData. That value
 * is re-read from preferences when the view is created and again on each dashboard login-state
 * change. As the adapter's click listener, an order click logs an analytics event and then opens
 * either the help center or the order detail screen, the latter with a Bundle built from the order
 * and the chosen delivery. While attached, the view model's pagingCallback points at the parent
 * fragment when it is a DriverEventListener. onCreateView must run before onViewCreated because
 * binding is assigned there.
 */
package app.orders

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import app.databinding.NetworkErrorBindingBase
import app.order.enums.DriverEventListener
import app.ui.base.CartMode
import analytics2.AnalyticsUtils
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.order.model.OrderItem
import com.solvelia.orderV2.data.model.OrderItemList
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.webview.WebViewActivity
import dagger.android.support.DaggerFragment
import app.viewmodel.ViewModelProviderFactory
import javax.inject.Inject
import app.ui5.SessionNavigator.launchActivity

class OrderListFragment : DaggerFragment(), OrderItemClickListener, CartOptionListener {

    /**
     * The factory lambda runs on first access, so viewModel must not be touched before injection;
     * onAttach reads it only after super.onAttach, where DaggerFragment injects.
     */
    val viewModel: OrdersViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView and read from onViewCreated on.
     */
    lateinit var binding: NetworkErrorBindingBase

    val adapter: OrderListAdapter by lazy { OrdersLazyProvider(this, 2)() as OrderListAdapter }

    /**
     * Comes from the arguments; it selects the message text and is passed to fetchOrderFurther
     * when the footer is clicked.
     */
    var orderExtra: Int = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both give 0.
        orderExtra = arguments?.getInt("order_extra", 0) ?: 0


        binding.apply {
            // 0 shows the login message, any other value the no-orders message.
            messageView.text =
                if (orderExtra == 0) getString(R.string.message_login_msg) else getString(
                    R.string.message_no_orders
                )
        }

        // Seeding the value before observing means the observer gets the current login state as
        // soon as it is attached.
        viewModel.isLoggedIn.value = viewModel.preferenceHelper.getIsLoggedIn()
        viewModel.isLoggedIn.observe(viewLifecycleOwner, OrdersObserver(this, 0))

        (activity as DashBoardActivity).dashBoardViewModel.loginState.observe(viewLifecycleOwner) {
            // Re-reads the stored flag on every loginState emission instead of using the emitted
            // value.
            viewModel.isLoggedIn.value = viewModel.preferenceHelper.getIsLoggedIn()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logs the screen view each time the view is created, not once per fragment.
        AnalyticsUtils.logScreenView(activity, "orders")
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_network_error, container, false)
        return binding.root
    }

    override fun onOrderClick(
        deliveryIndex: Int,
        model: OrderItemList,
        jobId: String?,
        externalId: String?,
        isChatActive: Boolean,
        isHelpDeskVisible: Boolean,
        deliveryNumber: String?,
        isRateComment: Boolean,
        deliveryStatus: String?,
        supEnabled: ObservableField<Boolean>?
    ) {
        viewModel.appsAnalyticsManager.logNamedEvent("myorders_detail", "click", Bundle())
        activity?.let { activity ->
            val cdaRating = isHelpDeskVisible && isRateComment
            val extras = Bundle().apply {
                putInt("order_type", 1)
                putInt("delivery_index", deliveryIndex)
                putString("order_id", model.id)
                putString("order_number", model.orderNumber)
                // Exact, case-sensitive channel match, unlike the case-insensitive channel checks
                // below.
                putBoolean(
                    "is_web_order",
                    model.channel == "solveliaOnFazil"
                )
                putBoolean("navigate_to_chat", isChatActive)
                putBoolean("navigate_to_cda", cdaRating)
                // Store-channel orders take the remote-config store image, or the default when
                // that is null; other orders take the image of the delivery at deliveryIndex, or
                // an empty string.
                putString(
                    "seller_image_url",
                    if (model.channel.equals("tottusonfazil", true))
                        viewModel.solveliaRemoteConfig.getSolveliaStoreModel()?.image
                            ?: CartConstants.DEFAULT_STORE_IMAGE
                    else model.shippingInfo?.deliveries?.get(deliveryIndex)?.sellerImageUrl ?: ""
                )
                // Fallback chain for other channels: seller.name, then sellerName, then "Acme
                // Market" if the result is null or empty. Example: seller.name is "" → "" is kept
                // by the elvis, then takeUnless turns it into "Acme Market".
                putString(
                    "seller_name",
                    if (model.channel.equals("tottusonfazil", true))
                        viewModel.solveliaRemoteConfig.getSolveliaStoreModel()?.title
                            ?: "Acme Market"
                    else model.shippingInfo?.deliveries?.get(deliveryIndex)
                        ?.let { it.seller?.name ?: it.sellerName }
                        .takeUnless { it.isNullOrEmpty() } ?: "Acme Market"
                )
                // "SUP" only for cancelled or delivered deliveries; every other status, including
                // null, gives an empty string.
                putString("SUP", when (deliveryStatus) {
                    "delivery-cancelled", "delivery-delivered" -> "SUP"
                    else -> ""
                })

                // The optional keys below are written only when their value is non-null, so the
                // detail screen sees them as absent otherwise.
                deliveryNumber?.let {
                    putString("delivery_number", it)
                }
                jobId?.let {
                    putString("key_job_id", it)
                }

                externalId?.let {
                    putString("key_external_id", it)
                }
            }
            // Nothing is opened when the SUP flag is explicitly disabled
            if (supEnabled?.get() != null && supEnabled.get() != true) return@let

            // Uses the same status check as the SUP extra. Example: delivered, help desk visible,
            // chat off, no rate comment → help center; the same with a rate comment → order detail
            // with navigate_to_cda true.
            val shouldShowHelpCenter =
                (when (deliveryStatus) {
                    "delivery-cancelled", "delivery-delivered" -> "SUP"
                    else -> ""
                }).isNotEmpty() && isHelpDeskVisible && !isChatActive && !isRateComment

            if (shouldShowHelpCenter) {
                // Takes the second section list; with fewer than two sections getOrNull gives null
                // and nothing opens.
                val sections = viewModel.solveliaRemoteConfig.getMyAccountResponse().sections.getOrNull(1)
                sections?.forEach {
                    // Each entry with this id launches a screen, so duplicate entries would each
                    // open one.
                    if (it.id == "ACC_CUSTOMER_SERVICE") {
                        // Native help center with an empty Bundle when enabled, otherwise a web
                        // view on the entry's URL.
                        if (it.isNativeEnabled) {
                            launchActivity(
                                requireContext(),
                                CartMode.HELP_CENTER,
                                false,
                                Bundle()
                            )
                        } else {
                            WebViewActivity.open(
                                requireContext(),
                                it.url,
                                getString(R.string.account_customer_service_vendor)
                            )
                        }
                    }
                }
            } else {
                // Only this path uses the extras built above.
                launchActivity(
                    activity,
                    CartMode.ORDER_DETAIL,
                    false,
                    extras
                )
            }
        }
    }


    override fun onCartOption(
        id: Int,
        model: OrderItem,
        jobId: String?,
        externalId: String?,
        isChatActive: Boolean,
        isHelpDeskVisible: Boolean,
        deliveryNumber: String?,
        isRateComment: Boolean,
        _url: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null unless the parent fragment implements DriverEventListener.
        viewModel.pagingCallback = (parentFragment as? DriverEventListener)
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing it stops the view model from keeping a reference to the parent fragment after
        // detach.
        viewModel.pagingCallback = null
    }
}
