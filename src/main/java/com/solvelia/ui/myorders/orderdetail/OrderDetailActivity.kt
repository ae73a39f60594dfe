/*
 * Hosts the order detail screen: it reads the order's ids and flags from the intent's "key"
 * bundle, picks and attaches one fragment (delivery status, a web view or chat), and reloads the
 * order on every resume when an order id was given. The remote order-detail web view flag decides
 * between the native product view and a single web view fragment. Loaded orders flow from
 * OrderViewModel into orderItem, into the view model's delivery items and into any attached
 * fragment that implements OrderItemListener. The help, chat and age-consent paths either switch
 * the view model into chat mode or change the app configuration and reload the order. Analytics
 * calls record clicks, back presses, product views and notification opens.
 */
package com.solvelia.ui.myorders.orderdetail

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import app.databinding.ToolbarLayoutBinding
import com.solvelia.ui.webview.WebViewActivity
import app.config.CmrMode
import app.config.ConfigRepository
import app.config.SolveliaYaMode
import app.injection.ObjectHolder
import extensions.toDeliveryStatus
import app.mivavo.MivaVoFragment
import app.update.InAppUpdateManager
import app.navigation.launchActivity as launch
import app.orderdetail.viewmodel.DeliveryStatusFragment
import app.orderdetail.viewmodel.OrderDetailNavigator
import app.orderdetail.viewmodel.OrderDetailViewModel
import app.orderdetail.viewmodel.OrderItemListener
import app.orderdetail.viewmodel.ProductListFragment
import app.orderdetail.viewmodel.ProductSummaryListener
import app.orderdetail.viewmodel.ReviewChangesBottomSheet
import order.OrderViewModel
import order.OrderParty as SupportType
import remoteconfig.RemoteConfigManager
import app.ui.base.CartMode
import app.order.enums.DeliveryStatus
import app.ui.webview.WebViewFragment2 as WebViewFragment
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.service.CartViewModel
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.OrderItem
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.myorders.orderdetail.model.DeliveryStatusItem
import com.solvelia.ui.myorders.orderdetail.model.OrderDeliveryStatusItem
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlin.text.Regex

/**
 * Implements HasAndroidInjector so its fragments can be injected, and acts as navigator,
 * age-consent callback and product summary listener for them.
 */
@Suppress("KDocMissingDocumentation")
class OrderDetailActivity : BaseActivity(), OrderDetailNavigator,
        HasAndroidInjector, AgeConsentInterface, ProductSummaryListener {
    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker
    @Inject
    lateinit var solveliaConfiguration: ConfigRepository
    @Inject
    lateinit var objectHolder: ObjectHolder

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    @Inject
    lateinit var orderDetailActivityViewModel: OrderDetailViewModel

    @Inject
    lateinit var preferencesHelper: IPrefrenceHelper

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var orderViewModel: OrderViewModel
    @Inject
    lateinit var cartViewModel: CartViewModel

    private val cartWorker: CartWorker = CartHelper.cartWorker

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Built lazily from the injected factory; nothing is created until value is read in onCreate,
     * so viewModelProviderFactory must be injected before that point.
     */
    private val cartViewModelLazy: Lazy<CartViewModelV2> = ViewModelLazy(
            CartViewModelV2::class,
            { viewModelStore },
            { viewModelProviderFactory },
            { defaultViewModelCreationExtras }
    )

    private var orderId: String? = null
    var orderNumber: String? = null
    private var externalId: String? = null
    private var jobId: String? = null
    private var navigateToChat: Boolean = false
    private var navigateToCda: Boolean = false
    /**
     * Index into the order's deliveries; the help path uses it to pick a delivery's jobId, and it
     * is passed to fragments and to buildDeliveryStatusItems.
     */
    private var deliveryIndex: Int = defaultIndex
    var sellerImageUrl: String? = null
    var sellerName: String? = null
    private var deliveryNumber: String? = null
    var orderItem: OrderItem? = null
    private var isWebOrder: Boolean = false
    private var orderItemListener: OrderItemListener? = null
    private var isFromOrderPlaceSuccess: Boolean = false
    private var orderCode: String? = null
    private var notificationTitle: String? = null
    private var rescheduledBy: String? = null
    private var supportType: String? = null
    private var isFromOrderPushNotification: Boolean = false
    private var isOrderShipped: Boolean? = false

    /**
     * Timeline rows built by buildDeliveryStatuses; rows are only appended here and nothing in
     * this class clears them, so each call adds to the earlier rows.
     */
    private val deliveryStatusItems: ObservableArrayList<DeliveryStatusItem> =
            ObservableArrayList<DeliveryStatusItem>()

    /**
     * Packs the screen state into one argument bundle and attaches one fragment for it. Parameters
     * default to null or false, so callers name only what they have; sellerName, sellerImageUrl,
     * deliveryIndex, deliveryNumber and the push flag come from the activity's fields, not from
     * parameters.
     */
    fun attachOrderFragment(
            jobId: String? = null,
            externalId: String? = null,
            orderId: String? = null,
            navigateToChat: Boolean = false,
            navigateToCda: Boolean = false,
            supportType: String? = null
    ) {
        val args = Bundle().let {
            // Absent ids are left out of the bundle rather than stored as null.
            jobId?.let { s -> it.putString("key_job_id", s) }
            externalId?.let { s -> it.putString("key_external_id", s) }
            orderId?.let { s -> it.putString("order_id", s) }
            it.putString("seller_name", sellerName)
            it.putString("seller_image_url", sellerImageUrl)
            it.putBoolean("navigate_to_chat", navigateToChat)
            it.putInt("delivery_index", deliveryIndex)
            it.putString("delivery_number", deliveryNumber)
            it.putBoolean("is_from_order_push_notification", isFromOrderPushNotification)
            // Read from the view model, so onCreate must set isProductViewEnabled before the first
            // call.
            it.putBoolean("is_product_view_enabled", viewModel.isProductViewEnabled.get())
            // The short codes map to OrderParty names under the key "SUP"; null or any other code
            // falls back to SHOPPER, e.g. "DRV" gives DRIVER and "XYZ" gives SHOPPER.
            when (supportType) {
                "SH" -> it.putString("SUP", SupportType.SHOPPER.toString())

                "DRV" -> it.putString("SUP", SupportType.DRIVER.toString())

                "SUP" -> it.putString("SUP", SupportType.SUPPORT.toString())
                else -> it.putString("SUP", SupportType.SHOPPER.toString())
            }
            return@let it
        }

        // Native view: with chat on, navigateToCda picks WebViewFragment (false) or MivaVoFragment
        // (true) in the error-page frame; with chat off, DeliveryStatusFragment goes in the main
        // frame. With the native view off, a WebViewFragment is added, not attached, to its own
        // frame.
        if (viewModel.isProductViewEnabled.get()) {
            if (viewModel.showChat.get() && !navigateToCda) {
                attachFragment(
                    R.id.errorPageFrameLayout, WebViewFragment(),
                    WebViewFragment::class.java.simpleName, bundle = args
                )
            } else if (viewModel.showChat.get() && navigateToCda) {
                attachFragment(
                    R.id.errorPageFrameLayout, MivaVoFragment(),
                    MivaVoFragment::class.java.simpleName, bundle = args
                )
            } else {
                attachFragment(
                    R.id.frameLayout, DeliveryStatusFragment(),
                    DeliveryStatusFragment::class.java.simpleName, bundle = args
                )
            }
        } else {
            addFragment(
                R.id.orderdetailsWebviewFrameLayout, WebViewFragment(),
                WebViewFragment::class.java.simpleName, bundle = args
            )
        }
    }

    /**
     * Two modes: with navigateToCda set it opens customer service from the remote account menu;
     * otherwise it turns the screen into chat and attaches a chat fragment.
     */
    fun onHelpClick() {
        if (navigateToCda) {
            val response = solveliaRemoteConfig.myAccountResponse
            // Only the second section is searched, and only when there are at least two sections;
            // otherwise the click does nothing.
            if (response.sections.size > 1) {
                for (item in response.sections[1]) {
                    if (item.id == "ACC_CUSTOMER_SERVICE") {
                        // A native-enabled entry launches the help center and skips the web view;
                        // any other match opens item.url in WebViewActivity with the
                        // customer-service title and the view-type extras.
                        if (item.isNativeEnabled) {
                            launch(CartMode.HELP_CENTER, false, Bundle())
                            continue
                        }
                        WebViewActivity.open(
                                this,
                                item.url,
                                getString(R.string.str_customer_service),
                                if (item.id == "ACC_CUSTOMER_SERVICE") bundleOf(
                                        "order_view_type" to "order_view_type_webview",
                                        "account_view_type" to "ACC_CUSTOMER_SERVICE"
                                ) else null
                        )
                    }
                }
            }
        } else {
            // Chat mode: hiding the details and setting showChat make attachOrderFragment choose a
            // chat fragment instead of DeliveryStatusFragment.
            navigateToChat = true
            viewModel.isVisible.set(false)
            viewModel.showChat.set(true)
            // Cancelled and delivered orders go to support; other states keep the support type
            // from the intent, which may be null and then maps to SHOPPER.
            when (orderItem?.state?.key) {
                "cancelled" -> supportType = "SUP"
                "delivered" -> supportType = "SUP"
            }
            // solveliaOnFazil orders open the help fragment (navigateToCda = true) without job,
            // external or order ids.
            if (orderItem?.channel == "solveliaOnFazil") {
                // Passing navigateToCda as true makes the native path attach MivaVoFragment.
                attachOrderFragment(navigateToChat = navigateToChat, navigateToCda = true)
            } else {
                // Opened without a job (the success screen's detail): the job of the delivery shown.
                val job = jobId ?: orderItem?.shippingInfo?.deliveries?.getOrNull(deliveryIndex)?.jobId
                // navigateToCda stays false here, so with the product view on this attaches
                // WebViewFragment.
                attachOrderFragment(job, externalId, orderId, navigateToChat, supportType = supportType)
            }
            // The channel name is appended to the analytics label, e.g. a name "X" gives "detalle
            // del pedido X"; onBackPressed builds the same label.
            val orderAnalyticsLabel = solveliaConfiguration.getChannelName(
                    applicationContext,
                    orderItem?.channel
            )
            tagsAnalyticsManager.logUserInteraction(
                    "click",
                    "detalle del pedido $orderAnalyticsLabel",
                    "ayuda",
                    orderNumber
            )
        }
    }

    /**
     * Opens ReviewChangesBottomSheet for the tapped product; isPaidWithCMR is added only once an
     * order has loaded, so before the first load the sheet receives only the item.
     */
    override fun onProductSummaryClick(item: ProductSummaryItem?) {
        val bundle = Bundle().apply {
            putParcelable("productSummaryItem", item)
            this@OrderDetailActivity.orderItem?.let {
                putBoolean("isPaidWithCMR", it.paidWithCmr)
            }
        }

        // Skipped while the activity is finishing, so no sheet is shown over a closing screen.
        if (!isFinishing) {
            val reviewChangesBottomSheet = ReviewChangesBottomSheet()
            reviewChangesBottomSheet.arguments = bundle
            showBottomSheetFragment(reviewChangesBottomSheet)
        }
    }

    /**
     * Switches to the product list: the title changes, deliveries are shown, timeline rows are
     * rebuilt and ProductListFragment is attached with the products of every delivery item in the
     * view model.
     */
    fun openProductList(deliveryId: String?, productList: ArrayList<ProductSummaryItem>) {
        // Clears loading only if ProductListFragment is not attached yet; see updateLoadingState.
        updateLoadingState(false)
        viewModel.title.set(getString(R.string.subtitle_product_list))
        viewModel.showDeliveries.set(true)
        // The view model's delivery items are copied into a new list, so buildDeliveryStatuses
        // iterates over a copy.
        buildDeliveryStatuses(arrayListOf<OrderDeliveryStatusItem>().apply {
            this@OrderDetailActivity.viewModel.deliveryStatusItems.let { items ->
                addAll(items)
            }
        })

        // The list handed to the fragment comes from all of the view model's deliveries, not from
        // productList; deliveryId only travels in the bundle.
        val listItems =
                arrayListOf<ProductSummaryItem>().apply {
                    viewModel.deliveryStatusItems.forEach { deliveryStatusItem ->
                        addAll(deliveryStatusItem.productList)
                    }
                }

        val listProducts = arrayListOf<ProductSummaryItem>()
        listProducts.apply {
            addAll(listItems)
        }

        val args = Bundle().apply {
            orderId?.let { putString("order_id", it) }
            putString("delivery_id", deliveryId)
            putParcelableArrayList("product_list", listProducts)
        }

        attachFragment(
                R.id.frameLayout, ProductListFragment(),
                ProductListFragment::class.java.simpleName, true, args
        )

        // productList feeds only analytics: items whose status is not "removed" go to "picking
        // detail" and the removed ones to "eliminated detail"; e.g. three items with one removed
        // log two and one.
        tagsAnalyticsManager.logViewItem(arrayListOf<ProductSummaryItem>().apply {
            addAll(productList.filter {
                it.status != "removed"
            })
        }, "picking detail", orderItem?.shippingInfo?.deliveries)
        tagsAnalyticsManager.logViewItem(filterRemoved(productList), "eliminated detail", orderItem?.shippingInfo?.deliveries)
    }

    /**
     * For each order delivery it builds one timeline row per DeliveryStatus value except one
     * position, then sets the header status from the rows. A cancelled delivery drops the status
     * at position 0 and any other delivery drops the one at position 1; the rows are sorted with
     * DeliveryStatus.comparator.
     */
    fun buildDeliveryStatuses(orderDeliveryStatusItems: ArrayList<OrderDeliveryStatusItem>) {
        orderDeliveryStatusItems.forEachIndexed { _, orderDeliveryStatusItem: OrderDeliveryStatusItem ->
            val lastTickedDeliveryStatus: String = orderDeliveryStatusItem.currentStatus
            val statusUpdatedAtInIsoFormat: String = orderDeliveryStatusItem.statusUpdatedAt
            val isFazIlOrder: Boolean = orderDeliveryStatusItem.channel == "solveliaOnFazil"
            val deliveryStates = orderDeliveryStatusItem.deliveryStates

            val preferencesHelper = this.preferencesHelper

            arrayListOf<DeliveryStatusItem>().apply {
                val lastTickedDelivery = lastTickedDeliveryStatus.toDeliveryStatus()
                // Cancellation is detected by the status title text, so changing that title in
                // DeliveryStatus changes which branch runs.
                if (lastTickedDelivery.title == "Pedido cancelado") {
                    val remainingDeliveryStatuses =
                        DeliveryStatus.values().filter { it.position != 0 }
                            .sortedWith(DeliveryStatus.comparator)
                    for ((index, v) in remainingDeliveryStatuses.withIndex()) {
                        // Each status looks up its own dated state in deliveryStates by key; a
                        // missing match or null deliveryStates falls back to the delivery's
                        // statusUpdatedAt.
                        val currentDeliveryState =
                            deliveryStates?.firstOrNull { deliveryState ->
                                deliveryState.key.toDeliveryStatus() == v
                            }
                        // Only reached statuses get a time; formatStatusUpdatedAt gets true here
                        // and false in the other branch.
                        val formattedStatusTime =
                            if (v.position <= lastTickedDelivery.position)
                                OrderDetailViewModel.formatStatusUpdatedAt(
                                    currentDeliveryState?.date ?: statusUpdatedAtInIsoFormat,
                                    true, isFazIlOrder, preferencesHelper
                                )
                            else ""
                        // A row gets colour 1 when its position is at or below the last ticked
                        // one; e.g. with the last ticked at position 3, rows at 2 and 3 get colour
                        // 1, a summary and a time, while the row at 4 gets colour 0 and blanks.
                        val colour = if (lastTickedDelivery.position >= v.position) 1 else 0
                        val title = v.title
                        val summary =
                            if (v.position <= lastTickedDelivery.position) v.description else ""
                        // Checked after sorting, so only the final sorted row is flagged as last.
                        val isLastItem = index == remainingDeliveryStatuses.lastIndex
                        val deliveryStatusItem = DeliveryStatusItem(
                            title,
                            summary,
                            formattedStatusTime,
                            isLastItem,
                            colour,
                            0,
                            0,
                            0,
                            false
                        )
                        add(deliveryStatusItem)
                    }
                } else {
                    val remainingDeliveryStatuses =
                        DeliveryStatus.values().filter { it.position != 1 }
                            .sortedWith(DeliveryStatus.comparator)
                    for ((index, v) in remainingDeliveryStatuses.withIndex()) {
                        val currentDeliveryState =
                            deliveryStates?.firstOrNull { deliveryState ->
                                deliveryState.key.toDeliveryStatus() == v
                            }
                        // Here a time is formatted for every row and then blanked for rows past
                        // the last ticked one.
                        val statusTime =
                            currentDeliveryState?.date ?: statusUpdatedAtInIsoFormat
                        val formattedStatusTime =
                            OrderDetailViewModel.formatStatusUpdatedAt(
                                statusTime, false, isFazIlOrder, preferencesHelper
                            )
                        val colour = if (lastTickedDelivery.position >= v.position) 1 else 0
                        val title = v.title
                        val summary =
                            if (v.position <= lastTickedDelivery.position) v.description else ""
                        val time = if (v.position <= lastTickedDelivery.position) formattedStatusTime else ""
                        val isLastItem = index == remainingDeliveryStatuses.lastIndex
                        val deliveryStatusItem = DeliveryStatusItem(
                            title,
                            summary,
                            time,
                            isLastItem,
                            colour,
                            0,
                            0,
                            0,
                            false
                        )
                        add(deliveryStatusItem)
                    }
                }
            }.let { statusItems ->
                deliveryStatusItems.addAll(statusItems)
            }
        }
        // Scans all rows of all deliveries; each coloured row overwrites the header, so the last
        // coloured row in list order sets statusText. Only the "Entregado" row also shows its time
        // after a colon; any other row clears dateText.
        deliveryStatusItems.forEach { item ->
            if (item.colour == 1) {
                if (item.statusTitle == "Entregado") {
                    viewModel.statusText.set(item.statusTitle)
                    viewModel.dateText.set(": ${item.statusUpdatedTime}")
                } else {
                    viewModel.statusText.set(item.statusTitle)
                    viewModel.dateText.set("")
                }
            }
        }
    }

    /**
     * While ProductListFragment is attached, loading is forced on whatever is passed; otherwise it
     * follows loadingState. The toolbar is hidden whenever loading is on; viewModel and
     * orderDetailActivityViewModel are the same object here.
     */
    fun updateLoadingState(loadingState: Boolean) {
        if (supportFragmentManager.findFragmentByTag(ProductListFragment::class.java.simpleName) == null) {
            viewModel.isLoading.set(loadingState)
        } else {
            viewModel.isLoading.set(true)
        }
        (mViewDataBinding as ToolbarLayoutBinding?)?.apply {
            viewToolbar?.visibility =
                if (orderDetailActivityViewModel.isLoading.get()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Dagger asks the host for this injector when it injects the fragments attached here.
     */
    override fun androidInjector(): AndroidInjector<Any> =
            fragmentDispatchingAndroidInjector

    override fun getBindingVariable(): Int = BR.orderDetailActivityViewModel

    override fun getLayoutId(): Int = R.layout.activity_my_order_detail

    override fun getViewModel(): OrderDetailViewModel = orderDetailActivityViewModel
    /**
     * Reads through getViewModel(); the JvmName keeps this property's getter from clashing with
     * the getViewModel() override on the JVM.
     */
    private val viewModel: OrderDetailViewModel
        @JvmName("orderDetailViewModel") get() = getViewModel()

    /**
     * Returns a new list holding only the items with status "removed", in their original order; an
     * empty input, or one with nothing removed, gives an empty list.
     */
    fun filterRemoved(productList: ArrayList<ProductSummaryItem>): ArrayList<ProductSummaryItem> {
        val removedProductList = arrayListOf<ProductSummaryItem>()
        productList.forEach { item -> if (item.status == "removed") removedProductList.add(item) }
        return ArrayList(removedProductList)
    }

    /**
     * All consent details are ignored; giving consent only runs onChatClick.
     */
    override fun onAgeConsentGiven(
            productId: String,
            notificationNumber: Int,
            value: Int,
            notificationType: Int,
            targetId: Int,
            deliveryId: String,
            code: String?,
            email: String?
    ) {
        onChatClick()
    }

    /**
     * A fragment implementing OrderItemListener becomes the single listener and, if the order has
     * already loaded, gets it at once; later loads reach it from onResume. A newer such fragment
     * replaces the earlier one.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is OrderItemListener) {
            orderItemListener = fragment
            orderItem?.let { item ->
                orderItemListener?.onOrderItemClick(item)
            }
        }
    }

    /**
     * Logs the back click, then: from the order-placed flow, HOME is launched with order-type and
     * success flags; as the task root or from a push notification, HOME is launched plainly;
     * otherwise normal back navigation runs.
     */
    override fun onBackPressed() {
        tagsAnalyticsManager.logUserInteraction(
            "click",
            "detalle del pedido ${
                solveliaConfiguration.getChannelName(
                    applicationContext,
                    orderItem?.channel
                )
            }",
            "ir a mis pedidos",
            orderNumber
        )
        if (isFromOrderPlaceSuccess) {
            val args = Bundle().apply {
                putInt("order_type", 0)
                putBoolean("is_from_order_place_success", true)
                putBoolean("isThankYouScreen", false)
            }
            launch(CartMode.HOME, true, args, true)
        } else if (isTaskRoot || isFromOrderPushNotification) launch(CartMode.HOME, true)
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mViewDataBinding as ToolbarLayoutBinding?)?.apply { viewModel?.setNavigator(this@OrderDetailActivity) }
        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)

        // Every value comes from the nested "key" bundle; without it, booleans default to false,
        // deliveryIndex to defaultIndex and strings to null.
        with(intent?.getBundleExtra("key")) {
            this?.getInt("order_type")
            // A bundle that lacks delivery_index gives 0 from getInt; defaultIndex applies only
            // when the whole bundle is missing.
            deliveryIndex = this?.getInt("delivery_index") ?: defaultIndex
            // Without a delivery number (the thank-you page's bundle) the title shows the order's number.
            deliveryNumber = this?.getString("delivery_number")
            orderId = this?.getString("order_id")
            orderNumber = this?.getString("order_number")
            jobId = this?.getString("key_job_id", null)
            externalId = this?.getString("key_external_id", null)
            navigateToChat = this?.getBoolean("navigate_to_chat") ?: false
            navigateToCda = this?.getBoolean("navigate_to_cda") ?: false
            isWebOrder = this?.getBoolean("is_web_order") ?: false
            isOrderShipped = this?.getBoolean("isOrderShipped") ?: false
            // The selected store's image, or the default constant, is used only when the bundle
            // has no seller_image_url; with no bundle at all the field stays null.
            sellerImageUrl = this?.getString("seller_image_url",
                    orderDetailActivityViewModel.sellerRepository.getSelectedStore()
                            .image
                            ?: CartConstants.DEFAULT_STORE_IMAGE)
            sellerName = this?.getString("seller_name", null)
            orderCode = this?.getString("order_code", null)
            notificationTitle = this?.getString("notification_title", null)
            rescheduledBy = this?.getString("recheduled_by", null)
            // Holds the short support code that attachOrderFragment maps; onHelpClick may replace
            // it.
            supportType = this?.getString("SUP", null)
            isFromOrderPlaceSuccess = this?.getBoolean("is_from_order_place_success") ?: false
            isFromOrderPushNotification = this?.getBoolean("is_from_order_push_notification") ?: false
        }
        // The product view is enabled only when the remote order-detail web view flag is false.
        viewModel.isProductViewEnabled.set(!(solveliaRemoteConfig.orderDetailsWebViewEnabled.value))
        // On a fresh start no ProductListFragment exists yet, so the order title is set here.
        updateTitle()
        // showChat follows navigateToChat, showCancel follows navigateToCda, and the details are
        // hidden while chat is shown.
        viewModel.apply {
            sellerImageUrl.set(this@OrderDetailActivity.sellerImageUrl)
            sellerName.set(this@OrderDetailActivity.sellerName)
            showChat.set(navigateToChat)
            showCancel.set(navigateToCda)
            isVisible.set(!navigateToChat)
            showDeliveries.set(false)
        }
        // Web view mode: jobId wins over orderId. From the order-placed flow or a push, a job
        // attach returns from onCreate, so the notification analytics and LiveData observers below
        // are not set up on that path. With neither id, nothing is attached.
        if (!viewModel.isProductViewEnabled.get()) {
            if (isFromOrderPlaceSuccess || isFromOrderPushNotification) {
                jobId?.let {
                    attachOrderFragment(it, externalId)
                    return
                } ?: orderId?.let {
                    attachOrderFragment(externalId = externalId, orderId = it)
                }
            } else {
                jobId?.let {
                    // navigateToChat is forwarded only on the job path.
                    attachOrderFragment(it, externalId, navigateToChat = navigateToChat)
                } ?: orderId?.let {
                    attachOrderFragment(externalId = externalId, orderId = it)
                }
            }
        } else {
            // Native mode forwards everything; by position, isWebOrder fills the navigateToCda
            // parameter.
            attachOrderFragment(jobId, externalId, orderId, navigateToChat, isWebOrder, supportType)

        }
        val analyticsTracker = tagsAnalyticsManager
        // Codes 005 and 012 are both tracked as a cancelled delivery
        val notificationType = when (orderCode) {
            "005", "012" -> "DELIVERY_CANCELLED"
            "007" -> "DELIVERY_PICKING"
            "008" -> "DELIVERY_PICKED"
            "009" -> "DELIVERY_SHIPPED"
            "010" -> "DELIVERY_ARRIVED"
            "011" -> "DELIVERY_DELIVERED"
            "013" -> "PICKER_CHAT"
            "014" -> "CUSTOMER_LOCATION"
            "006" -> "ORDER_PLACED"
            "015" -> "ORDER_RESCHEDULED"
            else -> null
        }
        // Only known codes log anything. A rescheduled order logs a named open event whose message
        // is the notification title with symbol (So) and unassigned (Cn) characters removed; the
        // other codes log the lowercased type name.
        if (notificationType != null) {
            if (notificationType == "ORDER_RESCHEDULED") {
                analyticsTracker.logNotificationEvent(
                    "post-order notifications".lowercase(Locale.ROOT),
                    eventName = "notification_postorder_open",
                    notificationName = "rescheduled_order".lowercase(Locale.ROOT),
                    message = notificationTitle?.let { Regex("[\\p{So}\\p{Cn}]").replace(it, "") },
                    rescheduledBy = rescheduledBy
                )
            } else {
                analyticsTracker.logNotificationEvent(
                    "post-order notifications".lowercase(Locale.ROOT),
                    "open".lowercase(Locale.ROOT),
                    notificationType.lowercase(Locale.ROOT),
                    "user_interaction"
                )
            }
        }
        // Both results close any progress dialog, and the observers are tied to this activity's
        // lifecycle. Reading value here creates CartViewModelV2.
        cartViewModelLazy.value.addToCartLiveData.observe(this) {
            dismissProgressDialog()
        }
        orderViewModel.orderResult.observe(this) {
            dismissProgressDialog()
        }
    }

    /**
     * Each resume reloads the order when an orderId was given. On success it stores the order,
     * rebuilds the view model's delivery rows for deliveryIndex and passes the order to the
     * current OrderItemListener. Without orderId nothing loads and orderItem stays null.
     */
    override fun onResume() {
        super.onResume()
        orderId?.let {
            showProgressDialog()
            orderViewModel.getOrderDetail(it, { order ->
                dismissProgressDialog()
                orderItem = order
                viewModel.buildDeliveryStatusItems(order, deliveryIndex, order.paidWithCmr, preferencesHelper)
                orderItemListener?.onOrderItemClick(order)
            }, preferencesHelper)
        }
    }

    /** Back from the product list: the order title again (the list's fragment may still be found while it is destroyed). */
    fun restoreToolbar() {
        // The title format gets the delivery number, else the order number, else an empty string.
        viewModel.title.set(String.format(getString(R.string.subtitle_detail_title_with_order_number), deliveryNumber ?: orderNumber ?: ""))
    }

    /** The tracking sheet was closed: the order is reloaded so the statuses shown match what it tracked. */
    fun onTrackingSheetClosed() {
        // Does nothing before the order has loaded, since the id comes from orderItem.
        orderItem?.id?.let { orderViewModel.loadOrderDetail(it) }
    }

    /**
     * Leaves the title alone while ProductListFragment is found, so its subtitle stays; otherwise
     * it sets the same title as restoreToolbar.
     */
    private fun updateTitle() {
        if (supportFragmentManager.findFragmentByTag(ProductListFragment::class.java.simpleName) == null) {
            viewModel.title.set(String.format(getString(
                    R.string.subtitle_detail_title_with_order_number),
                    deliveryNumber ?: orderNumber ?: ""))
        }
    }

    /**
     * The order's channel picks the configuration mode, using the same channel check as
     * onHelpClick, and then the order is reloaded. With no order loaded, the else mode is chosen
     * and no reload happens.
     */
    fun onChatClick() {
        if (orderItem?.channel == "solveliaOnFazil") {
            solveliaConfiguration.changeConfigTo(CmrMode)
        } else {
            solveliaConfiguration.changeConfigTo(SolveliaYaMode)
        }
        orderItem?.id?.let {
            orderViewModel.loadOrderDetail(it)
        }
    }

    companion object {
        /**
         * Fallback delivery index, used when the intent carries no "key" bundle.
         */
        const val defaultIndex = 0
    }

}
