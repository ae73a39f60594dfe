/*
 * Turns a page of orders into the list the screen binds to, optionally putting a header copy of
 * the first order on top. For each non-header order it collects seller id and sku pairs from the
 * line items, gives each delivery a seller id, and fills in the seller name and image from sellers
 * seen on deliveries. Seller ids that match no known seller are handed to the repository, unless
 * they were resolved earlier. The two id sets and the deliveries list are never cleared here, so
 * sellers found in one call are also used in later calls.
 */
package app.callbacks4

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.config.ConfigRepository
import remoteconfig.RemoteConfigManager
import app.seller.SellerDetailRepository
import com.solvelia.core.base.BaseViewModel
import com.solvelia.order.model.OrderItem
import com.solvelia.order.model.SellerIds
import com.solvelia.seller.model.Seller
import timber.log.Timber
import java.util.LinkedHashSet
import java.util.NoSuchElementException

class SellerOrderViewModel(
    val sellerRepository: SellerDetailRepository,
    solveliaConfiguration: ConfigRepository,
    val solveliaRemoteConfig: RemoteConfigManager
) : BaseViewModel() {

    /**
     * Same list instance as items. Replacing its contents is what updates the bound list.
     */
    val _cartItems = ObservableArrayList<OrderItem>()
    // What ListScreenBinding (fragment_order_list) reads as fields: the list, the next-page flag, the error text.
    @JvmField val items = _cartItems
    @JvmField
    val isLoading = ObservableBoolean()
    /**
     * Not a separate flag: it is the same ObservableBoolean as isLoading, so setting one sets
     * both.
     */
    @JvmField val isRefreshing = isLoading
    @JvmField val errorMessage = ObservableField<String>()
    val searchText = ObservableField("")
    @JvmField
    val hasError = ObservableBoolean(false)
    @JvmField
    val isVisible = ObservableBoolean(true)
    /**
     * Insertion-ordered sets that grow across calls. An id listed in resolvedSellerIds is never
     * fetched, even if it was once missing.
     */
    val missingSellerIds = LinkedHashSet<String>()
    val resolvedSellerIds = LinkedHashSet<String>()
    /**
     * Sellers taken from deliveries in this and earlier calls, looked up by id to resolve each
     * delivery's sellerId.
     */
    val deliveries = ObservableArrayList<Seller>()
    @JvmField
    val isEmpty = ObservableBoolean(false)
    // The order count line of the list: shown once a page reports orders before it, with that count.
    val showTotalOrders = ObservableBoolean(false)
    val totalOrders = ObservableField<String>()

    /**
     * With flag true and a non-empty page, the result gets one extra entry: for example, 3 orders
     * become a deep-copied header plus the same 3 orders. The original first order stays in the
     * list as a normal row.
     */
    fun loadItems(items: List<OrderItem>, flag: Boolean) {
        val newList = ArrayList<OrderItem>()
        if(flag&&items.isNotEmpty()){
            val item = items[0].deepCopy()
            item.isHeader = true
            newList.add(item)
        }
        newList.addAll(items)

        // Header entries, whether added above or already flagged in the input, skip all seller
        // processing but still reach the list.
        val itemsWithoutHeader = newList.filter { !it.isHeader }

        itemsWithoutHeader.forEach { order ->
            val storeModel = solveliaRemoteConfig.getSolveliaStoreModel()
            val sellerIds: ArrayList<SellerIds> = arrayListOf()
            order.lineItems?.forEach { item ->
                try {
                    // first throws NoSuchElementException when no attribute is named "sellerid".
                    // The catch below then skips only that line item, and the loop goes on.
                    if (!item.variant?.attributes.isNullOrEmpty()) {
                        val sellerIdValue =
                            java.lang.String.valueOf(
                                item.variant?.attributes?.first { it.name.contentEquals("sellerid") }?.value
                            )
                        val skuValue = item.variant?.sku

                        // A pair is kept only when both the seller id text and the sku are
                        // non-blank.
                        if (sellerIdValue.isNotBlank() && skuValue != null && skuValue.isNotBlank()) {
                            sellerIds.add(
                                SellerIds(
                                    sellerIdValue,
                                    skuValue
                                )
                            )
                        }
                    }
                } catch (e: NoSuchElementException) {
                    Timber.e(e)
                }
            }

            order.sellerIds = sellerIds
            order.shippingInfo?.deliveries?.forEach { delivery ->
                // default seller id, kept until the delivery or one of its line items names a seller
                var sellerId = "20508565934"
                // A non-empty delivery.seller id overrides the default and adds that seller to
                // deliveries. While the id is still the default, a line whose product equals a
                // collected sku takes that pair's id. With no line items, the default is kept.
                delivery.lineItems?.forEach { line ->
                    if (delivery.seller?.id != null && delivery.seller?.id!!.isNotEmpty()) {
                        sellerId = delivery.seller?.id.toString()
                        deliveries.add(delivery.seller!!)
                    }

                    if(sellerId.contentEquals("20508565934")){
                        val value = sellerIds.find { it.sku == line.product }
                        if (value != null) {
                            sellerId = value.id
                        }
                    }


                }
                delivery.sellerId = sellerId
            }

            // Second pass over the same deliveries. An id with no matching seller is recorded as
            // missing. Otherwise the first matching seller supplies the name and image, and the id
            // is marked resolved.
            order.shippingInfo?.deliveries?.forEach { delivery ->
                if (deliveries.filter { it.id == delivery.sellerId }.isEmpty()) {
                    missingSellerIds.add(delivery.sellerId!!)
                } else {
                    deliveries.first { it.id == delivery.sellerId }.let {
                        delivery.sellerName = it.name
                        // A Solvelia seller on the solveliaYa channel shows the store model's express
                        // image. If the store model or that image is null, the fixed logo is used
                        // instead.
                        if (it.name == "Solvelia" && order.channel == "solveliaYa") {
                            val iconSolvelia = storeModel?.xpressDefaultImage ?: "https://images.example/default-store-logo.png"
                            delivery.sellerImageUrl = iconSolvelia
                        } else {
                            delivery.sellerImageUrl = it.imageUrl
                        }

                        resolvedSellerIds.add(delivery.sellerId!!)
                    }
                }
            }
        }

        // Example: missing {A, B} with resolved {B} gives a fetch of [A]. An empty result makes no
        // call.
        val idsToFetch = missingSellerIds.filterNot { it in resolvedSellerIds }

        if (idsToFetch.isNotEmpty()) {
            sellerRepository
                .fetchSellerDetails(ArrayList(idsToFetch))
                .subscribe(
                    { sellers ->
                    },
                    {
                        // A failed fetch is only logged.
                        Timber.e(it)
                    }
                )
        }

        // The orders were changed in place above (sellerIds and delivery fields), so the bound
        // list shows the resolved sellers once it is swapped in.
        _cartItems.clear()
        _cartItems.addAll(newList)

    }

}
