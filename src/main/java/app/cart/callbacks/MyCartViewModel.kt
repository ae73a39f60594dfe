package app.cart.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.util.OnceValue
import app.address.util.Success
import app.adapters.ComponentAdapter
import app.cart.flow.CartSellerLoader
import app.handlers.UserSessionStore
import cart.analytics.CartAnalyticsTracker
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cartv2.presentation.DataResponse
import com.solvelia.cartv2.presentation.DeliverableResponse
import com.solvelia.cartv2.presentation.model.SellerItemModel
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.database.prefrences.IPrefrenceHelper
import kotlinx.coroutines.launch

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
     * Whether the worker's cart is empty (its count is 0), but only while the mediator has an active observer.
     */
    val cartCountMediator = MediatorLiveData<Boolean>().apply {
        addSource(cartWorker.cartCount) {
            value = it == 0
        }
    }

    private val _checkoutState = MutableLiveData<Boolean>()
    val checkoutState = _checkoutState

    private val _errorMessage = MutableLiveData<String>()

    /**
     * The cart screen reads the no-address checkout error under this name; the seller pages post
     * to the same holder through errorMessageMutable.
     */
    val errorMessageForCheckOutCustomerNoAddress: LiveData<String> get() = _errorMessage
    val errorMessageMutable get() = _errorMessage

    /** True once the sellers of the cart are loaded for the pager, false when loading failed. */
    val sellersFetchedSuccessfully = MutableLiveData<Boolean>()

    /** The dashboard loader follows the loading state of this view model. */
    val loaderVisibility: LiveData<Boolean> get() = loadingState

    /** An item added (true) or removed (false) and the names of the products concerned. */
    val showSuccessMessage = MutableLiveData<Pair<Boolean, List<String?>?>>()

    /** Asks the cart screen to open the customer's addresses. */
    val navigateToCustomerAddress = MutableLiveData<Boolean>()

    /** Toolbar tooltip: visible, message, whether a tap on the toolbar root opens it. */
    val tooltipState = MutableLiveData<Triple<Boolean, String?, Boolean>>()

    /** Posted when the cross-selling sheet closes, so the cart screen refreshes its toolbar. */
    val updateToolbarEvent = MutableLiveData<OnceValue<Boolean>>()

    /** The session CartModelHandler asks whether the user is logged in. */
    val userSession: UserSessionStore get() = customerRepository

    /** Posted by CartModelHandler.runOnNetworkCallBack: for a logged-in user, otherwise for a guest. */
    val emptyStateEvent = MutableLiveData<Unit>()
    val networkCallbackEvent = MutableLiveData<Unit>()

    /** A removal notice for the cart screen: message, icon and its colour. */
    val showDeletionMessage = MutableLiveData<Triple<String, Int, Int>?>()

    /** The deliverability check of the cart's SKUs, as the cart screen shows it. */
    val checkDeliverabiltyResponse = MutableLiveData<DataResponse<DeliverableResponse?>?>()

    /** Every SKU deliverable: the cart's sellers are loaded anew so the pages show the recalculated cart. */
    fun doRecalculateCart(allDeliverable: Boolean) {
        if (allDeliverable) getSellerIds()
    }

    private val _address = MutableLiveData<AddressViewState?>()
    val address: LiveData<AddressViewState?> get() = _address

    fun getSellerListLiveData(): LiveData<List<SellerItemModel>> = sellers

    /** Keeps the delivery address that the cart is priced for. */
    fun setAddress(address: AddressViewState?) {
        _address.value = address
    }

    /**
     * Loads the cart's sellers (one pager page each). The list goes to sellers and
     * sellersFetchedSuccessfully tells the screen to rebuild its pages; an error or empty marker
     * leaves the list as it was.
     */
    fun getSellerIds() {
        viewModelScope.launch {
            loadingState.value = true
            val result = getCartSellersUseCase.loadCartSellers()
            loadingState.value = false
            if (result is Success) {
                @Suppress("UNCHECKED_CAST")
                val sellerItems = (result.data as? List<SellerItemModel>).orEmpty()
                _sellers.value = sellerItems
                _emptyState.value = sellerItems.isEmpty()
                sellersFetchedSuccessfully.value = true
            } else {
                errorState.value = true
                sellersFetchedSuccessfully.value = false
            }
        }
    }
}
