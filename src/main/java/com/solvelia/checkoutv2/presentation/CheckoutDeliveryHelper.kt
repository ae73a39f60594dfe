/*
 * Builds checkout delivery data from cart, error and delivery responses. One path builds the
 * add-delivery request from the first active, unrestricted delivery window. The out-of-stock path
 * runs in order: getOutOfStocksProductsList parses products from an error's meta.
 * getProductOutOfStockData keeps those with too little stock and groups them under the first
 * seller, and getUndeliverableList turns them into skeleton store models holding only sku and
 * quantity. getExpressPopupItemProperties then fills in name, image, brand, variant text and a
 * formatted subtotal from the address step's line items. That last step mutates the store models
 * and the line items' seller field. getUpdatedDeliveriesList rebuilds delivery responses, keeping
 * a reduced set of fields.
 */
package com.solvelia.checkoutv2.presentation

import app.address.util.PriceFormatter
import app.injection3.AppComponent
import com.squareup.moshi.internal.Util
import app.marker.AddressCheckoutViewState
import app.ui5.AppContainer
import com.solvelia.cart.CartConstants
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotProductModel
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel
import com.solvelia.checkoutv2.data.model.Seller
import com.solvelia.checkoutv2.data.model.apirequest.AddMultipleDeliveryRequestV2
import com.solvelia.checkoutv2.data.model.apiresponse.Attribute
import com.solvelia.checkoutv2.data.model.apiresponse.DeliveryWindow
import com.solvelia.checkoutv2.data.model.apiresponse.Variant
import com.solvelia.checkoutv2.viewstate.address.GetDeliveriesInfo
import com.solvelia.checkoutv2.viewstate.address.LineItemInfo
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.evdabex.model.DeliveryStoreResponseModel
import com.solvelia.evdabex.model.LineItem
import com.solvelia.evdabex.model.Product
import com.solvelia.evdabex.model.UndeliverableProduct
import com.solvelia.model.ErrorModel
import timber.log.Timber
import checkout.CheckoutViewState
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types

class CheckoutDeliveryHelper (
    val priceUtil: PriceFormatter,
    private val preferencesHelper: IPrefrenceHelper
){
    /**
     * Produces a request holding a single window id. When deliveryWindows is null, or the chosen
     * window has no id, the array holds an empty string instead.
     */
    fun getAddDeliveryToCartRequest(items: GetDeliveriesInfo?, deliveryServiceId: String?=null, cartId: String): AddMultipleDeliveryRequestV2
    {
        var id : String? = null
        val deliveryWindow : DeliveryWindow?
        if (items?.deliveryWindows!=null){
            // first throws NoSuchElementException when the list is non-null but has no window that
            // is both active and unrestricted; it is not caught here.
            deliveryWindow = items.deliveryWindows.first{ it?.isActive == true && it?.isRestricted == false}
            id = deliveryWindow?.id
        }

        return AddMultipleDeliveryRequestV2(cartId,arrayOf(id?:""),null,deliveryServiceId)


    }

    /**
     * Rewrites each store model in place. Its product list is replaced by products matched to a
     * line item by id or by sku, so unmatched products are dropped. Its subTotal is replaced by
     * the formatted sum of the matched line items.
     */
    private fun getExpressPopupItemProperties(
        response: List<ExpressTimeSlotStoreModel>?, lineItemsList: List<LineItemInfo>?, sellerIdsList : ArrayList<Seller>)
    : List<ExpressTimeSlotStoreModel> {
        var lineItem : LineItemInfo? = null
        val outOfStockProductList = arrayListOf<ExpressTimeSlotStoreModel>()
        response?.forEach { model ->
            val listOfExpressTimeSlotProducts = arrayListOf<ExpressTimeSlotProductModel>()
            val listOfOutOfStockSkus = arrayListOf<LineItemInfo>()
            // Runs once per store model with the same arguments, so each run assigns the same
            // sellers to the line items again.
            setSellerDetails(lineItemsList, sellerIdsList)
            model.listOfProducts.forEach {
                it.let {
                    // Takes the first line item whose id or variant sku matches. Example: product
                    // sku "A" with an empty id still matches a line item with sku "A".
                    lineItem = lineItemsList?.find { lineItem ->
                        lineItem.id == it.id || lineItem.variant.sku == it.sku
                    }
                    lineItem?.let { lineItemInfo ->
                        listOfOutOfStockSkus.add(lineItemInfo)
                        val item = ExpressTimeSlotProductModel(
                            id = lineItemInfo.id,
                            sku = lineItemInfo.variant.sku,
                            image = if(lineItemInfo.variant.images.isNullOrEmpty()) "" else lineItemInfo.variant.images?.first()?.url
                                ?: "",
                            name = lineItemInfo.name.name,

                            brand = getBrandName(lineItemInfo),
                            unit = lineItemInfo.quantity,
                            productVariantDescription = getProductVariantDescription(lineItemInfo.variant.attributes)
                        )
                        listOfExpressTimeSlotProducts.add(item)
                    }

                }
            }
            model.listOfProducts = listOfExpressTimeSlotProducts
            // Overwrites the product count that getUndeliverableList stored in subTotal with a
            // formatted price.
            model.subTotal = getOutOfStockSubTotal(listOfExpressTimeSlotProducts,lineItemsList)
            outOfStockProductList.add(model)
        }
        return outOfStockProductList
    }

    private fun getOutOfStockSubTotal(
        undeliverableProducts: List<ExpressTimeSlotProductModel>,
        lineItemsList: List<LineItemInfo>?
    ): String {

        // Sums lineItemTotal over every line item whose sku is among the products. Example: skus A
        // and B with totals 10 and 5 give 15. A null line item list passes null to formatPrice.
        val subTotal = lineItemsList?.filter { lineItemInfo ->
            undeliverableProducts.map { it.sku }.contains(lineItemInfo.variant.sku)
        }?.sumOf { it.lineItemTotal }

        return priceUtil.formatPrice(subTotal)
    }

    /**
     * Examples: color Red and size M give "Color: Red | Talla: M". Size M alone gives "Talla: M".
     * Neither gives an empty string.
     */
    private fun getProductVariantDescription(attributes: List<Attribute>?): String {
        val colorDescription: String = getAttributeValueFromAttributes(
            attributes, CartConstants.COLOR
        )?.let {
            "Color: $it"
        } ?: ""

        val sizeDescription: String? = getAttributeValueFromAttributes(
            attributes, CartConstants.SIZE
        )?.let {
            // The separator is added only when a color part precedes the size.
            if (colorDescription.isNotEmpty()) {
                " | Talla: $it"
            } else {
                "Talla: $it"
            }
        }

        return if (sizeDescription.isNullOrEmpty()) {
            colorDescription
        } else {
            colorDescription + sizeDescription
        }
    }

    /**
     * Returns null when the input is null or no store has undeliverable products. Otherwise it
     * returns one model per such store, with products carrying only sku and quantity (as unit).
     */
    fun getUndeliverableList(listOfNoDeliverableWindows: List<DeliveryStoreResponseModel>? = null): List<ExpressTimeSlotStoreModel>? {
        var result : List<ExpressTimeSlotStoreModel>? = null
        val nonDeliverableStores = listOfNoDeliverableWindows?.filter { deliveryStoreResponseModel ->
            !deliveryStoreResponseModel.undeliverableProducts.isNullOrEmpty()
        }

        if(!nonDeliverableStores.isNullOrEmpty()){
            var listOfExpressTimeSlotProducts: ArrayList<ExpressTimeSlotProductModel>
            result = nonDeliverableStores.map { deliveryStoreResponseModel ->
                listOfExpressTimeSlotProducts = deliveryStoreResponseModel.undeliverableProducts?.map {
                    ExpressTimeSlotProductModel(
                        id = "",
                        sku = it.product,
                        image = "",
                        name = "",
                        brand = "",
                        unit = it.quantity.toString(),
                        productVariantDescription = ""
                    )
                }?.toCollection(ArrayList()) ?: return@map null

                // subTotal here is the product count as text, for example "2" for two products,
                // not a price.
                ExpressTimeSlotStoreModel(
                    id = deliveryStoreResponseModel.storeId?:"",
                    storeName = deliveryStoreResponseModel.storeName?:"",
                    storeImage = deliveryStoreResponseModel.storeImageUrl?:"",
                    subTotal = listOfExpressTimeSlotProducts.size.toString(),
                    listOfProducts = listOfExpressTimeSlotProducts
                )
            }.filterNotNull()
        }
        return result
    }

    /**
     * Falls back to "UN" when the variant or attribute is missing, when the value is neither
     * String nor Map, or when the map lacks the label key.
     */
    private fun getValueFor(variant: Variant?, key: String) : String {
        // An attribute value is either plain text or a map holding the text under the label key
        val attr = variant?.attributes?.find {
            key == it.name
        }
        return  when (attr?.value) {
            is String -> {
                attr.value.toString()
            }
            is Map<*, *> -> {
                val text = attr?.value as Map<*, *>
                val colorCode = text[CartConstants.labelText]
                colorCode?.toString() ?: "UN"
            }

            else -> "UN"
        }
    }

    /**
     * A line item gets the seller whose id equals its "sellerid" attribute. A line item with no
     * matching seller keeps whatever seller it already had.
     */
    private fun setSellerDetails(lineItems: List<LineItemInfo>?, sellerIdsList: ArrayList<Seller>){
        lineItems?.forEach { lineItemInfo ->
            val attributeValueFromLineItem =
                getAttributeValueFromLineItem(lineItemInfo, "sellerid")
            // getAttributeValueFromLineItem falls back to a fixed id, so line items without the
            // attribute can still match a seller having that id.
            val seller = sellerIdsList.find { attributeValueFromLineItem == it.id }
            seller?.let { matchingSeller ->
                lineItemInfo.seller = matchingSeller
            }
        }
    }

    fun getAttributeValueFromAttributes(
        attributes: List<Attribute>?,
        attributeKey: String
    ): String? {
       // The name match is case-sensitive, and the last matching attribute wins. Example: color
       // "Red" then color {value: "Blue"} gives "Blue". A map without "value" yields null,
       // discarding an earlier match. Values of any other type keep the earlier result.
       return attributes?.fold(null, { acc, attribute ->
            if (attributeKey == attribute.name) {
                when {
                    attribute.value is String -> {
                        attribute.value.toString()
                    }
                    attribute.value is Map<*, *> -> {
                        (attribute.value as Map<*, *>)["value"]?.toString()
                    }
                    else -> acc
                }
            } else acc
        })
    }

    /**
     * Matches the attribute name ignoring case, and the last match wins. The fixed fallback is
     * returned when nothing matches or the matched value is null.
     */
    fun getAttributeValueFromLineItem(lineItem: LineItemInfo, attributeKey: String): String? {
        var sellerId: String? = null
        lineItem.variant?.attributes?.forEach {
            if (attributeKey.equals(it.name, true)) {
                when {
                    it.value is String -> {
                        sellerId = it.value
                    }
                    it.value is Map<*, *> -> {
                        sellerId = (it.value as Map<*, *>)["value"]?.toString()
                    }
                    else -> null
                }

            }
        }
        return sellerId ?: "20508565934"
    }

    /**
     * Missing brand or format values reach the formatter as "UN". A null result becomes an empty
     * string.
     */
    fun getBrandName(lineItem: LineItemInfo) = CartConstants.getBrandNameWithFormatString(
            getValueFor(lineItem.variant, CartConstants.brandName),
            getValueFor(lineItem.variant, CartConstants.formatText)
    ) ?: ""

    /**
     * Re-serializes the loosely typed meta["products"] back to JSON, then parses it as a product
     * list. A missing meta, missing products or a JsonDataException gives an empty list; other
     * exceptions propagate.
     */
    fun getOutOfStocksProductsList(errorModel: ErrorModel?): List<Product> {

        return try {
            if (errorModel?.meta != null) {
                val meta = errorModel.meta

                val products = meta?.get("products")


                if (products != null) {
                    // A MutableList<Product> type is needed to obtain a list adapter rather than a
                    // single-object one.
                    val productsListType = Types.newParameterizedType(
                        MutableList::class.java,
                        Product::class.java
                    )
                    // A component that is not an AppComponent throws ClassCastException, which the
                    // JsonDataException handler does not catch.
                    val jsonAdapter =
                        (AppContainer.component() as AppComponent)
                            .moshiProvider.get()

                    val dataString = jsonAdapter.adapter<Any>(
                        Any::class.java,
                        Util.NO_ANNOTATIONS,
                        null
                    )
                        .toJson(products)
                    (AppContainer.component() as AppComponent)
                        .moshiProvider.get()
                        .adapter<List<Product>>(productsListType)
                        .fromJson(dataString) ?: emptyList()
                } else {
                    emptyList()
                }

            } else {
                emptyList()
            }
        } catch (e: JsonDataException) {
            Timber.e(e)
            emptyList()
        }
    }

    /**
     * Expects index 1 of the view states to be an AddressCheckoutViewState. A shorter list or
     * another type there throws.
     */
    fun getProductOutOfStockData(
        productList: List<Product>,
        sellerIdsList: ArrayList<Seller>,
        checkoutComponentViewState: ArrayList<CheckoutViewState>
    ): List<ExpressTimeSlotStoreModel> {


        val addressLineItems =
            (checkoutComponentViewState[1] as AddressCheckoutViewState).lineItemInfo
        val listOfNoDeliverableWindows = arrayListOf<DeliveryStoreResponseModel>()
        val listOfUndeliverableProducts = arrayListOf<UndeliverableProduct>()

        // Example: stock 3 with quantity 5 is undeliverable, stock 5 with quantity 5 is not, and
        // null stock always is. Products without a sku are skipped.
        productList.forEach { product ->
            if(product.stockAvailable == 0
                || (product.stockAvailable?:0)<(product.quantity?:0)
                || product.stockAvailable == null){
                product.sku?.let {
                    listOfUndeliverableProducts.add(UndeliverableProduct(it,product.quantity?:0))
                }
            }
        }

        // All undeliverable products go under one store built from the first seller. An empty
        // seller list throws NoSuchElementException.
        listOfNoDeliverableWindows.add(
            DeliveryStoreResponseModel(
                storeId = sellerIdsList.first().id,
                storeName = sellerIdsList.first().name,
                storeImageUrl = sellerIdsList.first().imageUrl,
                null,
                undeliverableProducts = listOfUndeliverableProducts
            )
        )


        val outOfStockProductList=
            if (listOfNoDeliverableWindows.isNotEmpty()) {
                // With no undeliverable products, getUndeliverableList returns null and the result
                // is an empty list.
                getExpressPopupItemProperties(
                    getUndeliverableList(listOfNoDeliverableWindows),
                    addressLineItems,
                    sellerIdsList
                )
            }
            else emptyList()
        return outOfStockProductList
    }

    /**
     * Each delivery is rebuilt from its listed fields, with its line items cut down to product,
     * quantity and sku. The two unnamed positional arguments are passed as null.
     */
    fun getUpdatedDeliveriesList(deliveriesList: List<AddDeliveryResponse>): List<AddDeliveryResponse> {
        val updatedDeliveriesList: MutableList<AddDeliveryResponse> = mutableListOf()
        val newLineItemInfo = arrayListOf<LineItem>()
        deliveriesList.forEach { deliveryInfo ->
            val listOfLineItems = deliveryInfo.lineItems
            // Reusing one buffer works only because each response gets its own copy via
            // ArrayList(newLineItemInfo). Without that copy, every response would share the last
            // delivery's items.
            newLineItemInfo.clear()
            listOfLineItems?.forEach { lineItem ->
                newLineItemInfo.add(
                    LineItem(
                        product = lineItem.product,
                        quantity = lineItem.quantity,
                        sku = lineItem.sku
                    )
                )
            }
            updatedDeliveriesList.add(
                AddDeliveryResponse(
                    id = deliveryInfo.id,
                    startDateTime = deliveryInfo.startDateTime,
                    endDateTime = deliveryInfo.endDateTime,
                    externalCartId = deliveryInfo.externalCartId,
                    pickingCenter = deliveryInfo.pickingCenter,
                    price = deliveryInfo.price,
                    originalPrice = deliveryInfo.originalPrice,
                    null,
                    jobId = deliveryInfo.jobId,
                    pickingCenterName = deliveryInfo.pickingCenterName,
                    lineItems = ArrayList(newLineItemInfo),
                    null
                )
            )
        }
        return updatedDeliveriesList
    }



}
