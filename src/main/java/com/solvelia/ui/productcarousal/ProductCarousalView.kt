package com.solvelia.ui.productcarousal

import app.cart.InstallResultCode
import analytics2.AnalyticsUtils.findAttributeValue
import app.productcarousel.ProductActionCallback
import app.productcarousel.SearchResultListener
import app.catalog.viewmodel.ProductListAdapter
import app.config.ConfigRepository
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import app.home.SlotHolder
import timber.log.Timber
import logging.logd
import app.ui.helpers.BottomSheetHelper
import remoteconfig.RemoteConfigManager
import app.shipping.CartSource
import utils.DebounceUtils.debounce
import app.address.util.orZero as unboxOrZero
import app.address.util.Success
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.solvelia.R
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.LItem
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Result
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductCarousalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, -1), SearchResultListener, LifecycleObserver,
    AgeConsentInterface {

    /**
     * The host must set these three before any age-consent check in onItemTracked runs.
     */
    lateinit var iPrefrenceHelper: IPrefrenceHelper
    lateinit var configRepository: ConfigRepository
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * Every row refresh below uses a safe call, so while this is null the cart requests still go
     * out but no row is redrawn.
     */
    var adapter: ProductListAdapter? = null
    /**
     * Local cart state for quantity, presence and line-item lookups by SKU. Each plus, minus and
     * remove tap reads it before building a request.
     */
    private val cartWorker = CartHelper.getCartWorker()
    private val favoritesStore: FavoritesStore = DefaultsProvider.getHolder()

    val recyclerView: RecyclerView
    val titleView: TextView
    val carousalImage: ImageView
    val carousalContainer: ConstraintLayout

    /**
     * Its pageId is compared with the remote age-consent config to decide whether this carousel
     * shows the consent modal.
     */
    lateinit var hostPage: PageName
    var productActionCallback: ProductActionCallback? = null

    var slotHolder: SlotHolder? = null
    private var lastResult: Result? = null
    private var lastProductTag: String? = null
    private var lastProductCategory: String? = null
    /**
     * Holds the variant id of the product waiting behind the age-consent modal. Each gated tap
     * overwrites it and onAgeConsentGiven reads it.
     */
    private var pendingConsentVariantId: Int? = null

    init {
        // The layout is inflated straight into this FrameLayout (attachToRoot true), so the
        // findViewById calls below search its children.
        LayoutInflater.from(context).inflate(R.layout.view_product_carousal, this, true)

        recyclerView = findViewById(R.id.cat_prod_recyclerView)
        titleView = findViewById(R.id.prodCard_promoPrice)
        carousalImage = findViewById(R.id.prodCard_picture)
        carousalContainer = findViewById(R.id.clDetails)

        // The list runs horizontally and is not reversed.
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Handles the plus tap on a product already in the cart. It only sends a request when the SKU
     * maps to an existing line item and the device is online. First-time adds go through
     * onItemTracked and addItemToCart instead.
     */
    override fun onProductAdded(position: Int, result: Result, quantity: Int?, label: String?) {

        var quantityLimit: Int? = null
        var deliveryOptions = ""
        var delivery = ""
        productActionCallback?.trackEvent("increase",result.productId,result.name?.name)

        // The line id stays empty unless the SKU is found in the cart, and an empty id skips the
        // whole request.
        val lineItemId = Ref.ObjectRef<String>()
        lineItemId.element = ""

        // This is the quantity before the tap; the next step turns it into the quantity requested.
        var currentQuantity = cartWorker.getQuantity(result.sku)

        try {
            currentQuantity += 1
            // The delivery limit comes from the product's delivery_limit attribute, and the
            // current option comes from the cart line.
            if (cartWorker.isItemPresent(result.sku)) {
                val item = cartWorker.getLineItemBySku(result.sku)
                item?.let {
                    lineItemId.element = it.id
                    quantityLimit = findAttributeValue("delivery_limit", result.attributesList)?.toInt()
                    deliveryOptions = it.deliveryOption?:""
                }
            }
            
            if(lineItemId.element.isNotEmpty())
            {
                if (isNetworkConnected()) {
                    // Switch the delivery type when the new quantity crosses the delivery limit
                    if(currentQuantity != 0 && quantityLimit.unboxOrZero() != 0){
                        // Example: with a limit of 5 and EXPRESS delivery, going from 5 to 6 items
                        // sets delivery to STANDARD. With STANDARD delivery, any new quantity of 5
                        // or less sets it to EXPRESS. The switch is skipped when the limit unboxes
                        // to 0.
                        if ((currentQuantity > (quantityLimit.unboxOrZero())) && deliveryOptions == "EXPRESS") {
                            delivery = "STANDARD"
                        } else if (currentQuantity <= (quantityLimit.unboxOrZero()) && deliveryOptions == "STANDARD") {
                            delivery = "EXPRESS"
                        }
                    }
                    // The row is updated before the server answers. It learns whether the delivery
                    // type changes and whether the new type is EXPRESS.
                    adapter?.updateItemIncreased(position, delivery.isNotBlank(), delivery == "EXPRESS")

                    // The request sends the new quantity, the limit and the line's current
                    // delivery option. The alert lookup later uses the line id.
                    observeCartResult(resolveCartViewModel()
                        ?.updateQuantity(currentQuantity,lineItemId.element,CartSource.HOME,quantityLimit.unboxOrZero(),deliveryOptions), lineItemId.element)
                } else {
                    productActionCallback?.showMessage(context.getString(R.string.no_internet_message))
                }
            }
        }catch (e: Exception) {
           // An exception thrown by any step above, such as the cart lookup or parsing the limit,
           // is only logged, and no request is sent.
           Timber.e(e)
        }
    }

    /**
     * Marks the product as selected and records its quantity and SKU as a single line item with
     * the host's tracker. The row is redrawn when the tracker calls back.
     */
    override fun onQuantityChanged(
        resultModel: Result,
        promoPrice: String?,
        productId: String,
        position: Int,
        quantity: Int,
        sku: String
    ) {
        productActionCallback?.updateState(productId, true)
        val items: ArrayList<LItem> = arrayListOf()
        items.add(LItem(quantity = quantity, sku = sku))
        productActionCallback?.getTracker()?.addLineItems(items) { adapter?.notifyItemChanged(position) }
    }

    /**
     * Reverses onQuantityChanged: clears the selected state and removes the product's line item
     * from the tracker, then redraws the row.
     */
    override fun onProductSelected(resultModel: Result, s: String?, productId: String, position: Int) {
        productActionCallback?.updateState(productId, false)
        productActionCallback?.getTracker()
            ?.removeLineItem(productId) { adapter?.notifyItemChanged(position) }
    }

    /**
     * Handles the minus tap. It follows the same steps as onProductAdded with the quantity lowered
     * by one, and this method has no try/catch around them.
     */
    override fun onLineItemRemoved(position: Int, result: Result, quantity: Int?) {
        var quantityLimit: Int? = null
        var deliveryOptions = ""
        var delivery = ""
        productActionCallback?.trackEvent("decrease",result.productId,result.name?.name)

        val lineItemId = Ref.ObjectRef<String>()
        lineItemId.element = ""

        var currentQuantity = cartWorker.getQuantity(result.sku)

            // When the quantity falls to 0, the delivery switch is skipped, but 0 is still sent to
            // the cart.
            currentQuantity -= 1

            if (cartWorker.isItemPresent(result.sku)) {
                val item = cartWorker.getLineItemBySku(result.sku)
                item?.let {
                    lineItemId.element = it.id
                    quantityLimit = findAttributeValue("delivery_limit", result.attributesList)?.toInt()
                    deliveryOptions = it.deliveryOption?:""
                }
            }

            if(lineItemId.element.isNotEmpty())
            {
                if (isNetworkConnected()) {
                    // Switch the delivery type when the new quantity crosses the delivery limit
                    if(currentQuantity != 0 && quantityLimit.unboxOrZero() != 0){
                        if ((currentQuantity > (quantityLimit.unboxOrZero())) && deliveryOptions == "EXPRESS") {
                            delivery = "STANDARD"
                        } else if (currentQuantity <= (quantityLimit.unboxOrZero()) && deliveryOptions == "STANDARD") {
                            delivery = "EXPRESS"
                        }
                    }
                    // Example: with a limit of 5 and STANDARD delivery, going from 6 to 5 items
                    // sets delivery to EXPRESS, and the row is told the type changed to express.
                    adapter?.updateItemDecreased(position, delivery.isNotBlank(), delivery == "EXPRESS")

                    observeCartResult(resolveCartViewModel()
                        ?.updateQuantity(currentQuantity,lineItemId.element,
                            CartSource.HOME,quantityLimit.unboxOrZero(),deliveryOptions), lineItemId.element)
                } else {
                    productActionCallback?.showMessage(context.getString(R.string.no_internet_message))
                }
            }
    }

    /**
     * Opens the login sheet, tagged as coming from favourites, only when the view's context is a
     * BaseActivity.
     */
    override fun onEmptyResults() {
        if (context is BaseActivity) {
            BottomSheetHelper.showLoginSheet(
                context as BaseActivity,
                Bundle().apply {
                    putBoolean("isFromFavourites", true)
                    putString("layer", "favourites")
                },
                null
            )
        }
    }

    override fun onResultsLoaded(resultList: MutableList<*>) {

    }

    override fun onClearSearch() {
        TODO("Not yet implemented")
    }

    override fun onItemTracked(
        position: Int,
        result: Result,
        quantity: Int,
        productRegularPrice: String,
        dualCard: Boolean,
        itemUnit: String
    ) {
        // This reads solveliaRemoteConfig and hostPage, and later iPrefrenceHelper. All three are
        // lateinit and must be assigned before this runs, or access throws.
        val remoteConfig = solveliaRemoteConfig.getAgeConsentConfig()
        val pageName = hostPage
        // The consent modal is shown only when age restriction is on in remote config and an entry
        // for this page has enableModal set.
        if (remoteConfig?.enableAgeRestriction == true) {
            val model = remoteConfig.showAgeRestriction
            if (model?.any { it.pageName == pageName.pageId && it.enableModal } == true) {
                // Even on such a page, only dual-card products need consent, and only while no
                // consent is stored.
                if (dualCard && !iPrefrenceHelper.isAgeConsentGiven()) {
                    val modalData = Bundle().apply {
                        putString("productId", result.productId)
                        putInt("position", position)
                        putInt("minItemQuantity", quantity)
                        putString("pageName", pageName.pageId)
                        putString("sku", result.sku)
                        putString("item_unit", itemUnit)
                    }
                    // The variant id is kept here because onAgeConsentGiven receives only what is
                    // in the bundle above.
                    pendingConsentVariantId = result.variantId
                    productActionCallback?.showAgeConsent(this, modalData)
                    return
                }
            }
        }
        // This is reached when no consent is needed: the remote flag is off, the page has no
        // enabled entry, the product is not dual-card, or consent was already given.
        addItemToCart(result.productId, position, quantity, result.sku, result.variantId, itemUnit)
    }

    override fun logAddButtonClickWithProductData(
        resultModel: Result,
        s: String?,
        productCategory: String?
    ) {
        // Keeps the latest product, tag and category in fields before forwarding the add event to
        // the host.
        lastResult = resultModel
        lastProductTag = s
        lastProductCategory = productCategory
        productActionCallback?.addToCart(
            resultModel,
            s,
            productCategory
        )
    }

    override fun logQuantityChangedWithProductData(
        resultModel: Result,
        s: String?,
        productCategory: String?
    ) {
        productActionCallback?.addToCart(
            resultModel,
            s,
            productCategory
        )
    }
    /**
     * The out-of-stock flag, normal flag and delivery id are not used; the add uses the same path
     * as a product that needs no consent.
     */
    override fun onAgeConsentGiven(
        productId: String,
        position: Int,
        quantity: Int,
        outOfStockFlag: Int,
        normalFlag: Int,
        deliveryId: String,
        sku: String?,
        itemUnit: String?
    ) {
        // The consent bundle carries no variant id, so the one kept in onItemTracked is sent.
        addItemToCart(productId, position, quantity, sku, pendingConsentVariantId, itemUnit)
    }

    override fun onSearchTracked(
        productId: String,
        s: String?,
        position: Int,
        objectList: MutableList<*>?,
        sliderItems: MutableList<*>?,
        dualCard: Boolean
    ) {
        // A null tag is sent as an empty string. The carousel title is lowercased with the
        // device's default locale before it is passed to the host.
        productActionCallback?.showProductList(productId, s ?: "", titleView.text.toString().lowercase(Locale.getDefault()), position, objectList, sliderItems, dualCard)
    }

    /**
     * Adds a product that is not yet in the cart. The row is updated before the request, and with
     * no network only the no-internet message is shown.
     */
    private fun addItemToCart(productId: String?, position: Int, quantity: Int, sku: String?, variantId: Int?, itemUnit: String?) {
        if (isNetworkConnected()) {
            adapter?.updateItemIncreased(position, false, false)
            // A null SKU or item unit is sent as an empty string, and the variant id is unboxed
            // and sent as text. The product id is given to the alert lookup as the line id.
            observeCartResult(resolveCartViewModel()
                ?.addToCart(sku.orEmpty(), variantId.unboxOrZero().toString(), quantity, itemUnit.orEmpty(), CartSource.HOME), productId)
        } else {
            productActionCallback?.showMessage(context.getString(R.string.no_internet_message))
        }
    }

    /**
     * Returns null when no callback is set. Every cart request in this view uses a safe call on
     * this result, so without a host no request is made.
     */
    private fun resolveCartViewModel(): CartViewModelV2? {
        return productActionCallback?.getCartViewModel()
    }

    /**
     * observeForever needs no lifecycle owner, so the observer stays attached until it removes
     * itself. Emissions that are not a Success wrapping a CartsListResponse return early and keep
     * it attached.
     */
    private fun observeCartResult(liveData: LiveData<*>?, lineId: String?) {
        liveData?.observeForever(object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val response = (value as? Success)?.data as? CartsListResponse ?: return
                // The observer detaches on the first cart response, so each request shows at most
                // one alert.
                liveData.removeObserver(this)
                showCartAlert(response, lineId)
            }
        })
    }

    /**
     * Removes the whole line by sending quantity 0 with a limit of 0 and an empty delivery option.
     * Nothing is sent when the SKU has no line in the cart.
     */
    override fun onProductClicked(position: Int, result: Result) {
        productActionCallback?.trackEvent("decrease",result.productId,result.name?.name)
        try {
            val lineItemId = Ref.ObjectRef<String>()
            lineItemId.element = ""

                if (cartWorker.isItemPresent(result.sku)) {
                    val item = cartWorker.getLineItemBySku(result.sku)
                    item?.let {
                        lineItemId.element = it.id
                    }
                }

                if(lineItemId.element.isNotEmpty())
                {
                    if (isNetworkConnected()) {
                        // The row is marked as decreased at once, before the debounced request is
                        // sent.
                        adapter?.updateItemDecreased(position, false, false)

                        // Each click creates a new IO scope, which is passed to debounce.
                        val deleteScope = CoroutineScope(Dispatchers.IO)
                        // Cancels a pending removal before starting a new one
                        debounce(deleteScope) {
                            // The request and the observer registration move to the main thread,
                            // because LiveData.observeForever must be called there.
                            deleteScope.launch(Dispatchers.Main) {
                                observeCartResult(resolveCartViewModel()
                                    ?.updateQuantity(0, lineItemId.element, CartSource.HOME, 0, ""), lineItemId.element)
                            }
                        }
                    }
                    else{
                        productActionCallback?.showMessage(context.getString(R.string.no_internet_message))
                    }
                }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun showCartAlert(cartsListResponse: CartsListResponse, productId: String?) {
        // Prefers the alert whose cartLineId matches the given id. When the id is null or nothing
        // matches, the first alert is used. A null or empty alert list shows nothing.
        val alert = cartsListResponse.cartAlerts
            ?.let { alerts ->
                productId?.let { id -> alerts.firstOrNull { it.cartLineId == id } }
                    ?: alerts.firstOrNull()
            }
        
        alert?.let {
            it.alertCode?.let { alertCode ->
                showCartAlertMessage(alertCode)
            }
        }
    }

    /**
     * Counts as connected only when an active network exists and it reports both internet access
     * and validation. Missing network or capabilities return false.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * Maps a known alert code through InstallResultCode and passes its value to the host. An
     * unknown code falls back to the generic something-went-wrong string, and an empty code shows
     * nothing.
     */
    private fun showCartAlertMessage(alertCode: String?) {
        if (alertCode.isNullOrEmpty()) return
        InstallResultCode.fromValue(alertCode)?.let {
            productActionCallback?.onPositionSelected(it.toInt()) ?: run {
                productActionCallback?.onPositionSelected(R.string.cart_alert_something_went_wrong)
            }
        } ?: run {
            productActionCallback?.onPositionSelected(R.string.cart_alert_something_went_wrong)
        }
    }

    override fun onRetryPressed() {
    }


    /**
     * Passes the lookup and its callback straight to the host. Without a callback the given
     * callback is never called.
     */
    override fun getPromotionTags(key: String, position: Int, callback: (Any?) -> Any?) {
        productActionCallback?.getPromotionTags(key, position, callback)
    }

    override fun onPesablesProductOverflow() {
        productActionCallback?.onPesablesProductOverflow()
    }
    /**
     * Rebinds every row whenever an observed lifecycle resumes. It runs only if this view is added
     * as an observer to some lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeProductCarousalView() {
        adapter?.notifyDataSetChanged()
        logd("ProductCarousal", "onResume called")
    }
}
