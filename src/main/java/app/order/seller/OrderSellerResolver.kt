/*
 * Fills in the seller id, name and image on every delivery of an order, changing the order in
 * place. A first pass pairs skus with seller ids taken from the line items' "sellerid" attributes.
 * A second pass gives each delivery an id: its own seller id, or else the id matched by sku, or
 * else the fixed default. A third pass sets the name and image from the delivery's seller.
 * Deliveries without a seller are looked up through the seller API on the IO dispatcher instead,
 * with channel-specific overrides and a Solvelia fallback.
 */
package app.order.seller

import analytics2.AnalyticsLogger
import com.solvelia.order.model.SellerIds
import com.solvelia.orderV2.data.model.OrderItemList
import com.solvelia.seller.SellerApiService
import com.solvelia.seller.model.SellerDetailResponse
import com.solvelia.ui.myorders.model.SolveliaStoreModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderSellerResolver(private val sellerApiService: SellerApiService, private val appAnalyticsManager: AnalyticsLogger) {

    /**
     * Returns one entry per line item whose variant has a non-blank "sellerid" attribute and a
     * non-blank sku; a null order or null line items gives an empty list.
     */
    private suspend fun getSellerDetails(item: OrderItemList?): ArrayList<SellerIds> {
        val sellers = ArrayList<SellerIds>()
        item?.lineItems?.forEach { lineItem ->
            lineItem?.let {
                var sellerId: String? = null
                if(it.variant.attributes.any()) {
                    // The attribute name must match exactly, including case, and its value is
                    // turned into a string.
                    sellerId = it.variant.attributes.find { att->att.name.contentEquals("sellerid") }?.value?.toString()

                    val sku = it.variant.sku
                    if ((sellerId != null) && !sellerId.isNullOrEmpty() && !sellerId.isNullOrBlank()
                        && !sku.isNullOrEmpty() && !sku.isNullOrBlank()) {
                        val seller = SellerIds(id = sellerId!!, sku = sku)
                        sellers.add(seller)
                    }
                }
            }
        }

        return sellers
    }

    suspend fun resolveSellers(item: OrderItemList, model: SolveliaStoreModel?){
        val sellers = getSellerDetails(item)

        item.shippingInfo?.deliveries?.forEach {
            // assign sellerId in the delivery packages
            var sellerId = "20508565934"
            it.lineItems?.forEach {lItem->
                if(it.seller != null && (it.seller?.id?.length ?: 0) > 0) {
                    sellerId = it.seller?.id.toString()
                }

                if (sellerId == "20508565934") {
                    val seller = sellers.firstOrNull{s -> s.sku == lItem.product }
                    if(seller!= null)
                        sellerId = seller.id
                }
            }

            it.sellerId = sellerId
        }

        // This pass must run after the id pass, because the API lookup below queries each
        // delivery's assigned sellerId.
        item.shippingInfo?.deliveries?.forEach {
            // The channel override and the empty-name fallback apply only to deliveries that have
            // no seller details.
            if(it?.seller != null) {
                it.sellerName = it.seller?.name ?: ""
                // A Solvelia seller on the solveliaYa channel gets the model image, or the fixed logo
                // URL when the model is null.
                if (it.seller?.name == "Solvelia" && item.channel == "solveliaYa")
                    it.sellerImageUrl = model?.xpressDefaultImage ?: "https://images.ctfassets.net/SPACE_ID/ASSET_ID/ASSET_HASH/store-logo.png"
                else
                    it.sellerImageUrl = it.seller?.imageUrl ?: ""
            }
            else
                withContext(Dispatchers.IO){
                    // Deliveries without seller details are looked up through the seller API.
                    val sellersResponse = suspendCoroutine<SellerDetailResponse?> { cont ->
                        sellerApiService.getSellerDetails(listOf( it.sellerId)).subscribe(
                            { response -> cont.resume(response) },
                            { error ->
                                appAnalyticsManager.logError(error)
                                // A failed lookup resumes with null instead of throwing, so the
                                // delivery still reaches the overrides and fallback below.
                                cont.resume(null)
                            })
                    }
                    // Only the first seller in the response is used.
                    sellersResponse?.sellers?.firstOrNull()?.let {s->
                        it.sellerName = s.name
                        if (s.name == "Solvelia" && item.channel == "solveliaYa")
                            it.sellerImageUrl = model?.xpressDefaultImage ?: "https://images.ctfassets.net/SPACE_ID/ASSET_ID/ASSET_HASH/store-logo.png"
                        else
                            it.sellerImageUrl = s.imageUrl
                    }

                    // On solveliaOnFazil with a model, its title and image replace any API result.
                    if(item.channel == "solveliaOnFazil" && model != null) {
                        it.sellerName = model?.title ?: ""
                        it.sellerImageUrl = model?.image ?: ""
                    }

                    // Empty or "- - -" names fall back to Solvelia with the default image.
                    if(it.sellerName.isNullOrEmpty() || it.sellerName == "- - -") {
                        it.sellerName = "Solvelia"
                        it.sellerImageUrl = model?.xpressDefaultImage ?: "https://images.ctfassets.net/SPACE_ID/ASSET_ID/ASSET_HASH/store-logo.png"
                    }
                }
        }
    }
}
