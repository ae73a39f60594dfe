/*
 * Reacts to values pushed from OrdersViewModel's live data, with the constructor's type choosing
 * how each value is handled. Type 0 runs with true: it starts the first page load for the
 * fragment's orderExtra tab, binds the adapter, then registers instances of this class, types 1 to
 * 6, on the view model's read-only live data. Those types replace the whole list, append pages,
 * set content visibility, drive the progress bar and show toasts. Type 6 chains type 7, which
 * shows the error view and wires its retry to OrdersLazyProvider type 1. Every handler casts value
 * unchecked to the type its stream carries.
 */
package app.orders

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success
import util.parseErrorResponse
import kotlinx.coroutines.flow.flow
import app.address.util.Marker
import app.order.seller.OrderHistoryCollector
import com.solvelia.orderV2.presentation.model.OrderItemModel
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OrdersObserver(private val fragment: OrderListFragment, private val type: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A false value does nothing, and the cast throws if value is not a Boolean.
                if (value as Boolean) {
                    val orderExtra = fragment.orderExtra
                    fragment.viewModel.run {
                        viewModelScope.launch(Dispatchers.IO) {
                            // Offset 0 asks for the first page, and collectLatest cancels the
                            // handling of an earlier marker when a newer one arrives. Results are
                            // sent with postValue because this runs on the IO dispatcher, so the
                            // fragment's observers receive them on the main thread.
                            flow<Marker> { OrderHistoryCollector(getOrderListUseCase, 0, orderExtra).invoke(this) }.collectLatest {
                                when(it){
                                    is EmptyMarker-> loadingIndicator.value.postValue(true)
                                    is ErrorResult->{
                                        appsAnalyticsManager.logNamedEvent("myorders_loadfail", "error", Bundle())
                                        loadingIndicator.value.postValue(false)
                                        val t = it.error

                                        when {
                                            // A connection error goes to connectionErrorMessage,
                                            // which navigateToDetail exposes and observer type 7
                                            // turns into the error view.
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
                                        // Setting refreshing to true after every failure is what
                                        // makes observer type 6 register the type 7 error-view
                                        // observer.
                                        refreshing.value.postValue(true)
                                    }
                                    is Success-> {
                                        @Suppress("UNCHECKED_CAST") val orders = it.data as List<OrderItemModel>
                                        loadingIndicator.value.postValue(false)

                                        refreshing.value.postValue(false)
                                        emptyOrders.value.postValue(orders.isEmpty())
                                        if (orders.isEmpty() && !false) {


                                            // The tab number is swapped for the callback: 0
                                            // becomes 1, 1 becomes 0, and any other value passes
                                            // through unchanged. The second argument is true only
                                            // when the tab is 1.
                                            val status = when (orderExtra) {
                                                0 -> {
                                                    1
                                                }
                                                1 -> {
                                                    0
                                                }

                                                else -> orderExtra
                                            }

                                            pagingCallback?.onStatusChanged(
                                                status,
                                                orderExtra== 1
                                            )
                                        }
                                        if (false) {
                                            refreshedOrders.value.postValue(orders)

                                        } else {
                                            // This first load is always posted to appendedOrders,
                                            // which is read back through ordersLiveData by
                                            // observer type 1 and replaces the whole adapter list.
                                            appendedOrders.value.postValue(orders)

                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Binding the lifecycle owner lets live data used in the layout's binding
                    // expressions follow the fragment.
                    fragment.binding.setLifecycleOwner(fragment)

                    fragment.binding.listView.adapter = fragment.adapter


                    fragment.adapter.listener = fragment

                    // Each observer below is tied to viewLifecycleOwner, so it stops receiving
                    // values once the fragment's view is destroyed. On registration it receives
                    // the latest value already posted.
                    fragment.viewModel.run {
                        ordersLiveData.value.observe(
                            fragment.viewLifecycleOwner,
                            OrdersObserver(fragment, 1)
                        )
                        loadMoreOrders.value.observe(
                            fragment.viewLifecycleOwner,
                            OrdersObserver(fragment, 2)
                        )
                        emptyStateVisible.value.observe(
                            fragment.viewLifecycleOwner,
                            OrdersObserver(fragment, 3)
                        )
                        progressVisibility.value.observe(
                            fragment.viewLifecycleOwner,
                            OrdersObserver(fragment, 4)
                        )
                        toastMessage.value.observe(
                            fragment.viewLifecycleOwner,
                            OrdersObserver(fragment, 5)
                        )
                        loadMoreFlag.value.observe(
                            fragment.viewLifecycleOwner,
                            OrdersObserver(fragment, 6)
                        )
                    }
                }
            }

            1 -> {
                val freshList = value as List<OrderItemModel>
                val adapter = fragment.adapter
                // clear followed by addAll keeps the adapter's own list instance, so only its
                // contents change.
                with(adapter.items) {
                    clear()
                    addAll(freshList)
                    // The list is replaced wholesale. The whole data set is reported as changed.
                    adapter.notifyDataSetChanged()
                }
            }

            2 -> {
                val freshList = value as List<OrderItemModel>
                val adapter = fragment.adapter
                with(adapter.items){
                    // An empty list takes the whole page at position 0. Otherwise the page is
                    // added only when the last item is a load-more footer: the footer is removed,
                    // then the page is inserted where it stood. For example, with ten orders and a
                    // footer at index 10, removal leaves size 10, so notifyItemRemoved(10) is sent
                    // and a five-order page is reported inserted at positions 10 through 14. If
                    // the last item is not a footer, the page is not added.
                    if (size == 0) {
                        addAll(freshList)
                        adapter.notifyItemRangeInserted(0,freshList.size)
                    } else if (last().isLoadMoreFooter) {

                        if (isNotEmpty()){
                            removeAt(lastIndex)
                        }
                        adapter.notifyItemRemoved(size)
                        val start = size
                        addAll(freshList)
                        adapter.notifyItemRangeInserted(start,freshList.size)
                    }
                }
            }

            3 -> {
                val constant = value as Boolean
                // The content layout is shown when the flag is true. The flag comes from
                // emptyOrders, which is true when a loaded page had no orders.
                fragment.binding.contentLayout.visibility =
                    if (constant) View.VISIBLE else View.GONE
            }

            4 -> {
                val x = value  as Boolean

                fragment.binding.progressBar.visibility =
                    if (x) View.VISIBLE
                    else View.GONE
            }

            5 -> {
                val s = value as String
                // Messages come from httpErrorMessage through toastMessage, with one long toast
                // for each value.
                Toast.makeText(fragment.context, s, Toast.LENGTH_LONG).show()
            }

            6 -> {
                // Only true values act, and each one adds another type 7 observer on
                // navigateToDetail.
                if (value as Boolean) {

                    fragment.viewModel.run {
                        navigateToDetail.value.observe(
                            fragment.viewLifecycleOwner,
                            OrdersObserver(fragment, 7)
                        )
                    }
                }

            }

            else -> {
                // Connection error: show the error view with a retry action.
                fragment.binding.errorView.visibility = View.VISIBLE
                // The retry click runs OrdersLazyProvider type 1, which rechecks connectivity
                // before reloading.
                fragment.binding.errorView.setOnRetryClickListener { OrdersLazyProvider(fragment, 1)() }
            }
        }
    }
}
