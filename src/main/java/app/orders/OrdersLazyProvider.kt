/*
 * Acts as a numbered supplier for OrderListFragment, where the type chosen at construction picks
 * what invoke builds. Type 0 hands back the fragment's view-model factory. Type 1 performs a retry
 * and returns Unit. Any other type builds a fresh OrderListAdapter from the view model's
 * preference helper, with the fragment as its second argument.
 */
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
import app.order.seller.OrderHistoryCollector
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OrdersLazyProvider(private val fragment: OrderListFragment, private val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> fragment.viewModelFactory

            1 -> {
                // Retry: hide the error view and reload only when a validated connection exists.
                val connectivityManager =
                    fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                // caps stays null when there is no active network, and that makes hasConnectivity
                // false.
                val caps = activeNetwork?.let { connectivityManager.getNetworkCapabilities(activeNetwork) }
                val hasConnectivity =
                    caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && caps.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                fragment.binding.errorView.visibility = if (hasConnectivity) View.GONE else View.VISIBLE

                // The reload passes loadMore false, so its page goes to appendedOrders and
                // replaces the adapter list through OrdersObserver type 1. The current item count
                // is passed as the offset.
                if (hasConnectivity) {
                    fragment.viewModel.run {

                        val target = fragment.orderExtra
                        val size=fragment.adapter.items.size

                        fetchOrderFurther(target, size, false)
                    }
                }
                Unit
            }

            else -> OrderListAdapter(
                fragment.viewModel.preferenceHelper,
                fragment
            )
        }
    }
}
