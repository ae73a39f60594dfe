package app.orders

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success
import util.parseErrorResponse
import kotlinx.coroutines.flow.FlowKt
import app.order.seller.OrderHistoryCollector
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The type selects what invoke produces: 0 gives the view model factory, 1 runs a retry and
 * returns Unit, and anything else builds a new list adapter.
 */
class OrdersLazyProvider(private val fragment: OrderListFragment, private val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> fragment.viewmodelFactory

            1 -> {
                // Retry: hide the error view and reload only when a validated connection exists.
                val connectivityManager =
                    fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val caps = activeNetwork?.let { connectivityManager.getNetworkCapabilities(activeNetwork) }
                // Both capabilities are required, so a network that is up but not validated counts
                // as offline and keeps the error view shown.
                val hasConnectivity =
                    caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && caps.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                fragment.binding.errorView.visibility = if (hasConnectivity) View.GONE else View.VISIBLE

                if (hasConnectivity) {
                    fragment.viewModel.run {

                        val target = fragment.orderExtra
                        // Both values are read on the calling thread before the IO coroutine
                        // starts. The item count already shown is passed here, where the first
                        // load passes 0.
                        val size=fragment.adapter.items.size

                        // Work runs on the IO dispatcher, so every update below uses postValue.
                        // setValue would throw off the main thread.
                        viewModelScope.launch(Dispatchers.IO) {
                            // collectLatest cancels handling of an emission still in progress when
                            // a newer one arrives.
                            FlowKt(
                                OrderHistoryCollector(
                                    getOrderListUseCase, size, target
                                )).collectLatest {
                                when(it){
                                    is EmptyMarker-> loadingIndicator.value.postValue(true)
                                    is ErrorResult->{
                                        appsAnalyticsManager.logNamedEvent("myorders_loadfail", "error", Bundle())
                                        loadingIndicator.value.postValue(false)
                                        val t = it.error

                                        when {
                                            // An unknown host goes to the connection-error
                                            // channel, which drives the error view. HTTP and other
                                            // failures go to the toast channel.
                                            t is UnknownHostException -> connectionErrorMessage.value.postValue("Sin conexión a Internet")
                                            t is HttpException -> {
                                                val s = httpErrorMessage.value
                                                val body = t.parseErrorResponse()
                                                // Only 400 and 404 responses are mapped by the
                                                // body's code. Other statuses, and a missing body or
                                                // code, fall back to the generic message.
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
                                        // Connection messages are posted before this flag. When
                                        // the flag's observer later attaches the connection-error
                                        // observer, that observer gets the already-set message
                                        // straight away and shows the error view.
                                        refreshing.value.postValue(true)
                                    }
                                    is Success-> {
                                        loadingIndicator.value.postValue(false)

                                        refreshing.value.postValue(false)
                                        emptyOrders.value.postValue(it.data.isEmpty())
                                        if (it.data.isEmpty() && !false) {


                                            // Swaps 0 and 1 and leaves any other value unchanged.
                                            // For example, target 0 reports status 1 with false,
                                            // and target 1 reports status 0 with true.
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
                                        if (false) {
                                            refreshedOrders.value.postValue(it.data)

                                        } else {
                                            // This feeds ordersLiveData, whose observer replaces
                                            // the whole adapter list. The retry result therefore
                                            // replaces the rows instead of adding to them.
                                            appendedOrders.value.postValue(it.data)

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The retry is used only for its side effects, so the result is Unit whether or
                // not it reloaded.
                Unit
            }

            else -> OrderListAdapter(
                fragment.viewModel.preferenceHelper,
                fragment
            )
        }
    }
}
