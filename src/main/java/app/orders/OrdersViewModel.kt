/*
 * Holds the order list screen's state as live data and loads pages of orders on the IO dispatcher.
 * Each mutable stream is created lazily and paired with a read-only lazy property that returns the
 * same instance, and the fragment's observers subscribe to those read-only properties.
 * fetchOrderFurther turns the markers emitted by OrderHistoryCollector into loading, error, empty
 * and list updates. It also reports empty first pages to pagingCallback when one is set.
 */
package app.orders

import analytics2.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.order.seller.OrderHistoryCollector
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import util.parseErrorResponse
import app.database.UserDetailDao
import app.order.enums.DriverEventListener
import remoteconfig.RemoteConfigManager
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.orderV2.presentation.model.OrderItemModel

class OrdersViewModel(
    val getOrderListUseCase: UserDetailDao,
    val preferenceHelper: IPrefrenceHelper,
    val solveliaRemoteConfig: RemoteConfigManager,
    val appsAnalyticsManager: AnalyticsLogger
) : ViewModel() {
    val loadingFlag = MutableLiveData(false)
    /**
     * Reading progressVisibility.value forces this lazy first, so the view model's posts and the
     * fragment's observer share one instance. The initial false keeps the progress bar hidden
     * until a load starts.
     */
    val loadingIndicator = lazy { MutableLiveData(false) }
    // Each read-only property below exposes the mutable live data declared just before it.
    val progressVisibility: Lazy<LiveData<Boolean>> = lazy { loadingIndicator.value }

    val appendedOrders = lazy { MutableLiveData<List<OrderItemModel>>() }

    /**
     * Pages from a first load or a reload (loadMore false) reach the fragment through this
     * property.
     */
    val ordersLiveData: Lazy<LiveData<List<OrderItemModel>>> = lazy { appendedOrders.value }

    val emptyOrders = lazy { MutableLiveData<Boolean>() }
    val emptyStateVisible: Lazy<LiveData<Boolean>> = lazy { emptyOrders.value }

    val httpErrorMessage = lazy { MutableLiveData<String>() }

    val toastMessage: Lazy<LiveData<String>> = lazy { httpErrorMessage.value }
    val connectionErrorMessage = lazy { MutableLiveData<String>() }

    /**
     * Despite its name, this carries the connection-error text posted on UnknownHostException.
     */
    val navigateToDetail: Lazy<LiveData<String>> = lazy { connectionErrorMessage.value }

    /**
     * This is set from outside, and while it is null, empty first pages are not reported.
     */
    var pagingCallback: DriverEventListener? = null

    val refreshing = lazy { MutableLiveData(false) }

    /**
     * This becomes true after a failed fetch and false after a successful one.
     */
    val loadMoreFlag: Lazy<LiveData<Boolean>> = lazy { refreshing.value }
    val refreshedOrders = lazy { MutableLiveData<List<OrderItemModel>>() }

    /**
     * Pages fetched with loadMore true reach the fragment through this property.
     */
    val loadMoreOrders: Lazy<LiveData<List<OrderItemModel>>> = lazy { refreshedOrders.value }


    val isLoggedIn = MutableLiveData<Boolean>()

    /** Loads the page after the size orders shown of tab target; loadMore appends it to the list. */
    fun fetchOrderFurther(target: Int, size: Int, loadMore: Boolean) {
        // size is passed to OrderHistoryCollector as the offset and target as the tab, so a caller
        // showing 20 orders asks for what follows the first 20. collectLatest cancels the handling
        // of an earlier marker when a newer one arrives. postValue is used because this runs off
        // the main thread, and several posts made before the main thread runs deliver only the
        // last one.
        viewModelScope.launch(Dispatchers.IO) {
            flow<Marker> { OrderHistoryCollector(getOrderListUseCase, size, target).invoke(this) }.collectLatest {
                when(it){
                    is EmptyMarker-> loadingIndicator.value.postValue(true)
                    is ErrorResult->{
                        appsAnalyticsManager.logNamedEvent("myorders_loadfail", "error", Bundle())
                        loadingIndicator.value.postValue(false)
                        val t = it.error

                        when {
                            // No-network errors go to connectionErrorMessage, not to the toast
                            // stream.
                            t is UnknownHostException -> connectionErrorMessage.value.postValue("Sin conexión a Internet")
                            t is HttpException -> {
                                val s = httpErrorMessage.value
                                val body = t.parseErrorResponse()
                                val msg =
                                    if (t.code() == 404 || t.code() == 400) {
                                        when (body?.code) {
                                            "001" -> "an internal specific error code"
                                            "002" -> "Request schema validation error"
                                            "003" -> "Order not found"
                                            "004" -> "Invalid operation error"
                                            "005" -> "Line item not found"
                                            "006" -> "Cannot retrieve cart from Carts MS"
                                            "007" -> "Cannot create the order because the customer associated don't have document type or document number"
                                            "008" -> "Cannot retrieve the product"
                                            "009" -> "Same variant used"
                                            "010" -> "Picket not assigned in order"
                                            "011" -> "Contact Point does not exists"
                                            "012" -> "The picker does not exists"
                                            "013" -> "The deliver does not exists"
                                            "014" -> "The state does not exists"
                                            "015" -> "The state of order must be in picking to edit"
                                            "016" -> "The lineItem quantity can't be greater or equal than the previous quantity"
                                            "017" -> "The cart has already been ordered"
                                            "018" -> "The order don´t have a ShopNow sells channel"
                                            "019" -> "Snapshot not found"
                                            "020" -> "There are a snapshot created for this order"
                                            "121" -> "The picked units exceeds the total units of lineitem"
                                            else -> "Perdón, algo salió mal"
                                        }
                                    } else "Perdón, algo salió mal"
                                s.postValue(msg)
                            }

                            else -> httpErrorMessage.value.postValue("Perdón, algo salió mal")
                        }
                        refreshing.value.postValue(true)
                    }
                    is Success-> {
                    // The cast checks only that data is a List; the element types are not checked.
                    @Suppress("UNCHECKED_CAST") val orders = it.data as List<OrderItemModel>
                        loadingIndicator.value.postValue(false)

                        refreshing.value.postValue(false)
                        // A load-more page that comes back empty neither sets the empty state nor
                        // notifies pagingCallback; only first-load and reload pages do.
                        if (!loadMore) emptyOrders.value.postValue(orders.isEmpty())
                        if (orders.isEmpty() && !loadMore) {


                            // Tab 0 is reported as 1 and tab 1 as 0, and other tabs pass
                            // unchanged. The second argument is true only for tab 1.
                            val status = when (target) {
                                0 -> {
                                    1
                                }
                                1 -> {
                                    0
                                }

                                else -> target
                            }

                            pagingCallback?.onStatusChanged(
                                status,
                                target == 1
                            )
                        }
                        // The flag picks the stream: true appends through loadMoreOrders, and
                        // false replaces the list through ordersLiveData.
                        if (loadMore) {
                            refreshedOrders.value.postValue(orders)

                        } else {
                            appendedOrders.value.postValue(orders)

                        }
                    }
                }
            }
        }
    }
}
