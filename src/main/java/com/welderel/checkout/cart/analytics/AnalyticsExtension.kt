/*
 * Builds analytics payloads for cart products: per-product HashMaps keyed by tracking variable
 * names, and joined strings that summarize a list of products. Each map builder starts from
 * buildAndProducts or buildAndProduct and merges the caller's events. Most builders then add eVar
 * entries derived from shipping options, matching alerts, line adjustments and a badge/warranty
 * tag. Prices pass through replaceDollarDot with the country code. The list helpers map every
 * product to one field and join the results with commas.
 */
package com.welderel.checkout.cart.analytics

import com.welderel.base.replaceDollarDot
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert

/**
 * Base keys are written first, then events, then the named keys, so a key in events replaces a
 * base value like "quantity" but is itself replaced by "name", "productId" or an eVar key.
 */
fun CartProduct.toCartArrayOfProducts(
    cartAlerts: List<Alert>,
    events: HashMap<String, Any>,
    countryCode: String?
): HashMap<String, Any> {
    val productsMap = buildAndProducts(this,countryCode).apply {
        putAll(events)
        put("name",this@toCartArrayOfProducts.productName)
        put("productId",cartItemId.productId)
        put("eVar143",buildEvar143(this@toCartArrayOfProducts))
        put("eVar144",buildEvar144(this@toCartArrayOfProducts,cartAlerts))
        put("eVar145",buildProductAdjustmentType(this@toCartArrayOfProducts))
        put("eVar146",buildEvar146(this@toCartArrayOfProducts))
    }
    return productsMap
}

/**
 * Takes the quantity from the caller instead of the cart line and adds no eVar146. buildAndProduct
 * already sets name and productId, so those puts write the same values again.
 */
fun CartProduct.toCartEventProducts(
    cartAlerts: List<Alert>,
    events: HashMap<String, Any>,
    quantity: String,
    countryCode: String?
): HashMap<String, Any> {
    val productsMap = buildAndProduct(this,quantity,countryCode).apply {
        putAll(events)
        put("name",this@toCartEventProducts.productName)
        put("productId",cartItemId.productId)
        put("eVar143",buildEvar143(this@toCartEventProducts))
        put("eVar144",buildEvar144(this@toCartEventProducts,cartAlerts))
        put("eVar145",buildProductAdjustmentType(this@toCartEventProducts))
    }
    return productsMap
}

/**
 * eVar151 is looked up in the evar151 map by the product's merchantCategory and falls back to an
 * empty string when that category has no entry.
 */
fun CartProduct.toPaymentArrayOfProducts(
    events: HashMap<String, Any> = HashMap(),
    evar151: HashMap<String, String> = HashMap(),
    countryCode: String?
): HashMap<String, Any> {
    val productsMap = buildAndProducts(this,countryCode).apply {
        putAll(events)
        put("eVar151",buildEvar151(this@toPaymentArrayOfProducts,evar151))
        put("evar160",buildProductAdjustmentType(this@toPaymentArrayOfProducts))
    }
    return productsMap
}

/**
 * Adds the offering, seller id and seller name on top of the cart-array keys, but merges no
 * events.
 */
fun CartProduct.toSoftLoginArrayOfProducts(
    cartAlerts: List<Alert>,
    countryCode: String?
): HashMap<String, Any> {
    val productsMap = buildAndProducts(this,countryCode).apply {
        put("name",this@toSoftLoginArrayOfProducts.productName)
        put("productId",cartItemId.productId)
        put("offeringId",cartItemId.offeringId)
        put("sellerId",cartItemId.sellerId)
        put("sellerName",cartItemId.sellerName)
        put("eVar143",buildEvar143(this@toSoftLoginArrayOfProducts))
        put("eVar144",buildEvar144(this@toSoftLoginArrayOfProducts,cartAlerts))
        put("eVar145",buildProductAdjustmentType(this@toSoftLoginArrayOfProducts))
        put("eVar146",buildEvar146(this@toSoftLoginArrayOfProducts))
    }
    return productsMap
}

/**
 * Reads the first price entry, so price must be non-empty or indexing throws; getProductsPrice
 * uses the last entry instead.
 */
fun buildAndProduct(cartProduct: CartProduct, quantity: String, countryCode: String?):HashMap<String,Any> = HashMap<String,Any>().apply {
    put("name",cartProduct.productName)
    put("productId",cartProduct.cartItemId.productId)
    put("categoryID",cartProduct.merchantCategory)
    put("SKU",cartProduct.cartItemId.variantId)
    put("quantity",quantity)
    put("priceTotal",cartProduct.price[0].formattedPrice.replaceDollarDot(countryCode))
}

fun buildAndProducts(cartProduct: CartProduct, countryCode: String?):HashMap<String,Any> = HashMap<String,Any>().apply {
    put("categoryID",cartProduct.merchantCategory)
    put("SKU",cartProduct.cartItemId.variantId)
    put("quantity",cartProduct.quantity.quantity)
    put("priceTotal",cartProduct.price[0].formattedPrice.replaceDollarDot(countryCode))
}

/**
 * For example "1,299 " becomes "1299".
 */
fun String.replaceComma(): String {
    return replace(",", "").trim()
}


/**
 * An empty list yields an empty string; products named A and B yield "A,B". Commas inside names
 * are not escaped.
 */
fun getProductName(cartProducts: List<CartProduct>): String {
    val productNames = cartProducts.map {
        it.productName
    }
    return if (cartProducts.isNotEmpty() && productNames.isNotEmpty()) productNames.joinToString(",") else ""
}

fun getProductQuantity(cartProducts: List<CartProduct>): String {
    val productQuantities = cartProducts.map {
        it.quantity.quantity.toString()
    }
    return if (cartProducts.isNotEmpty() && productQuantities.isNotEmpty()) productQuantities.joinToString(",") else ""
}

fun getProductType(cartProducts: List<CartProduct>): String {
    val productTypes = cartProducts.map {
        it.defaultParentCategory
    }
    return if (cartProducts.isNotEmpty() && productTypes.isNotEmpty()) productTypes.joinToString(",") else ""
}

/**
 * Each global category is cut to totalCharacters, so "Electro" with 3 gives "Ele"; a negative
 * count makes take throw.
 */
fun getProductCategory(cartProducts: List<CartProduct>, totalCharacters: Int): String {
    val productCategories = cartProducts.map {
        it.globalCategory.take(totalCharacters)
    }
    return if (cartProducts.isNotEmpty() && productCategories.isNotEmpty()) productCategories.joinToString(",") else ""
}

/**
 * A product with no price entries contributes an empty slot, so prices [none, 12] give ",12".
 */
fun getProductsPrice(cartProducts: List<CartProduct>, countryCode: String?): String {
    val productPrices = cartProducts.map {
        it.price.lastOrNull()?.formattedPrice?.replaceDollarDot(countryCode) ?: ""
    }
    return if (cartProducts.isNotEmpty() && productPrices.isNotEmpty()) productPrices.joinToString(",") else ""
}

fun getContentId(cartProducts: List<CartProduct>): String {
    val productIds = cartProducts.map {
        it.cartItemId.productId
    }
    return if (cartProducts.isNotEmpty() && productIds.isNotEmpty()) productIds.joinToString(",") else ""
}

/**
 * Returns null when the list is empty or the first product has no price entry.
 */
fun getCurrencyValue(cartProducts: List<CartProduct>, countryCode: String?): String? {
    var finalValue: String? = null
    // Only the first product's price is read
    for (product in cartProducts){
        // For "PE" only "$" is stripped; other countries go through replaceDollarDot. In both
        // cases commas are then removed.
        val priceText =  if(countryCode == "PE") {
            product.price.lastOrNull()?.formattedPrice?.replaceDollar()
        } else {
            product.price.lastOrNull()?.formattedPrice?.replaceDollarDot(countryCode)
        }
        finalValue = priceText?.replaceComma()
        break
    }
    return finalValue
}

/**
 * For example "$ 10" becomes "10".
 */
fun String.replaceDollar(): String {
    return replace("$", "").trim()
}

/**
 * For example "S/ 1,299" becomes "1299" after both replacements and the trim.
 */
fun String.replacePeruCurrencyAndComma(): String {
    return replace("S/", "").replace(",","").trim()
}

private fun buildEvar151(cartProduct : CartProduct, evar151 : HashMap<String, String>): String {
    return evar151[cartProduct.merchantCategory] ?: ""
}
private fun buildEvar144(cartProduct: CartProduct, cartAlerts: List<Alert>):String{
    return getProductAlert(listOf(cartProduct),cartAlerts)
}

private fun buildEvar143(cartProduct: CartProduct): String {
    return getLogisticsOption(cartProduct)
}



fun buildEvar146(cartProduct: CartProduct):String{
    return getWarrantyServiceLabelInfo(cartProduct)
}

/**
 * A null adjustment list gives an empty string; adjustment types A and B give "A:B".
 */
private fun buildProductAdjustmentType(cartProduct: CartProduct):String = cartProduct.cartLineAdjustments?.joinToString(":") {
    it.adjustmentType
} ?: ""

/**
 * The two badge checks return the badge text or null, so those fields fall back to "x". buildTag
 * supplies their separator, while the other four checks carry their own leading colon.
 */
fun getWarrantyServiceLabelInfo(cartProduct: CartProduct):String{
    val llegaHoy = checkBadgeLlegaHoy(cartProduct)  ?: "x"
    val llegaManana = checkBadgeLlegaManana(cartProduct) ?: "x"
    return buildTag(
        llegaHoy,
        llegaManana,
        checkBadgeEnvioGratis(cartProduct),
        checkPromotionAvailable(cartProduct),
        checkWarrantyOnProduct(cartProduct),
        checkServiceAvailable(cartProduct)
    )
}

/**
 * Always yields six colon-separated fields. For example, a "Llega hoy" badge plus free shipping
 * gives "Llega hoy:x:envio gratis:x:x:x".
 */
fun buildTag(
    llegaHoy: String,
    llegaManana: String,
    envioGratis: String,
    promotion: String,
    warranty: String,
    service: String
): String {
    val tagAgrupp = StringBuilder()
    tagAgrupp.append(llegaHoy)
        .append(":").append(llegaManana)
        .append(envioGratis).append(promotion).append(warranty).append(service)
    return tagAgrupp.toString()
}

fun checkServiceAvailable(cartProduct: CartProduct): String = if (cartProduct.serviceOptions.isNotEmpty()) ":service" else ":x"

fun checkPromotionAvailable(cartProduct: CartProduct): String = if (cartProduct.promotionOption.promotionId.isNotEmpty()) ":promotion" else ":x"

fun checkWarrantyOnProduct(cartProduct: CartProduct): String = if (cartProduct.warrantyOption.fieldOptions.isNotEmpty()) ":warranty" else ":x"

/**
 * The match is exact and case-sensitive on the badge text.
 */
fun checkBadgeLlegaHoy(cartProduct: CartProduct): String? = cartProduct.stickers.find {
    it.badgeText == "Llega hoy"
}?.badgeText

fun checkBadgeLlegaManana(cartProduct: CartProduct): String? = cartProduct.stickers.find {
    it.badgeText == "Llega mañana"
}?.badgeText

/**
 * A null availabilityShippingOptions counts as not free shipping.
 */
fun checkBadgeEnvioGratis(cartProduct: CartProduct): String = if (cartProduct.availabilityShippingOptions?.isFreeShipping == true) ":envio gratis" else ":x"

/**
 * Products without a promotion id are skipped and duplicate ids are kept, so ids P1, none and P1
 * give "P1:P1".
 */
fun getPromotionCode(cartProducts: List<CartProduct>):String = cartProducts.filter {
    it.promotionOption.promotionId.isNotEmpty()
}.map {
    it.promotionOption.promotionId

}.joinToString(":")

/**
 * Codes always appear in the order CC, HD, SS. For example, click-and-collect plus site-to-store
 * gives "CC:SS", and no option gives an empty string.
 */
private fun getLogisticsOption(productBag: CartProduct): String = arrayListOf<String>().apply {
    if (productBag.shippingOptions.isClickAndCollectAvailable) add("CC")
    if (productBag.shippingOptions.isHomeDeliveryAvailable) add("HD")
    if (productBag.shippingOptions.isSiteToStoreAvailable)  add("SS")
}.joinToString(":")

fun Boolean.toInt() = if(this) 1 else 0
/**
 * Keeps alerts whose cartLineId matches any given product's line, in the alert list's order.
 * buildEvar144 passes a single product, so only that line's alert codes are joined.
 */
private fun getProductAlert(productBag:List<CartProduct>,cartAlerts: List<Alert>) : String = cartAlerts.filter { cartAlert->
   productBag.any { cartProduct-> cartProduct.cartItemId.cartLineId == cartAlert.cartLineId }
}.joinToString(":") {
    it.alertCode
}
