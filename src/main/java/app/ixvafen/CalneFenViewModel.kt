package app.ixvafen

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.util.AppHelpers
import app.address.util.PageCategoryResolver
import app.calnefen.CalneFenRepository
import app.cart.AddToCartHandler
import app.config.ConfigRepository
import app.favorites2.FavoritesViewModel
import app.productlist.ProductClickListener
import app.productlist.toProductViewModels
import app.shipping.CartSource
import app.ui.base.CartMode
import app.ui.helpers.BottomSheetHelper
import app.ui5.SessionNavigator
import com.solvelia.R
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.LItem
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.ErrorModel
import com.solvelia.ui.home.calneFen.data.model.apiResponse.RecommendedProductsResponse
import com.solvelia.ui.login.bottomsheet.ILoginCallback
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import com.solvelia.widget.productview.ProductViewDataModel
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import dashboard.DashBoardNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import remoteconfig.RemoteConfigManager
import timber.log.Timber

/**
 * The related product that each recommendation type was last asked with, by type: the sku of the
 * product last added to the cart from that type's grid. Kept for the app's run, shared by every
 * screen that asks for recommendations.
 */
private val relatedSkuIds = MutableStateFlow(JSONObject())

/** The related product per recommendation type (see [relatedSkuIds]). */
val IPrefrenceHelper.skuIdMap: StateFlow<JSONObject>
    get() = relatedSkuIds

/**
 * Screen model of the Buy It Again grid (CalneFenFragment): loads the recommended products of one
 * carousel type page by page, keeps them in [allLineItems], and adds, removes and favourites them
 * through the cart and favourites view models. The navigator is the hosting activity.
 */
class CalneFenViewModel(
    val calneFenRepository: CalneFenRepository,
    val sharedPrefsHelper: IPrefrenceHelper,
    val solveliaConfiguration: ConfigRepository,
    val cartViewModel: CartViewModelV2,
    val productVariantProcessor: ProductVariantProcessor,
    val remoteConfig: RemoteConfigManager,
    val favoritesViewModel: FavoritesViewModel,
    val analyticsTracker: AnalyticsTracker,
    val pageCategoryResolver: PageCategoryResolver,
    val errorLogger: AnalyticsLogger
) : BaseViewModel3(), AddToCartHandler, ProductClickListener, ILoginCallback {

    companion object {
        private const val DELIVERY_LIMIT = "delivery_limit"
    }

    /** The settings the cart id is kept in. */
    val repository: ConfigRepository
        get() = solveliaConfiguration

    /** Every product loaded so far, in page order. */
    val allLineItems = ArrayList<ProductViewDataModel>()

    /** The carousel type of the last request, the key of [skuIdMap]. */
    var carouselModelType: String? = null

    val loading = MutableLiveData<Boolean>()
    val addToCartLoading = MutableLiveData<Boolean>()
    /** The products of the page that arrived last. */
    val products = MutableLiveData<List<ProductViewDataModel>>()
    /** All products loaded so far, as the grid shows them. */
    val productLineItemsView = MutableLiveData<List<ProductViewDataModel>>()
    /** The title of the carousel that the products belong to. */
    val highlight = MutableLiveData<String>()
    val loginBundle = MutableLiveData<Bundle>()
    val favorites = MutableLiveData<Any>()
    val error = MutableLiveData<ErrorModel?>()
    val toastMessage = MutableLiveData<Any>()
    val delete = MutableLiveData<Boolean>()
    val removeEvent = MutableLiveData<String>()
    /** The product whose cart quantity changed. */
    val quantityUpdate = MutableLiveData<ProductViewDataModel>()
    /** The product whose add button was pressed last (added again once age consent is given). */
    val selectedProduct = MutableLiveData<ProductViewDataModel>()

    fun getCartWorker(): CartWorker = CartHelper.getCartWorker()

    /**
     * One page of recommendations arrived: its products are built for the grid and published; the
     * carousel's name becomes the title.
     */
    fun onProductsLoaded(response: RecommendedProductsResponse?) {
        val results = response?.results.orEmpty()
        val carouselName = results.firstOrNull { !it.carouselName.isNullOrEmpty() }?.carouselName
        carouselName?.let { highlight.postValue(it) }
        val lineItems = results.flatMap { it.lineItems.orEmpty() }
        val page = ProductViewDataModel.toProductViewModels(
            lineItems,
            this,
            sharedPrefsHelper,
            solveliaConfiguration,
            remoteConfig,
            productVariantProcessor,
            null,
            carouselName ?: highlight.value
        )
        products.postValue(page)
        productLineItemsView.postValue(allLineItems + page)
        loading.postValue(false)
    }

    /** The request failed: the loading ends and the error goes to the screen. */
    fun onProductsFailed(errorModel: ErrorModel?) {
        loading.postValue(false)
        error.postValue(errorModel)
    }

    /** Loads the favourites again and tells the grid to redraw its hearts. */
    fun loadBundle() {
        favoritesViewModel.fetchFavorites({ favorites.postValue(it) }, null)
    }

    fun onCartClicked() {
        (getNavigator() as? DashBoardNavigator)?.openCart()
    }

    /** Signed-in users pick an address; guests sign in first. */
    fun onAddressClicked() {
        val activity = getNavigator() as? Activity ?: return
        val bundle = Bundle().apply { putString("className", CalneFenFragment::class.java.simpleName) }
        if (sharedPrefsHelper.getIsLoggedIn()) {
            SessionNavigator.launchActivity(activity as Context, CartMode.CUSTOMER_ADDRESS, false, bundle, requestCode = 102)
        } else {
            bundle.putBoolean("isFromAddress", true)
            BottomSheetHelper.showLoginSheet(activity, bundle, this)
        }
    }

    override fun isLoggedIn() {
        loginBundle.postValue(Bundle().apply { putBoolean("isLoggedIn", true) })
    }

    override fun loginFailed() {
        Timber.d("login from the recommended products was not completed")
    }

    /**
     * A cart that the service no longer holds: its id is forgotten here and in the settings, the
     * counts go to zero, and with [reload] a fresh cart is fetched.
     */
    fun deleteCart(cartId: String, reload: Boolean) {
        if (cartId == solveliaConfiguration.getCartId()) {
            solveliaConfiguration.setCartId("")
            sharedPrefsHelper.setCartId("")
        }
        getCartWorker().updateCartCountOnLogout()
        if (reload) {
            cartViewModel.getCart(CartSource.OTHERS)
        }
    }

    /** Adds one product of the grid (at its least purchase quantity) to the cart. */
    fun addItemToCart(product: ProductViewDataModel) {
        val item = product.productAttributeHelper
        val lineItem = getCartWorker().getLineItemBySku(product.sku)
        val lineItemId = Ref.ObjectRef<String>().apply { element = lineItem?.id ?: "" }
        val deliveryLimit = Ref.ObjectRef<Int?>().apply {
            element = AppHelpers.getAttributeStringFromList(DELIVERY_LIMIT, item.productModel.attributes())
                .toDoubleOrNull()?.toInt()
        }
        val quantity = Ref.IntRef().apply { element = item.getMinQuantityPurchase() }
        val deliveryOption = Ref.ObjectRef<String>().apply { element = lineItem?.deliveryOption ?: "" }
        carouselModelType?.let { type ->
            relatedSkuIds.value = JSONObject(relatedSkuIds.value.toString()).put(type, product.sku)
        }
        val handler = CartCallbackLambda(this, lineItemId, deliveryLimit, quantity, deliveryOption, product, 0)
        cartViewModel.addToCart(
            product.sku,
            item.productModel.variantId.toString(),
            quantity.element,
            item.getUnitOfMeasure(),
            CartSource.OTHERS
        ).observeForever { handler(it) }
    }

    /**
     * The add-to-cart answer: the loading flag follows [loading]; the product's quantity is read
     * from the cart again and the screen told that it changed.
     */
    fun updateAddToCartState(loading: Boolean, hasAlternateDelivery: Boolean, isExpress: Boolean, productId: String) {
        addToCartLoading.postValue(loading)
        val product = allLineItems.firstOrNull { it.id == productId } ?: return
        product.quantity = getCartWorker().getQuantity(product.sku)
        product.isExpressProduct = isExpress && hasAlternateDelivery
        quantityUpdate.postValue(product)
    }

    /** Shows the message of the cart's alert for the line (or the cart's first alert). */
    fun showLineItemAlert(response: CartsListResponse, lineItemId: String) {
        val alert = response.cartAlerts?.firstOrNull { it.cartLineId == lineItemId }
            ?: response.cartAlerts?.firstOrNull()
        toastMessage.postValue(alert?.message?.takeIf { it.isNotEmpty() } ?: R.string.api_failure)
    }

    /** An error code of the cart service: the SKU limit has its own message. */
    fun handleErrorCode(code: String) {
        if (cartViewModel.hasNumberOfSKUPopup(ErrorModel(code = code))) {
            getCartWorker().isnumberofSkusExceeded.postValue(1)
        } else {
            toastMessage.postValue(R.string.api_failure)
        }
    }

    override fun onProductClick(productViewDataModel: ProductViewDataModel) {
        selectedProduct.value = productViewDataModel
        val activity = getNavigator() as? Activity ?: return
        val bundle = Bundle().apply {
            putString("productId", productViewDataModel.productKey)
            putString("sku", productViewDataModel.sku)
        }
        SessionNavigator.launchActivity(activity as Context, CartMode.PRODUCT_DESCRIPTION, false, bundle)
    }

    override fun onAddButtonClick(productViewDataModel: ProductViewDataModel) {
        selectedProduct.value = productViewDataModel
        addItemToCart(productViewDataModel)
    }

    /** One less of the product in the cart; the line goes when it was the last one. */
    override fun onRemoveButtonClick(productViewDataModel: ProductViewDataModel) {
        val lineItem = getCartWorker().getLineItemBySku(productViewDataModel.sku) ?: return
        val quantity = getCartWorker().getQuantity(productViewDataModel.sku) - 1
        cartViewModel.updateQuantity(quantity, lineItem.id, CartSource.OTHERS, 0, lineItem.deliveryOption ?: "")
            .observeForever { handlerResult ->
                if (handlerResult is app.address.util.Success) {
                    removeEvent.postValue(productViewDataModel.id)
                }
                updateAddToCartState(false, false, false, productViewDataModel.id)
            }
    }

    override fun onUpdateClick(productViewDataModel: ProductViewDataModel) {
        selectedProduct.value = productViewDataModel
        quantityUpdate.value = productViewDataModel
    }

    override fun onAddLineItemToFavorites(model: ProductViewDataModel?) {
        model ?: return
        val list = arrayListOf(LItem(productId = model.productKey, quantity = 1, sku = model.sku))
        favoritesViewModel.addLineItems(list) { favorites.postValue(it) }
    }

    override fun onDeleteLineItemFromFavorites(model: ProductViewDataModel?) {
        val lineItem = model?.let { favoritesViewModel.findLineItem(it.productKey) } ?: return
        favoritesViewModel.removeLineItem(lineItem.id) { favorites.postValue(it) }
    }

    /** The promotion tag images, fetched from the content service. */
    private val promotionTagsViewModel by lazy { PromotionTagsViewModel() }

    override fun getPromotionData(key: String, index: Int, callback: (Any?) -> Unit) {
        promotionTagsViewModel.getTagImage(key, index, callback)
    }
}
