/*
 * Holds the state of a seller's cart screen in LiveData and starts cart operations in
 * viewModelScope, handing this view model and the seller id or line to helper objects that do the
 * work. Loading, deleting, removing and checkout deliverability run on Dispatchers.IO, while
 * out-of-stock deletion runs on the scope's main dispatcher. outOfStockDeleted depends on
 * deleteOutOfStock raising its flag before launching, so that the next seller cart value is taken
 * as the reload after deletion. reportCheckoutAnalytics gates checkout in a fixed order: login
 * first, then the out-of-stock popup, then analytics and the checkout event.
 */
package cart

import analytics2.AnalyticsLogger
import analytics2.Marker
import androidx.lifecycle.LiveData
import com.solvelia.cartv2.data.model.OutOfStockData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.analytics.CartAnalyticsTracker
import app.cart.flow.AddressFlowDependencies
import app.address.util.ErrorResult
import app.address.util.Success
import com.solvelia.evdabex.model.DeliverableRequestModel
import app.cart.flow.CartDeliveryDependencies
import app.cart.flow.CartFlowContext
import app.cart.flow.CartFlowDependencies
import app.cart.flow.CartFlowDependencies2
import app.cart.flow.CartItemRemover
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cartv2.presentation.model.CartItemModel
import com.solvelia.cartv2.presentation.model.SellerCartModel
import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupItemModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigManager

class CartViewModel2(
    val deleteLineItemFromCartUseCase: CartItemRemover,
    val updateLineItemQuantityInCartUseCase: CartFlowDependencies2,
    val recalculateSellerCartUseCase: CartFlowDependencies,
    val deleteCartPerSellerUseCase: CartFlowContext,
    val deleteOutOfStockItemsUseCase: CartDeliveryDependencies,
    val cartCheckoutUseCase: AddressFlowDependencies,
    val preferenceHelper: IPrefrenceHelper,
    val myCartAnalyticsManager: CartAnalyticsTracker,
    val eventTracker: Marker,
    val solveliaRemoteConfig: RemoteConfigManager,
    val appAnalyticsManager: AnalyticsLogger
): ViewModel() {

    /**
     * Taken from CartHelper once, when the view model is built.
     */
    val cartWorker: CartWorker = CartHelper.getCartWorker()

    var retryCount = 0

    var maxRetryCount = 0


    private val mutableCart = MutableLiveData<Any>()
    val cart: LiveData<Any> = mutableCart

    /**
     * Public, unlike mutableCart. outOfStockDeleted observes it as its source.
     */
    val mutableSellerCart = MutableLiveData<SellerCartModel>()
    val sellerCart: LiveData<SellerCartModel> = mutableSellerCart

    private val mutableLoading = MutableLiveData<Any>()
    val loading: MutableLiveData<Any> = mutableLoading

    val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    val mutableSnackbar = MutableLiveData<Any>()
    val snackbar: LiveData<Any> = mutableSnackbar

    val mutableCheckoutEvent = MutableLiveData<Unit>()
    val checkoutEvent: LiveData<Unit> = mutableCheckoutEvent
    private val mutableLoginRequired = MutableLiveData<Unit>()
    val loginRequired: LiveData<Unit> = mutableLoginRequired

    private val mutableNoStockItems = MutableLiveData<List<CartPopupItemModel>>()
    val noStockItems: LiveData<List<CartPopupItemModel>> = mutableNoStockItems

    val mutableRemovedItems = MutableLiveData<Any>()
    val removedItems: LiveData<Any> = mutableRemovedItems

    /** True while out-of-stock lines are being deleted (the checkout screen shows its loader). */
    val outOfStockLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Only a value equal to true counts as loading. A posted Unit, false or null all give
        // false.
        addSource(mutableLoading) { value = it == true }
    }

    /**
     * Set by deleteOutOfStock. Cleared by the first seller cart value that outOfStockDeleted
     * receives after that.
     */
    private var outOfStockDeletionPending = false

    /** Emits once the seller cart was reloaded after a deletion of its out-of-stock lines. */
    val outOfStockDeleted: LiveData<Unit> = MediatorLiveData<Unit>().apply {
        // Any seller cart value clears the pending flag and emits once, whichever operation posted
        // it. A MediatorLiveData only receives source values while it is observed, so the flag
        // stays set while nothing observes outOfStockDeleted.
        addSource(mutableSellerCart) {
            if (outOfStockDeletionPending) {
                outOfStockDeletionPending = false
                value = Unit
            }
        }
    }

    /**
     * Deletes the out-of-stock lines ([outOfStockData], or every out-of-stock line of the seller
     * cart when null) of seller [sellerId].
     */
    fun deleteOutOfStock(sellerId: String, outOfStockData: OutOfStockData?) {
        // Raised before launch. On the main thread, viewModelScope starts the coroutine at once,
        // so the reload it triggers could arrive before a flag set afterwards.
        outOfStockDeletionPending = true
        viewModelScope.launch {
            // The trailing () invokes the object that was just built.
            app.cart.stock.OutOfStockUpdate(outOfStockData, this@CartViewModel2, sellerId)()
        }
    }

    /** The line whose quantity would pass its maximum; the screen tells the customer so. */
    val maxQuantityReached = MutableLiveData<CartItemModel>()

    /** Loads the cart of seller [sellerId] (recalculated) and posts it as the seller cart. */
    fun loadSellerCart(sellerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            app.cart.stock.LoadSellerCart(this@CartViewModel2, sellerId)()
        }
    }

    /** Deletes the whole cart of seller [sellerId]; the result drives loading, error and snackbar. */
    fun deleteCart(sellerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the other helpers, this one is started with run() rather than invoked.
            app.cart.stock.CartQueryCollector(this@CartViewModel2, sellerId).run()
        }
    }

    /** Sets the line's quantity to [quantity]; callers run it off the main thread. */
    suspend fun updateItemQuantity(cartItemModel: CartItemModel, quantity: Int) {
        // Being suspend, it runs on the caller's dispatcher and not on one chosen here.
        app.cart.stock.UpdateLineItemQuantity(cartItemModel, this, quantity)()
    }

    fun launchCartItemUpdate(cartItemModel: CartItemModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // This fully qualified app.cart.stock.CartItemRemover is a different type from the
            // imported app.cart.flow.CartItemRemover that the constructor takes.
            app.cart.stock.CartItemRemover(this@CartViewModel2, cartItemModel).run()
        }
    }

    fun reportCheckoutAnalytics(checkoutClicked: Boolean) {
        if (preferenceHelper.getIsLoggedIn().not()) {
            // Logged-out users only get loginRequired, with no analytics, popup or checkout.
            mutableLoginRequired.postValue(Unit)
            return
        }
        val sellerCartValue = sellerCart.value
        // A missing seller cart counts as not all in stock.
        val isAllItemsInStock = sellerCartValue?.itemsInStock ?: false
        // Out-of-stock items are shown in a popup instead of continuing to checkout
        if (isAllItemsInStock.not() && (preferenceHelper.getIsDefaultAddressActive() || sellerCart.value?.itemsInStock != true)) {
            val outOfStockItems = sellerCart.value
                ?.cartItems
                ?.filter { it.itemIsInStock.not() }
                .orEmpty()
            // Reached when there is no seller cart, or when the cart is not fully in stock but no
            // line is flagged out of stock. A generic error is shown instead of the popup.
            if (outOfStockItems.isEmpty()) {
                mutableErrorMessage.postValue("Perdón, algo salió mal")
                return
            }
            val noStockPopupItems = outOfStockItems.map {
                CartPopupItemModel().apply {
                    disponibleValue.set(it.availableStock)
                    solicitadaValue.set(it.quantity)
                    isDeliverable.set(false)
                    // Compares counts, not the stock flag. Available 2 with quantity 3 gives true.
                    // Available 5 with quantity 3 gives false, even though the line is flagged out
                    // of stock.
                    isSinStock.set(it.availableStock < it.quantity)
                    productImage.set(it.itemImageUrl)
                    productName.set(it.itemName)
                }
            }

            // Sends one analytics event per out-of-stock line before the popup is posted.
            outOfStockItems.forEach { item ->
                val isItemWeighable = "${item.isWeighAble}"
                // The minimum purchase quantity is only reported for weighable items and is null
                // otherwise.
                val packaging = if(item.isWeighAble) {
                    item.minPurchaseQty
                } else {
                    null
                }
                // Turns the line total into a unit price: 3000.0 with quantity 3 gives 1000.0. A
                // quantity of 0 gives Infinity because the division is done in Double.
                val cmrPrice: Double? = if (item.itemCmrPriceNonFormatted > 0.0) {
                    (item.itemCmrPriceNonFormatted / item.quantity)
                } else null
                val internetPrice: String? = if (item.internetPriceForTagging > 0.0) {
                    item.internetPriceForTagging.toString()
                } else null
                val regularPrice: Double? = if(item.regularPriceForTagging > 0.0) {
                    item.regularPriceForTagging
                } else null
                // Nullable values become the text "null" through toString(). For example, a
                // regular price of 0.0 is reported as "null".
                myCartAnalyticsManager.reportCartNoStockModal(
                    itemId = item.itemId,
                    itemName = item.itemName,
                    quantityDemanded = item.quantity.toString(),
                    quantityAvailable = item.availableStock.toString(),
                    productRegularPrice = regularPrice.toString(),
                    productInternetPrice = internetPrice.toString(),
                    productCMRPrice = cmrPrice.toString(),
                    productWeighable = isItemWeighable,
                    minSaleQuantity = packaging?.toString()
                )
            }
            // Returning here skips the checkout analytics and the checkout event.
            mutableNoStockItems.postValue(noStockPopupItems)
            return
        }
        // The checkout event is only reported when the seller name is not null.
        sellerCart.value?.let { cart ->
            cart.sellerName?.let { sellerName ->
                myCartAnalyticsManager.reportCartCheckout(pagarEnLabel = sellerName)
            }
        }
        if (checkoutClicked) {
            // setValue must run on the main thread, so this path needs the caller to be on it. The
            // other paths use postValue.
            mutableCheckoutEvent.value = Unit
        } else {
            // The cart goes on to checkout once its deliverability check passes; a failed check shows its message.
            viewModelScope.launch(Dispatchers.IO) {
                // Without a cart id, the coroutine ends with neither an event nor a message.
                val cartId = cartCheckoutUseCase.solveliaConfiguration.getCartId() ?: return@launch
                // Success continues to checkout. ErrorResult shows its message, or an empty one if
                // it has none. Any other result is ignored.
                when (val result = cartCheckoutUseCase.evdaBexRepository.isDeliverable(DeliverableRequestModel(cartId))) {
                    is Success -> mutableCheckoutEvent.postValue(Unit)
                    is ErrorResult -> mutableErrorMessage.postValue(result.error.message.orEmpty())
                    else -> Unit
                }
            }
        }
    }

}
