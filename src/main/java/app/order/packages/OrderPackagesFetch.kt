/*
 * Fetches the order packages of one seller from the backend with the stored query parameters and
 * emits the single response into a Flow collector.
 */
package app.order.packages

import app.callbacks.TaggedDelegate
import app.solvelia.callbacks.MultiTargetCallback
import com.solvelia.orderv3.data.model.OrderPackagesResponse
import com.solvelia.orderv3.data.remote.OrderBackend
import kotlinx.coroutines.flow.FlowCollector

class OrderPackagesFetch(
    private val taggedDelegate: TaggedDelegate,
    private val sellerId: String,
    private val queryParams: Map<String, String>
) {
    suspend operator fun invoke(
        collector: FlowCollector<OrderPackagesResponse>
    ) {
        // The backend is reached through two casts; if either target has another type, the call
        // throws ClassCastException before any request.
        val backend =
            (taggedDelegate.target as MultiTargetCallback)
                .target as OrderBackend

        // Emits exactly one value per invocation; an exception from getOrderPackages propagates to
        // the collecting flow.
        collector.emit(
            backend.getOrderPackages(
                sellerId,
                queryParams
            )
        )
    }
}
