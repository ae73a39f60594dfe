/*
 * Collects the user's order packages into the home state collector, kind 3. A two-second throttle
 * on the orders manager's lastFetchTime turns repeat calls into an empty flow. Otherwise the time
 * is saved first, so logged-out calls also reset the throttle. Logged-in users get an API request
 * mapped by the repository's mapper, started with LoadingState and caught by OrdersErrorHandler.
 * Logged-out users get a single ErrorState.
 */
package app.home

import collectors.HomeStateCollector
import errors.OrdersErrorHandler
import flows.catchErrors
import flows.mapResponse
import flows.startWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import states.ErrorState
import states.LoadingState

/** Fetches the user's order packages, at most once every two seconds. */
class OrderPackagesFetcher(
    val viewModel: HomeViewModel2,
) {
    suspend operator fun invoke() {
        val ordersManager = viewModel.ordersManager
        val now = System.currentTimeMillis()
        // Example: with the last fetch at 10,000 ms, a call at 11,500 gives 1,500 < 2,000, so the
        // collector receives nothing. At 12,000 the gap equals 2,000 and a fetch runs.
        val packagesFlow: Flow<Any?> = if (now - ordersManager.lastFetchTime < 2_000L) {
            emptyFlow()
        } else {
            ordersManager.lastFetchTime = now
            if (ordersManager.prefs.isLoggedIn) {
                val repository = ordersManager.ordersRepository
                // The request asks for at most 10 packages.
                val url = repository.urlProvider.getBaseUrl() + "s/bff-orders/orders/packages?limit=10"
                val country = repository.prefs.countryName.uppercase()
                val headerMap = mapOf(
                    "country" to country,
                    "x-device" to "APP",
                    "x-ecomm-name" to "marketplace-cl",
                    "x-origin-name" to "CUSTMC",
                    "x-origin-view" to "MF",
                    "x-site-id" to "welderel",
                    "x-view" to "HISTORICAL_ORDER",
                )
                val api = repository.ordersApi
                // flowOn moves only the API call upstream of it onto the IO dispatcher. The
                // mapping and later steps run in the collector's context.
                flow { emit(api.getOrderPackages(url, headerMap)) }
                    .flowOn(Dispatchers.IO)
                    .mapResponse(repository.responseMapper)
                    .startWith(LoadingState)
                    .catchErrors(OrdersErrorHandler())
            } else {
                flowOf(ErrorState(Throwable("User not logged in"), null))
            }
        }
        // collect suspends until the chosen flow completes.
        packagesFlow.collect(HomeStateCollector(viewModel, 3))
    }
}
