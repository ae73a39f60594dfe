/*
 * Shows the help center dashboard: it inflates the layout, wires up four lists and a back button,
 * starts four data loads on the view model's scope and forwards list events to
 * HelpCenterCallbacks, each with its own index. Clicks on order rows arrive through onOrderClick.
 * When itemCount is false, onOrderClick opens a help category chosen by delivery state. Otherwise
 * it launches the order detail screen with a Bundle. Dagger fills the injected fields before
 * onCreateView, and the view model is built lazily from the injected factory.
 */
package com.solvelia.helpcenter.presentation.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import breadcrumbs.BreadcrumbCallback
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.order.model.OrderItem
import com.solvelia.helpcenter.data.model.CategoriesResponse
import com.solvelia.orderV2.data.model.OrderItemList
import com.solvelia.ui.productdescription.RecyclerItemDecoration
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import dagger.android.support.DaggerFragment
import app.databinding.ShimmerListBinding5
import app.address.util.DateFormatter2
import app.helpcenter.nav.CaseAdapter
import app.helpcenter.nav.ChildItemAdapter
import app.helpcenter.nav.ChildSelectAdapter
import app.helpcenter.nav.HelpCenterCallbacks
import app.helpcenter.nav.HelpCenterViewModel
import app.helpcenter.nav.NavigateToHelpCategories
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui5.NavigationHelper
import app.callbacks4.OrderItemClickListener
import remoteconfig.RemoteConfigManager
import app.ui.base.CartMode as Screen
import app.ui5.SessionNavigator

class HelpCenterDashboardFragment : DaggerFragment(), OrderItemClickListener, BreadcrumbCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /** The dashboard's list callbacks (HelpCenterCallbacks) read the helper under this name. */
    val preferenceHelper: IPrefrenceHelper get() = prefrenceHelper

    /**
     * Renaming the generated getter avoids a JVM signature clash with the explicit getViewModel()
     * function below, which would otherwise compile to the same method.
     */
    @get:JvmName("getViewModelProperty")
    val viewModel: HelpCenterViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Lazy, so DateFormatter2 is created on first use in onViewCreated, after injection has set
     * prefrenceHelper.
     */
    private val lazyDashboardConfig = lazy { DateFormatter2(prefrenceHelper) }

    lateinit var binding: ShimmerListBinding5

    fun getViewModel(): HelpCenterViewModel = viewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_help_center_dashboard, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? HelpCenterActivity)?.let {
            it.setToolbarTitle(it.getString(R.string.help_center))
        }
        // The screen's view model, not the binding's nullable variable of the same name.
        val viewModel = viewModel
        binding.apply {
            firstList.addItemDecoration(
                RecyclerItemDecoration(top = 15, right = 15)
            )
            // Each list builds a new HelpCenterCallbacks per event, and the index selects the
            // handling: 0 for this list, 1 for fourthList, 2 for the cases list and 3 for the
            // order observer below.
            firstList.adapter = ChildItemAdapter { category -> HelpCenterCallbacks(this@HelpCenterDashboardFragment, 0)(category) }
            fourthList.adapter = ChildSelectAdapter { category -> HelpCenterCallbacks(this@HelpCenterDashboardFragment, 1)(category) }
            button.setOnClickListener {
                // Pops exactly one destination, the dashboard itself.
                popBackStack(1)
            }
            secondList.adapter =
                CaseAdapter(lazyDashboardConfig.value) { item -> HelpCenterCallbacks(this@HelpCenterDashboardFragment, 2)(item) }
            // Runs before the loads below are launched.
            setLoadingState(viewModel)
            // User detail is posted into caseDetail only for logged-in sessions; guests leave it
            // untouched.
            if (viewModel.preferenceHelper.getIsLoggedIn()) {
                viewModel.caseDetail.postValue(viewModel.dataManager.getUserDetail())
            }
            // Each load gets its own coroutine, so the four requests proceed independently. They
            // are tied to the view model's lifetime rather than the view's.
            viewModel.viewModelScope.launch { viewModel.fetchCategories() }
            viewModel.viewModelScope.launch { viewModel.fetchOtherCategories() }
            viewModel.viewModelScope.launch { viewModel.fetchOrders() }
            viewModel.viewModelScope.launch { viewModel.fetchCases() }
            // Binds LiveData-backed expressions to the view lifecycle so they stop updating once
            // the view is destroyed.
            lifecycleOwner = this@HelpCenterDashboardFragment.viewLifecycleOwner
        }
        // The safe cast makes this a no-op if the adapter is not a ChildItemAdapter.
        // The customer's last order (OrdersLoader), shown with its deliveries under the cases.
        viewModel.children.observe(viewLifecycleOwner) { orders -> HelpCenterCallbacks(this, 3)(orders) }
    }

    override fun popBackStack(count : Int) {
        // Pops once per count; a count of 0 pops nothing.
        repeat(count) {
            findNavController().popBackStack()
        }
    }

    fun onOrderItemSelected(
        position: Int,
        order: OrderItemList,
        jobId: String?,
        externalId: String?,
        isChat: Boolean,
        isShowOrderDetail: Boolean,
        deliveryNumber: String?,
        itemCount: Boolean,
        status: String?,
        addToCartObserver: ObservableField<*>
    ) {
        TODO("Not yet implemented")
    }

    override fun onOrderClick(
        position: Int,
        order: OrderItem,
        jobId: String?,
        externalId: String?,
        isChat: Boolean,
        isShowOrderDetail: Boolean,
        deliveryNumber: String?,
        itemCount: Boolean,
        status: String?
    ) {
        // The click is tracked before either branch runs.
        viewModel.trackClick(getString(R.string.caso_order_tracking))

        // itemCount false leads to help-category navigation; true opens the order detail screen.
        if (!itemCount) {
            // If no delivery matches deliveryNumber, or the match has no state, category becomes
            // "", which falls into the finished-orders branch.
            val category = order.shippingInfo?.deliveries?.find { it.deliveryNumber == deliveryNumber }?.state?.key ?: ""
            // Deliveries still in progress open the in-progress help section, all others the finished one
            val categoryId = when (category) {
                "delivery-pending", "delivery-on-route", "delivery-picking", "delivery-picked",
                "delivery-ready-to-pick-up", "delivery-rescheduled", "delivery-shipped" -> "pedidos-en-curso-logeado"

                else -> "pedidos-finalizados-logeado"
            }
            // Searches the "mis-pedidos-logeado" root for the child with categoryId. If categories
            // is not yet a CategoriesResponse, or either key is missing, the result is null and
            // the click does nothing.
            val categoryList = (viewModel.categories.value as? CategoriesResponse)?.results?.find { it.key == "mis-pedidos-logeado" }?.children?.find { it.key == categoryId }
            categoryList?.let {
                findNavController().navigate(NavigateToHelpCategories(
                    deliveryIndex = position,
                    categories = it,
                    orderItem = order,
                    backPage = BreadcrumbItems(listOf(getString(R.string.my_orders))),
                    analyticsKeyCategories = it.name.toString(),
                    selectedStatus = "",
                    deliveryState = category,
                    deliveryNumber = deliveryNumber,
                    jobId = jobId,
                    externalId = externalId
                ))
            }
        } else {
            val orderItem = order.id
            val orderNumber = order.orderNumber
            // For example, status "delivery-delivered" gives "SUP", while "delivery-shipped" gives
            // "".
            val deliveryStatus = if(status == "delivery-cancelled" || status == "delivery-delivered") "SUP" else ""
            val channel = order.channel
            val shippingInfo= order.shippingInfo
            // The channel comparison is exact and case-sensitive, unlike the ignoreCase checks
            // below.
            val isWebOrder = channel == "solveliaOnFazil"

            // With no attached activity, nothing is launched.
            activity?.let {
                val bundle = Bundle()
                bundle.putInt("order_type", 1)
                bundle.putInt("delivery_index", position)
                bundle.putString("order_id", orderItem)
                bundle.putString("order_number", orderNumber)
                bundle.putBoolean("is_web_order", isWebOrder)
                bundle.putBoolean("navigate_to_chat", isChat)
                val sellerImageUrl = when {
                    channel.equals("tottusonfazil", ignoreCase = true) -> {
                        solveliaRemoteConfig.storeModel.image
                            ?: CartConstants.DEFAULT_STORE_IMAGE
                    }
                    else -> {
                        // For other channels, the image comes from the delivery at the clicked
                        // position, with "" when the deliveries or the image are absent.
                        shippingInfo?.deliveries?.get(position)?.sellerImageUrl ?: ""
                    }
                }
                bundle.putString("seller_image_url", sellerImageUrl)
                // For other channels, the seller's name is tried first, then the delivery's own
                // sellerName. A null or empty result becomes "Mercadito".
                val sellerName = if (channel.equals("tottusonfazil", ignoreCase = true))
                    (solveliaRemoteConfig.storeModel.title ?: "Mercadito")
                else (shippingInfo?.deliveries?.get(position)?.run { seller?.name ?: this.sellerName }
                    .takeUnless { it.isNullOrEmpty() } ?: "Mercadito")
                bundle.putString("seller_name", sellerName)
                bundle.putString("SUP", deliveryStatus)
                // The optional keys are written only when non-null, so the receiving screen sees
                // them as absent rather than null.
                deliveryNumber?.let { bundle.putString("delivery_number", it) }
                jobId?.let{ bundle.putString("key_job_id", it) }
                externalId?.let{ bundle.putString("key_external_id", it) }

                SessionNavigator.launchActivity(it, Screen.ORDER_DETAIL, false, bundle)
            }
        }
    }
}
