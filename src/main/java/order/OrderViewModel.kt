/*
 * Loads a customer's order history and single order details through the order API service held by
 * OrderRepository. Every RxJava subscription goes into one shared CompositeDisposable. History
 * pages reach a caller-supplied OrderCallback, each preceded by a loading state. Detail results
 * reach either a lambda or the orderResult LiveData. A new history load cancels all earlier
 * subscriptions, and onCleared cancels whatever is left.
 */
package order

import analytics2.AnalyticsLogger
import app.orders.state.LoadingState as LoadingViewState
import app.bindings.CallbackHolder2
import helpers.StringBuilderAppender
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.config.ConfigRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.OrderApiService
import com.solvelia.order.model.OrderItem
import app.di.component.EncoderHelper
import app.services.ServiceContainer
import java.util.ArrayList
import java.util.HashMap

class OrderViewModel(
    val preferenceHelper: IPrefrenceHelper,
    val orderRepository: OrderRepository,
    val solveliaConfiguration: ConfigRepository,
    private val analyticsManager: AnalyticsLogger,
    val webBffCartUseCase: CallbackHolder2,
    val orderUseCaseV3: ServiceContainer ) : BaseViewModel3() {
    val state: MutableLiveData<Any?> = MutableLiveData()
    internal val orderListLiveData = MutableLiveData<Any?>()
    var lastFetchTime = 0L
    /**
     * Lazy, so it is built on first use; clear() disposes the held subscriptions but leaves the
     * set usable for later ones.
     */
    private val disposables by lazy { CompositeDisposable() }
    val originalOrderData = MutableLiveData<Any?>()
    val originalOrder: LiveData<Any?> = originalOrderData

    fun loadOrderHistory(
        pageNo: Int,
        states: ArrayList<String>,
        channels: ArrayList<String>,
        orderCallback: OrderCallback) {
        // A logged-out user gets onFailure with an empty message and no request is made.
        if (preferenceHelper.getIsLoggedIn()) {
            // Only the newest history request reaches its callback; any detail request still
            // running is dropped too, since both share this set.
            disposables.clear()
            val customerId = preferenceHelper.getCustomerId()
            val loading = Observable.just(LoadingViewState())
            // Pages hold 20 orders, so page 2 asks for the orders after the first 40 in the API's
            // paging.
            val mapPagination = HashMap<String, Int>().apply {
                put("page", pageNo)
                put("perPage", 20)
            }

            val mapSorting = HashMap<String, Boolean>()

            // Orders are filtered to this customer and sorted newest first by creation time.
            val mapFiltering = HashMap<String, String>().apply {
                put("customerId", customerId)
                put("sortBy", "createdAt")
                put("sortDirection", "desc")
            }

            // startWith makes the callback first receive a LoadingViewState, then the page mapped
            // through the history converter.
            val orderHistory = (orderRepository.orderApiFetcher.apiService as OrderApiService)
                .getOrderHistory(mapPagination, mapSorting, mapFiltering, states, channels, null)
                .toObservable()
                .map(orderRepository.orderHistoryViewStateConvertor)
                .startWith(loading)
                .compose(EncoderHelper(8))

            // An error without a message reaches onFailure as an empty string.
            disposables.add(
                StringBuilderAppender.applyScheduling(orderRepository.schedulingStrategyFactory, orderHistory, "compose(...)")
                    .subscribe(
                        { result -> orderCallback.onSuccess(result) },
                        { error -> orderCallback.onFailure(error.message ?: "") }
                    )
            )

        } else {
            orderCallback.onFailure("")

        }
    }

    /** The outcome of the last order detail request: the order, or the error that ended it. */
    val orderResult = MutableLiveData<Any?>()

    /**
     * Fetches the order's compiled detail; [onOrder] gets the order, and a failure reaches
     * [orderResult], so the screen still closes its progress dialog.
     */
    fun getOrderDetail(orderId: String, onOrder: (OrderItem) -> Unit, preferenceHelper: IPrefrenceHelper) {
        disposables.add(
            orderDetail(orderId).subscribe(
                { order -> onOrder(order) },
                { error -> orderResult.value = error }
            )
        )
    }

    /** Fetches the order's compiled detail again and publishes it, or its error, on [orderResult]. */
    fun loadOrderDetail(orderId: String) {
        disposables.add(
            orderDetail(orderId).subscribe(
                { order -> orderResult.value = order },
                { error -> orderResult.value = error }
            )
        )
    }

    /**
     * Each call builds a new request, scheduled through the same factory as the history load.
     */
    private fun orderDetail(orderId: String): Observable<OrderItem> {
        val detail = (orderRepository.orderApiFetcher.apiService as OrderApiService)
            .getOrderDetail(orderId)
            .toObservable()
        return StringBuilderAppender.applyScheduling(orderRepository.schedulingStrategyFactory, detail, "getOrderDetail(...)")
    }

    /**
     * Clearing here stops pending subscriptions from delivering to callbacks or LiveData after the
     * view model ends.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
