/*
 * Lists a customer's orders for one help category, page by page. onCreate starts the load through
 * OrderListViewModel using the category read from the fragment arguments. onViewCreated extends
 * the breadcrumb trail, attaches the paging adapter with a load-state footer, and binds the
 * progress bar and info layout to the view model's LiveData. Every resume checks connectivity and
 * shows an error sheet when there is no validated connection. Tapping an order either launches the
 * order detail activity with a bundle for the chosen delivery, or navigates to the help categories
 * for that order, carrying the trail, category and delivery state.
 */
package com.solvelia.helpcenter.presentation.orderlist

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.helpcenter.orderlist.OrderLoadStateAdapter
import breadcrumb.BreadcrumbClickListener
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.order.model.OrderItem
import com.solvelia.orderV2.data.model.OrderItemList
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import dagger.android.support.DaggerFragment
import app.databinding.BreadcrumbsListBinding
import app.ui.helpers.BottomSheetHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import app.location.LocationViewModel
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import app.helpcenter.orderlist.NavigateToHelpCategoriesAction
import orderlist.OrderListAdapter
import app.helpcenter.orderlist.OrderListFragmentArgs
import app.helpcenter.orderlist.OrderListViewModel
import app.callbacks4.OrderItemClickListener
import remoteconfig.RemoteConfigManager

class HelpCenterOrderListFragment : DaggerFragment(), OrderItemClickListener,
    BreadcrumbClickListener {
    /**
     * Navigation arguments supplying the breadcrumb trail, the label category and selectedStatus.
     * The category shown in messageText is read separately from the raw arguments.
     */
    val viewModel: OrderListFragmentArgs by navArgs()

    override fun onBreadcrumbClick(level: Int) {

        // Pops one destination per breadcrumb level; level 0 pops nothing.
        for (i in 0 until level)
            findNavController().popBackStack()
    }

    fun onOrderItemAction(
        position: Int,
        orderItem: OrderItemList,
        jobId: String?,
        externalId: String?,
        chat: Boolean,
        chatEnabled: Boolean,
        deliveryNumber: String?,
        openOrderDetail: Boolean,
        deliveryStatus: String?,
        buttonText: ObservableField<String>
    ) {
        TODO("Not yet implemented")
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: BreadcrumbsListBinding

    @Inject
    lateinit var preferenceHelper: IPrefrenceHelper

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * Fragment-scoped and built by the injected factory. It is first touched in onCreate, after
     * DaggerFragment has injected the factory in onAttach.
     */
    val categoryViewModel: OrderListViewModel by viewModels { viewModelFactory }

    /**
     * Shared at activity scope, so session state is the same instance other fragments of the
     * activity observe.
     */
    private val sessionStateDataModelViewModel: LocationViewModel by activityViewModels()

    /**
     * Tied to the fragment, not its view, so loaded pages survive a view being recreated.
     */
    val adapter: OrderListAdapter by lazy { OrderListAdapter(this) }

    lateinit var backPages: BreadcrumbItems
    private var hasPendingLoad : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading starts once per fragment instance, so returning from another screen recreates
        // the view without reloading. The category argument must be present here, or the forced
        // non-null read throws.
        categoryViewModel.loadOrders(category)

    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so returning without a connection shows the sheet again.
        checkConnectivity()
    }

    // Shows the connection error sheet when there is no validated internet connection
    fun checkConnectivity() {
        val loadErrorData = bundleOf("screen" to "help_center_order")
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val activeNetwork = network?.let { connectivityManager.getNetworkCapabilities(network) }
        // Counts as offline when there is no active network, no capabilities, or capabilities
        // lacking INTERNET or VALIDATED. A connected but unvalidated network, such as a captive
        // portal, also shows the sheet.
        if (network == null || activeNetwork == null || !activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !activeNetwork.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        ) {
            BottomSheetHelper.showSheetFromFragment(this, loadErrorData)
        }

        // Clears the observer added on the previous resume, so resumes don't stack one observer
        // each on the same view lifecycle.
        sessionStateDataModelViewModel.sessionState.removeObservers(viewLifecycleOwner)
        sessionStateDataModelViewModel.sessionState.observe(viewLifecycleOwner) {
            if (it != null) {
                hasPendingLoad = true
            }
        }
    }

    private val analyticsKeyCategories: String by lazy {
        // A missing route argument gives an empty analytics key.
        arguments?.getString(BundleArguments.categoryRoute)
            ?: ""
    }

    private val category: Children by lazy {
        arguments?.getParcelable(
            BundleArguments.category
        )!!
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131624177, container, false)

        return binding.root
    }

    override fun onOrderClick(
        position: Int,
        orderItem: OrderItem,
        jobId: String?,
        externalId: String?,
        chat: Boolean,
        chatEnabled: Boolean,
        deliveryNumber: String?,
        openOrderDetail: Boolean,
        deliveryStatus: String?
    ) {
        if (openOrderDetail) {
                activity?.let {
                    // Exact, case-sensitive channel match, unlike the case-insensitive channel
                    // checks below.
                    val isWebOrder = orderItem.channel == "solveliaOnFazil"
                    // For that channel the image comes from the remote-config store model, falling
                    // back to a default constant. Otherwise it comes from the delivery at
                    // position, or is empty if shipping info is missing.
                    val sellerImage = if (orderItem.channel.equals("tottusonfazil", ignoreCase = true)) {
                        solveliaRemoteConfig.storeModel.image ?: CartConstants.DEFAULT_STORE_IMAGE
                    } else {
                        orderItem.shippingInfo?.deliveries?.get(position)?.sellerImageUrl.orEmpty()
                    }
                    val sellerName = if (orderItem.channel.equals("tottusonfazil", ignoreCase = true)) {
                        solveliaRemoteConfig.storeModel.title ?: "Main Store"
                    } else {
                        // Prefers the delivery's seller name, then its sellerName field. A null or
                        // empty result, for example a delivery with neither field set, becomes
                        // "Main Store".
                        orderItem.shippingInfo?.deliveries?.get(position)
                            ?.let { delivery -> delivery.seller?.name ?: delivery.sellerName }
                            .takeUnless { it.isNullOrEmpty() } ?: "Main Store"
                    }

                    val bundle = Bundle().apply {
                        putInt("order_type", 1)
                        putInt("delivery_index", position)
                        putString("order_id", orderItem.id)
                        putString("order_number", orderItem.orderNumber)
                        putBoolean("is_web_order", isWebOrder)
                        putBoolean("navigate_to_chat", chat)
                        putString("seller_image_url", sellerImage)
                        putString("seller_name", sellerName)

                        // The value equals the key only for cancelled or delivered statuses; every
                        // other status, including null, stores an empty string.
                        putString(
                            "SUP",
                            if (deliveryStatus == "delivery-cancelled" || deliveryStatus == "delivery-delivered")
                                "SUP" else "")
                        // Optional identifiers are added only when non-null, so the receiver finds
                        // them absent instead of null.
                        jobId?.let{
                            putString("key_job_id", it)
                        }
                        externalId?.let {
                            putString("key_external_id", it)
                        }
                        deliveryNumber?.let {
                            putString("delivery_number", it)
                        }
                    }
                    // finishCurrent is false, so this list stays on the back stack under the
                    // detail activity.
                    SessionNavigator.launchActivity(
                        context = it,
                        cartMode = CartMode.ORDER_DETAIL,
                        finishCurrent = false,
                        bundle = bundle
                    )
                }
        }
        else {
            val navEventQueue = findNavController()
            // Takes the state of the delivery whose number matches. With no match or a null
            // number, deliveryState is passed as an empty string.
            val shippingState = orderItem.shippingInfo?.deliveries?.find { it.deliveryNumber == deliveryNumber }?.state
            navEventQueue.navigate(
                NavigateToHelpCategoriesAction(
                    deliveryIndex = position,
                    categories = category,
                    orderItem = orderItem,
                    backPage = backPages,
                    analyticsKeyCategories = analyticsKeyCategories,
                    selectedStatus = viewModel.selectedStatus,
                    deliveryState = shippingState?.key ?: "",
                    deliveryNumber = deliveryNumber,
                    jobId = jobId,
                    externalId = externalId
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.messageText.text = category.name
        // The breadcrumb label comes from the navigation-argument category, while messageText uses
        // the category from the raw arguments.
        var backPage = viewModel.category.name ?: ""

        // change back page label
        if(backPage == getString(R.string.help_center_label_purchases)){
            // When the label equals the purchases label, the breadcrumb shows label_buys instead;
            // the orders label maps to label_pedidos the same way.
            backPage = getString(R.string.label_buys)
        }
        else if(backPage == getString(R.string.help_center_label_orders)){
            backPage = getString(R.string.label_pedidos)
        }

        backPages = viewModel.backPage.addItem(backPage)

        binding.breadcrumbs.setBreadcrumbs(backPages, this)

        val concatAdapter = binding.recyclerView
        // The footer reflects the paging adapter's own load state, such as loading or an error
        // while appending pages.
        concatAdapter.adapter = adapter.withLoadStateFooter(OrderLoadStateAdapter())
        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        // collectLatest drops an unfinished submit when newer PagingData arrives, and a null
        // orders flow submits nothing.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            categoryViewModel.orders?.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }

        categoryViewModel.pagingState.observe(viewLifecycleOwner) {
            it?.let {
                // Null values leave the progress bar unchanged.
                binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // filterState and emptyState both set infoLayout visibility, so whichever emits last
        // decides it. Here true shows the layout and false hides it.
        categoryViewModel.filterState.observe(viewLifecycleOwner) { pagingState ->
            pagingState?.let {
                binding.apply {
                    if (!it) {
                        infoLayout.visibility = View.GONE
                    } else {
                        infoLayout.visibility = View.VISIBLE
                    }
                }
            }
        }

        categoryViewModel.emptyState.observe(viewLifecycleOwner) { itemsState ->
            itemsState?.let {
                binding.apply {
                    // Here too true shows the info layout and false hides it; null values are
                    // ignored.
                    if (it) {
                        infoLayout.visibility = View.VISIBLE
                    } else {
                        infoLayout.visibility = View.GONE
                    }
                }
            }
        }
    }
}
