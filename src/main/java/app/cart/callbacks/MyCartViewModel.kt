package app.cart.callbacks

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.ComponentAdapter
import app.cart.flow.CartSellerLoader
import app.handlers.UserSessionStore
import cart.analytics.CartAnalyticsTracker
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cartv2.presentation.model.SellerItemModel
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper

class MyCartViewModel(
    val customerRepository: UserSessionStore,
    val getCartSellersUseCase: CartSellerLoader,
    val sellerItemModelMapper: ComponentAdapter,
    val myCartAnalyticsManager: CartAnalyticsTracker,
    val preferenceHelper: IPrefrenceHelper,
) : BaseViewModel3() {
    /**
     * The worker comes from CartHelper and is shared, not owned by this view model.
     */
    val cartWorker: CartWorker = CartHelper.getCartWorker()

    private val _sellers = MutableLiveData<List<SellerItemModel>>()
    val sellers = _sellers

    val loadingState = MutableLiveData<Boolean>()

    val errorState = MutableLiveData<Boolean>()

    private val _emptyState = MutableLiveData<Boolean>()
    val emptyState = _emptyState

    private val _totalPrice = MutableLiveData<Double>()
    val totalPrice = _totalPrice

    private val _totalPriceText = MutableLiveData<String>("")
    val totalPriceText = _totalPriceText

    private val _removedSellers = MutableLiveData<List<SellerItemModel>>()

    /**
     * Holds the seller list, not a number; CartResultListener compares its ids with the worker's
     * to decide whether to refresh counts.
     */
    private val _cartCount = MutableLiveData<List<SellerItemModel>>()
    val cartCount = _cartCount

    /**
     * Public so CartResultListener can post refreshed sellers from outside.
     */
    val _updatedSellers = MutableLiveData<List<SellerItemModel>>()
    val updatedSellers = _updatedSellers

    /**
     * Follows the worker's cart count, but only while the mediator has an active observer.
     */
    val cartCountMediator = MediatorLiveData<Int>().apply {
        addSource(cartWorker.cartCount) {
            value = it
        }
    }

    private val _checkoutState = MutableLiveData<Boolean>()
    val checkoutState = _checkoutState

    private val _errorMessage = MutableLiveData<String>()
}
