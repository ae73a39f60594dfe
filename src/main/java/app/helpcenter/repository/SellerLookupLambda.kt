/*
 * Fills in the seller name and image on a delivery schedule by fetching seller details for its
 * seller id, then applying channel and user overrides and a final fallback. The schedule is
 * mutated in place.
 */
package app.helpcenter.repository

import io.reactivex.internal.observers.ConsumerSingleObserver
import app.notifications.MultiRoleHolder
import app.order.seller.ContinuationResumer
import app.counter.AnimationFormat
import com.solvelia.order.model.AddDeliveryResponse
import com.solvelia.order.model.OrderItem
import com.solvelia.seller.model.SellerDetailResponse
import com.solvelia.ui.myorders.model.SolveliaStoreModel
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda suspendida que completa el nombre e imagen del seller de un
 * [AddDeliveryResponse] a partir del [OrderItem] y de la
 * [SolveliaStoreModel] opcional, consultando los detalles del seller
 * mediante `sellerApiService.getSellerDetails`.
 */
class SellerLookupLambda(
    private val repository: OrderHistoryLoader,
    private val schedule: AddDeliveryResponse,
    private val order: OrderItem,
    private val user: SolveliaStoreModel?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        scope: CoroutineScope,
    ): Unit {
        val sellerIds = listOf(
            schedule.sellerId,
        )
        // Suspends until one of the handlers given to the observer resumes the continuation; the
        // result may be null.
        val sellerResponse = suspendCoroutine<SellerDetailResponse?> { cont ->
            val sellerDetailsCall = repository.sellerApiService.getSellerDetails(sellerIds)
            val onSuccess = MultiRoleHolder(ContinuationResumer(cont, 2))
            val onFailure = MultiRoleHolder(AnimationFormat(3, cont, repository))
            sellerDetailsCall.g(ConsumerSingleObserver(onSuccess, onFailure))
        }

        // Only the first seller counts. It is null if the response or its list is null or the list
        // is empty, which leaves the schedule untouched at this step.
        val sellerInfo = sellerResponse?.sellers?.firstOrNull()

        var defaultSellerImage =
            "https://cdn.example/images/logo-default.png"

        if (sellerInfo != null) {
            schedule.sellerName = sellerInfo.name
            // For this seller name on this channel, the image becomes the user's default image
            // when present, otherwise the fixed default.
            if (sellerInfo.name == "Solvelia" && order.channel == "solveliaYa") {
                user?.let {
                    defaultSellerImage = it.xpressDefaultImage
                        ?: "https://cdn.example/images/logo-default.png"
                }
                schedule.sellerImageUrl = defaultSellerImage
            } else {
                schedule.sellerImageUrl = sellerInfo.imageUrl
            }
        }

        // On this channel the user's title and image override any looked-up values. A null title
        // yields an empty name, which the fallback below then replaces.
        if (order.channel == "solveliaOnFazil") {
            user?.let {
                schedule.sellerName = it.title ?: ""
                schedule.sellerImageUrl = it.image ?: ""
            }
        }

        // A missing, empty or placeholder name resets both fields. The image prefers the user's
        // default, else defaultSellerImage, which may already hold that value.
        if (schedule.sellerName.isNullOrEmpty() || schedule.sellerName == "- - -") {
            schedule.sellerName = "Solvelia"
            schedule.sellerImageUrl = user?.xpressDefaultImage ?: defaultSellerImage
        }

        return Unit
    }
}
