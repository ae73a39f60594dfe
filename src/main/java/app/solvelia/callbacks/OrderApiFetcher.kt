package app.solvelia.callbacks

import com.solvelia.order.OrderApiService

/**
 * The order screens' fetcher: holds the order service that the order module builds, which the
 * order view model and the original-order collector call directly.
 */
class OrderApiFetcher(val apiService: OrderApiService)
