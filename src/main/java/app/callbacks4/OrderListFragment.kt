/*
 * Shows the user's orders in a recycler view and opens the detail screen when a row is tapped.
 * onViewCreated sets up the adapter and an endless-scroll listener, then loads active orders, but
 * only when the parent fragment's menu is visible. loadActiveOrders and loadHistoryOrders each
 * request one page of orders, filtered by state and channel, from the order view model. On success
 * they pass the results to the list view model and update the shared paging fields loading,
 * pageCount and loadedCount. onOrderClick builds the detail bundle, launches the detail screen
 * through the session navigator, and logs two analytics events.
 */
package app.callbacks4

import com.solvelia.R
import com.solvelia.BR

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.viewmodel.CategoryAdapter
import app.config.ConfigRepository
import app.callbacks2.EndlessScrollListener
import app.databinding.ListScreenBinding
import remoteconfig.RemoteConfigManager
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.cart.CartConstants
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.OrderItem
import com.solvelia.orderV2.data.model.OrderItemList
import javax.inject.Inject
import order.OrderViewModel
import order.OrderCallback
import app.orders.state.IdleState

/**
 * This fragment is its own order click listener and navigator. Both the adapter and the list view
 * model call back into it.
 */
class OrderListFragment : BaseFragment3<ListScreenBinding, SellerOrderViewModel>(), OrderItemClickListener, Navigator {
    lateinit var orderListViewModel : SellerOrderViewModel
    lateinit var orderViewModel : OrderViewModel



    lateinit var orderListAdapter: CategoryAdapter
    @Inject
    lateinit var preferencesHelper: IPrefrenceHelper
    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    /**
     * Read from the "order_type" argument, defaulting to 0. onOrderClick always sends 1 instead
     * and has a local variable with the same name.
     */
    var orderType  = 0
    var page = 1
    /**
     * The history page number. It starts at 0, and loadHistoryOrders raises it to 1 before its
     * first request.
     */
    var requestedPage = 0
    /**
     * Set from the response's total after each non-empty page.
     */
    var pageCount=0
    /**
     * Set from the response's offset and shown as the total-orders label. loadHistoryOrders resets
     * it to 0 before each request.
     */
    var loadedCount = 0
    /**
     * Set to true when a request starts. After a non-empty page it stays true only while pageCount
     * differs from the page just requested.
     */
    var loading = false
    /**
     * Neither analytics field is injected. Both must be assigned before any row click, because
     * onOrderClick reads them and reading an unset lateinit property throws.
     */
    lateinit var tagsAnalyticsManager : AnalyticsTracker
    lateinit var appAnalyticsManager : AnalyticsLogger
    override fun getBindingVariable(): Int = BR.orderListViewModel
    override fun getLayoutId(): Int = R.layout.list_screen
    @Inject
    lateinit var solveliaConfiguration: ConfigRepository
    override fun getViewModel(): SellerOrderViewModel = orderListViewModel

    val isTopLevel: Boolean = true

    override fun onOrderClick( index: Int, orderItem:OrderItem, jobId: String?, externalId: String?, navigateToChat: Boolean, isNegativeRating: Boolean, deliveryNumber: String?, isDeepLink: Boolean, productId: String? ) {
        appAnalyticsManager.logNamedEvent("myorders_detail", "click", Bundle())
        // With no attached activity, no detail screen opens, but the tracking event below is still
        // sent.
        activity?.also { activity ->
            // Get Seller Image URL from delivery model
            val sellerImageUrl: String = if ((orderItem.channel).equals("tottusonfazil",true)) {
                solveliaRemoteConfig.getSolveliaStoreModel()?.image ?: CartConstants.DEFAULT_STORE_IMAGE
            } else {
                orderItem.shippingInfo?.deliveries?.getOrNull(index)?.sellerImageUrl ?: ""
            }

            // Get Seller Name from delivery model
            val sellerName = if ((orderItem.channel).equals("tottusonfazil",true)) {
                solveliaRemoteConfig.getSolveliaStoreModel()?.title ?: "Solvelia"
            } else {
                // Uses the seller object's name first, then the delivery's sellerName. An empty
                // result falls back to the default name.
                orderItem.shippingInfo?.deliveries?.get(index)?.let { it.seller?.name ?: it.sellerName }?.takeIf { it.isNotEmpty() } ?: "Solvelia"
            }

            // Construct and pass needed data to the order detail activity
            val bundle = Bundle().apply {
                // The detail screen always gets order type 1 here, whatever orderType this
                // fragment read from its arguments.
                putInt("order_type", 1)
                putInt("delivery_index", index)
                putString("order_id", orderItem.id)
                putString("order_number", orderItem.orderNumber)
                // This channel match is case-sensitive, unlike the seller lookups above.
                putBoolean("is_web_order",orderItem.channel == "solveliaOnFazil")
                putBoolean("navigate_to_chat", navigateToChat)

                putString("seller_image_url", sellerImageUrl)
                putString("seller_name", sellerName)
                putString("SUP", "")
                // The optional ids are put only when non-null, so the detail screen finds the keys
                // missing rather than set to null.
                if(deliveryNumber != null) {
                    putString("delivery_number", deliveryNumber)
                }

                if(jobId != null) {
                    putString("key_job_id", jobId)
                }

                if(externalId != null) {
                    putString("key_external_id", externalId)
                }



            }
            // Send intent to sesion router
            SessionNavigator.launchActivity(activity, CartMode.ORDER_DETAIL, false, bundle)
        }
        // Without a context this stays null and appears as "null" in the tracking label.
        var storeName:String? = null
        context?.let {
            storeName = ConfigRepository.getConfigName(it, orderItem.channel)
        }



        var orderType : String? = null

        // This local shadows the orderType field and holds the localized status label from
        // OrderStatusText.
        context?.let { OrderStatusText(it, orderItem) }?.also {
            orderType = it.statusText.get()
        }



        // Track click event
        tagsAnalyticsManager.logUserInteraction(
            "click",
            "mis pedidos",
            "$orderType :: ${if (navigateToChat) "ayuda" else "detalle"} ${getString(R.string.track_my_orders)} ${storeName}",
            orderItem.orderNumber
        )
    }


    override fun onOrdersLoaded(
        index: Int,
        orderItem: OrderItemList,
        jobId: String?,
        externalId: String?,
        navigateToChat: Boolean,
        isNegativeRating: Boolean,
        deliveryNumber: String?,
        isDeepLink: Boolean,
        productId: String?,
        textTag: ObservableField<String>
    ) {
        TODO("Not yet implemented")
    }

    fun loadActiveOrders() {
        // Two indicators are used: isLoading() is shown for page 1 and the isLoading field for
        // later pages. Both are cleared on success and on failure.
        orderListViewModel.isLoading().set(page == 1)
        orderListViewModel.isLoading.set(page != 1)


        val orderStates = arrayListOf<String>().apply {
            add("placed")
            add("order-pending")
            add("in-process")
        }

        // The first channel is always requested. The second is added only when remote config
        // enables it.
        val deliveryTypes: ArrayList<String> = arrayListOf<String>().apply {
            add("solveliaYa")
            if (solveliaRemoteConfig.isOnFazilEnabled()) {
                add("solveliaOnFazil")
            }
        }

        loading = true
        orderViewModel.loadOrderHistory(
            page,
            orderStates,
            deliveryTypes,
            object : OrderCallback {
              override fun onFailure(message: String) { orderListViewModel.isLoading().set(false); orderListViewModel.isLoading.set(false) }
              override fun onSuccess(result: Any?) {
                // Only an IdleState result is handled. Any other result returns here.
                val it = (result as? IdleState ?: return).orderHistoryResponse
                orderListViewModel.isLoading().set(false)
                orderListViewModel.isLoading.set(false)
                // An empty or null page sets loading to false and leaves the list untouched.
                if (it.results.isNullOrEmpty()) {
                    loading = false
                } else {
                    // The page reports the orders' total and the offset it starts at.
                    pageCount = it.total
                    loadedCount = it.offset
                    // For example, a total of 5 with page 1 leaves loading true, and a total of 1
                    // with page 1 sets it to false.
                    loading = pageCount != page
                    if (it.results != null) {

                        // The second argument tells the list view model whether this is the first
                        // page.
                        orderListViewModel.loadItems(it.results.orEmpty(), page == 1)
                        // The label is shown only for an offset above 0; for example, an offset of
                        // 20 shows "20".
                        orderListViewModel.showTotalOrders.set(loadedCount > 0)
                        orderListViewModel.totalOrders.set("$loadedCount")
                    }
                }
              }
            }
        )
    }


    fun loadHistoryOrders() {
        // Both checks read requestedPage before the increment below, so on a first call, with 0,
        // the later-page indicator is the one turned on.
        orderListViewModel.isLoading().set(requestedPage == 1)
        orderListViewModel.isLoading.set(requestedPage != 1)


        val states = ArrayList<String>().apply {
            add("delivered")
            add("cancelled")
        }

        val deliveryTypes: ArrayList<String> = arrayListOf<String>().apply {
            add("solveliaYa")
            if (solveliaRemoteConfig.isOnFazilEnabled()) {
                add("solveliaOnFazil")

            }

        }


        // Only a page of 0 is changed, so the first history request asks for page 1.
        if (requestedPage == 0) {
            requestedPage += 1
        }
        loading = true
        loadedCount = 0
        orderViewModel.loadOrderHistory(
            requestedPage,
            states,
            deliveryTypes,
            object : OrderCallback {
              override fun onFailure(message: String) { orderListViewModel.isLoading().set(false); orderListViewModel.isLoading.set(false) }
              override fun onSuccess(result: Any?) {
                val it = (result as? IdleState ?: return).orderHistoryResponse
                orderListViewModel.isLoading().set(false)
                orderListViewModel.isLoading.set(false)
                orderListViewModel.isEmpty.set(it.results?.isNullOrEmpty() ?: false)
                // isEmpty becomes true when the results are null or empty.
                orderListViewModel.isEmpty.set(it.results.isNullOrEmpty())
                // Unlike the active list, an empty history page leaves loading set to true.
                if (it.results.isNullOrEmpty()) {
                    loading = true
                } else {
                    it.let {
                        // Passes whether this is page 1, as the active list does.
                        orderListViewModel.loadItems(it.results.orEmpty(), requestedPage == 1)
                        loadedCount = it.offset
                        orderListViewModel.showTotalOrders.set(loadedCount > 0)
                        orderListViewModel.totalOrders.set("${loadedCount}")
                        pageCount = it.total
                        loading = pageCount != requestedPage
                    }
                }
              }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.mViewModel?.setNavigator(this)
        // Read Order Type from Fragment Arguments
        arguments?.also {
            // Without arguments, orderType keeps its current value.
            orderType = it.getInt("order_type",0)
        }

        // Setting up Seller Order List
        mViewDataBinding?.recyclerView?.apply {
            context.also {
                layoutManager = LinearLayoutManager(it)
            }

            // The adapter receives the preferences helper as its context and this fragment as its
            // row listener.
            orderListAdapter = CategoryAdapter(2)
            orderListAdapter.context = preferencesHelper
            orderListAdapter.listener = this@OrderListFragment
            adapter = orderListAdapter
            // This cast succeeds because the layout manager was set to a LinearLayoutManager just
            // above.
            val linearLayoutManager = layoutManager as LinearLayoutManager
            mViewDataBinding?.recyclerView?.addOnScrollListener(
                EndlessScrollListener(linearLayoutManager,
                    this@OrderListFragment, 3
                )
            )
        }


        // The list is visible only when the preferences report a logged-in user.
        orderListViewModel.isVisible.set(preferencesHelper.getIsLoggedIn())

         // With no parent fragment, or a parent whose menu is hidden, no orders load here.
         parentFragment?.also {
             if (it.isMenuVisible) {
                 loadActiveOrders()
             }
         }
    }
}
