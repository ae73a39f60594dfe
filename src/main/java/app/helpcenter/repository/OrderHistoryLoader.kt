/*
 * Loads a customer's orders from the order API and fills in seller details on each order.
 * loadOrders makes one screen-load request through OrdersPagingSource, enriches each returned
 * order, and wraps either the list or any exception in a result. getOrders instead streams pages
 * of orders through a Pager. enrichOrderItem first collects seller ids from line-item attributes,
 * then gives each delivery a seller id, and finally fetches or copies the seller name and image
 * onto that delivery.
 */
package app.helpcenter.repository

import analytics2.AnalyticsLogger
import app.address.util.ErrorResult
import app.address.util.Success
import app.address.util.Marker as result
import remoteconfig.RemoteConfigManager
import com.solvelia.order.OrderApiService
import com.solvelia.order.model.OrderItem
import com.solvelia.order.model.SellerIds
import com.solvelia.seller.SellerApiService
import data.paging.OrdersPagingSource
import order.OrderHistoryUseCase
import javax.inject.Inject
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderHistoryLoader @Inject constructor(
    @JvmField val ordersApi: OrderApiService,
    val sellerApiService: SellerApiService,
    private val solveliaRemoteConfig: RemoteConfigManager,
    @JvmField val analyticsManager: AnalyticsLogger
) : OrderHistoryUseCase {

    override suspend fun loadOrders(
        channels: ArrayList<String>,
        buyerId: String
    ): result {
        return try {
            val criteriaKeys: MutableMap<String, Any> = LinkedHashMap()
            // Asks for one item per page; this map goes in as filters, while the customer and sort
            // keys below go in as orderBy.
            criteriaKeys["perPage"] = 1
            val filter: MutableMap<String, String> = LinkedHashMap()
            filter["customerId"] = buyerId
            // Sorting by createdAt descending puts the newest order first.
            filter["sortBy"] = "createdAt"
            filter["sortDirection"] = "desc"

            // Statuses are empty here, so only the channels and the customer id narrow what the
            // source returns.
            val orderHistorySource = OrdersPagingSource(
                ordersApi = ordersApi,
                statuses = emptyList(),
                channels = channels,
                customerId = buyerId,
                analyticsManager
            )

            val result = orderHistorySource.fetchOrderHistory(
                filters = LinkedHashMap<String, Any?>(criteriaKeys),
                orderBy = LinkedHashMap<String, Any?>(filter),
                requestType = "screenload"
            )
            // enriches every order in place; the mapped list itself is not used
            result.results?.map { item ->
                enrichOrderItem(item)
                item
            }

            // A null results list becomes an empty Success, not an error.
            Success(result.results.orEmpty())
        } catch (e: Exception) {
            // Any exception from the request or from enrichment, including the seller lookups,
            // ends up here as an ErrorResult.
            ErrorResult(e, null)
        }
    }

    /** The orders of [statuses] on [channels] of [customerId], page by page (OrdersPagingSource). */
    fun getOrders(statuses: List<String>, channels: List<String>, customerId: String): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 10)) {
            // The factory builds a fresh source each time the Pager needs one, because a
            // PagingSource cannot be reused after it is invalidated.
            OrdersPagingSource(ordersApi, statuses, channels, customerId, analyticsManager)
        }.flow

    suspend fun enrichOrderItem(item: OrderItem) {
        // Read once per order and reused for every delivery's image fallback below; it may be
        // null.
        val solveliaStoreModel = solveliaRemoteConfig.getSolveliaStoreModel()
        val sellerIdsList = mutableListOf<SellerIds>()
        item.lineItems?.forEach { lineItem ->
            if (!lineItem.variant.attributes.isEmpty()) {
                val sellerId = lineItem.variant.attributes.find {
                    // contentEquals is an exact, case-sensitive match, so an attribute named
                    // "SellerId" is not found.
                    it.name.contentEquals("sellerid")
                }?.value
                val id = sellerId?.toString()
                val sku = lineItem.variant.sku

                // For example, attribute sellerid=123 with sku A1 adds SellerIds(123, A1), while a
                // blank id or sku adds nothing.
                if (!id.isNullOrBlank() && sku.isNotBlank()) {
                    sellerIdsList.add(
                        SellerIds(id = id.toString(), sku = sku)
                    )
                }
            }
        }
        // Assigned even when empty, and this same list is searched by sku in the delivery loop
        // below.
        item.sellerIds = sellerIdsList

        // Without deliveries, the order keeps only its sellerIds.
        val deliveries = item.shippingInfo?.deliveries ?: return
        deliveries.forEach { delivery ->
            var sellerId = "20508565934"

            // The default stays if the delivery has no line items. A non-blank id on the
            // delivery's seller overwrites it on every line. Otherwise, the first line whose
            // product matches a collected sku supplies the id, and once the id differs from the
            // default, later lines are no longer looked up.
            delivery.lineItems?.forEach { deliveryLine ->
                val seller = delivery.seller
                if (seller != null && seller.id.length > 0) {
                    sellerId = seller.id
                }
                // the default seller id is replaced by the one from the line-item attributes
                if (sellerId == "20508565934") {
                    sellerIdsList.find {
                        it.sku == deliveryLine.product
                    }?.let { sellerId = it.id }
                }
            }
            delivery.sellerId = sellerId
        }

        deliveries.forEach { delivery ->
            if (delivery.seller == null) {
                // Deliveries without a seller are looked up one at a time on the IO dispatcher by
                // their resolved id. If the call fails or returns no sellers, the seller, name and
                // image stay unset.
                withContext(Dispatchers.IO) {
                    val response = sellerApiService.searchSellers(SearchSellerRequestBuilder().setIds(listOf(delivery.sellerId)).build())
                    if (response.isSuccessful && response.body()?.sellers?.isNotEmpty() == true) {
                        // Only the first returned seller is used.
                        delivery.seller = response.body()?.sellers?.first()
                        // Only a Solvelia seller on the solveliaYa channel uses the configured xpress
                        // image, falling back to a fixed default.
                        if (delivery.seller?.name == "Solvelia" && item.channel == "solveliaYa") {
                            delivery.sellerImageUrl = solveliaStoreModel?.xpressDefaultImage ?: "https://images.example/default-store-logo.png"
                        } else {
                            delivery.sellerImageUrl =  delivery.seller?.imageUrl ?: ""
                        }
                        delivery.sellerName =   delivery.seller?.name ?: ""
                    }
                }
            } else {
                // A seller already on the delivery is used as it is, with the same image rule as
                // the lookup branch.
                delivery.sellerName =   delivery.seller?.name ?: ""
                if (delivery.seller?.name == "Solvelia" && item.channel == "solveliaYa") {
                    delivery.sellerImageUrl = solveliaStoreModel?.xpressDefaultImage ?: "https://images.example/default-store-logo.png"
                } else {
                    delivery.sellerImageUrl =  delivery.seller?.imageUrl ?: ""
                }
            }
        }
    }
}
