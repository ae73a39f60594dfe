package order

import app.address.util.Marker

/**
 * Loads the newest order of a buyer on the given sales channels (implemented by
 * app.helpcenter.repository.OrderHistoryLoader); the answer is a Success with the order or an
 * ErrorResult.
 */
interface OrderHistoryUseCase {
    suspend fun loadOrders(channels: ArrayList<String>, buyerId: String): Marker
}
