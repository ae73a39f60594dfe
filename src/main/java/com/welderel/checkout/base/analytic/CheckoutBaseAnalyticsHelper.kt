/*
 * Builds the strings and maps sent with checkout analytics events from cart, shipping-summary and
 * alert data. The session id is read lazily from shared preferences, with a fallback to the
 * guest-session preference. cartId is set through initPageLoadData. Both values feed the serial
 * ids built by getSerialId1 and getSerialId2. For the basket page, getProductsSerialID turns each
 * cart product into a map that carries per-product event86 and event87 values with their serial
 * ids. Prices go through replaceDollarDot with the profile's country code.
 */
package com.welderel.checkout.base.analytic

import com.welderel.base.removeEmpty
import com.welderel.base.replaceDollarDot
import com.welderel.base.valueIfEmpty
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.cart.analytics.toCartArrayOfProducts
import com.welderel.checkout.shipping.model.OrderSummaryPrice
import core.mobile.cart.model.CartAdjustment
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.getValue
import core.mobile.common.orEmpty
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.FAShippingPriceType

abstract class CheckoutBaseAnalyticsHelper(
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    coreUserProfileHelper: CoreUserProfileHelper
) {

    /**
     * Evaluated once on first access, so later changes to this preference are not seen by this
     * instance.
     */
    internal val sessionId: String by lazy { checkoutSharedPrefsHelper.getStringFromPreferencesCC("CATALYST_ANALYTICS_SESSIONID").valueIfEmpty("undefined") }
    val countryCode by lazy { coreUserProfileHelper.countryCode() }
    /**
     * Stays "undefined" until initPageLoadData runs, so serial ids built earlier use the last
     * characters of "undefined".
     */
    internal var cartId: String = "undefined"

    fun getProductPromo(productBag: CartProduct): String =
        productBag.promotionOption.promotionId

    fun getPageKey(isAndesEnabled: Boolean): String = if (isAndesEnabled) {
        "page_andes"
    } else {
        "page_catalyst"
    }

    /**
     * Returns skuiCount|itemCount|total|cmrTotal, taking the last TOTAL and the last TOTAL_CMR
     * entry. A missing total becomes an empty string and a missing CMR total becomes "X", so "3",
     * 5 items and total "19990" with no CMR give "3|5|19990|X".
     */
    fun getShippingTotals(
        orderSummaryPrice: OrderSummaryPrice,
        skuiCount: String
    ): String = orderSummaryPrice.let { osp ->
        val orderItemCount = osp.itemCount
        val orderTotal = osp.totalPriceList?.findLast {
            it.typeFA == FAShippingPriceType.TOTAL
        }?.formattedPrice?.replaceDollarDot(countryCode).orEmpty()
        val orderCmrTotal = osp.totalPriceList?.findLast {
            it.typeFA == FAShippingPriceType.TOTAL_CMR
        }?.formattedPrice?.replaceDollarDot(countryCode).orEmpty()

        val cmrTotal = if (orderCmrTotal.isEmpty()) "X" else orderCmrTotal

        "$skuiCount|$orderItemCount|$orderTotal|$cmrTotal"
    }


    /**
     * Joins the first 5 characters of the session id with the last 5 of cartId, so session
     * "abcdefgh" and cart "12345678" give "event:abcde45678", with the joined part passed through
     * removeEmpty.
     */
    fun getSerialId1(eventName: String): String =
        "$eventName:${("${getSessionId().take(5)}${cartId.takeLast(5)}").removeEmpty()}"


    fun getPromotionDataForCart(
        promotions: List<CartAdjustment>,
        cartPromo: List<CartAdjustment>?
    ): String {

        // All cart-level promotions count as one, so 2 product promotions plus 3 cart promotions
        // give a count of 3.
        val cartPromotionCount = if ((cartPromo?.size ?: 0) > 0) 1 else 0
        val promotionsCount = promotions.size.orEmpty() + cartPromotionCount
        val promotionString = "$promotionsCount"

        val productPromotionDescriptionList: MutableList<String?> = mutableListOf()
        val productPromotionReferenceIdList: MutableList<String?> = mutableListOf()

        // Descriptions and references are collected separately, so a null in one field leaves the
        // two lists with different lengths and no positional pairing.
        promotions.forEach {
            it?.adjustmentDescription?.let { description -> productPromotionDescriptionList.add(description) }
            it?.adjustmentReference?.let { referenceId -> productPromotionReferenceIdList.add(referenceId) }
        }

        // Only the first cart promotion adds its type and reference.
        cartPromo?.firstOrNull()?.adjustmentType?.let { productPromotionDescriptionList.add(it) }
        cartPromo?.firstOrNull()?.adjustmentReference?.let { productPromotionReferenceIdList.add(it) }

        // With a count of 0 the result is empty. Otherwise it is count|descriptions|references,
        // with each list joined by ':'.
        return if (promotionString != "0") "$promotionString|${productPromotionDescriptionList.joinToString(":")}|${productPromotionReferenceIdList.joinToString(":")}"
        else ""
    }

    fun getCartId(): String = checkoutSharedPrefsHelper.getCartId() ?: "undefined"

    private fun getCartArrayProductList(
        cartProducts: List<CartProduct>,
        cartAlerts: List<Alert>,
        serializedEvent: String
    ): MutableList<HashMap<String, Any>> = arrayListOf<HashMap<String, Any>>().also { products ->
        cartProducts.forEach { product ->
            val productValue = product.toCartArrayOfProducts(
                events = getEventWithSerialId(product, serializedEvent),
                cartAlerts = cartAlerts,
                countryCode = countryCode
            )
            products.add(productValue)
        }
    }

    /**
     * Keeps, in alert order, each alert whose cartLineId matches a product's cart line id, and
     * joins the alert codes with ':'.
     */
    private fun getProductAlert(
        productBag: List<CartProduct>,
        cartAlerts: List<Alert>
    ): String {
        val productAlertList: MutableList<Alert> = mutableListOf()

        cartAlerts.forEach { alert ->
            if (productBag.isEmpty())
                return@forEach

            for (it in productBag) {

                if (it.cartItemId.cartLineId == alert.cartLineId) {
                    productAlertList.add(alert)
                    // Stops one alert from being added twice when several products share the same
                    // line id.
                    break
                }
            }
        }
        return productAlertList.joinToString(":") { it.alertCode }
    }

    /**
     * Joins the codes of every alert with ',', unlike the ':' used for product alerts.
     */
    fun getCartAlerts(
        cartAlerts: List<Alert>
    ): String = cartAlerts.joinToString(",") { it.alertCode }

    /**
     * The guest session preference is read only when sessionId is empty or "undefined".
     */
    private fun getSessionId() = (sessionId.isEmpty() || sessionId == "undefined").let {
        if (it) checkoutSharedPrefsHelper.getStringFromPreferencesCC("CATALYST_GUSET_SESSIONID").getValue("undefined")
        else sessionId
    }

    /**
     * Combines the first 3 characters of the session id, the last 3 of cartId and the last 4 of
     * the product id, so "abcdefgh", "12345678" and "9876543" give "abc6786543" before
     * removeEmpty.
     */
    fun getSerialId2(productID: String): String =
        "${getSessionId().take(3)}${cartId.takeLast(3)}${productID.takeLast(4)}".removeEmpty()


    fun initPageLoadData(cartId: String) {
        this.cartId = cartId
    }

    fun getProductsSerialID(
        cartProducts: List<CartProduct>,
        cartAlerts: List<Alert>,
        serializedEvent: String,
        pageType: CheckoutAnalyticsPageName
    ): List<HashMap<String, Any>> {

        // Only BASKET produces product maps; every other page type yields an empty list.
        return when (pageType) {
            CheckoutAnalyticsPageName.BASKET -> {
                getCartArrayProductList(cartProducts, cartAlerts, serializedEvent)
            }
            else -> emptyList()
        }
    }

    /**
     * event86 carries the quantity and event87 the formatted total price, and both get the same
     * serial id from getSerialId2. event88 is added only when serializedEvent matches this exact
     * template.
     */
    private fun getEventWithSerialId(
        cartProduct: CartProduct,
        serializedEvent: String
    ) = hashMapOf<String, Any>().also {

        it["event86"] = cartProduct.quantity.quantity
        it["event86ID"] = getSerialId2(cartProduct.cartItemId.productId)

        it["event87"] = cartProduct.totalPrice.formattedPrice.replaceDollarDot(countryCode)
        it["event87ID"] = getSerialId2(cartProduct.cartItemId.productId)

        if (serializedEvent == "event88=1|event86:%1s;%2s|event87:%3s=%4s;")
            it["event88"] = "1"
    }

    /**
     * Starts from the shipping product map, overlays the given events, then adds eVar145 with the
     * promotion id and eVar154 with this product's alert codes.
     */
    fun CartProduct.toPreschedulingArrayOfProducts(
        events: HashMap<String, Any>,
        cartAlerts: List<Alert>
    ) = buildAndProductsShipping(this).apply {
        putAll(events)
        put(
            "eVar145", buildEvar145(
                cartProduct = this@toPreschedulingArrayOfProducts
            )
        )
        put(
            "eVar154", buildEvar154(
                cartProduct = this@toPreschedulingArrayOfProducts,
                cartAlerts = cartAlerts
            )
        )
    }

    /**
     * Reads the first price entry, so a product with an empty price list throws here.
     */
    private fun buildAndProductsShipping(cartProduct: CartProduct) = hashMapOf<String, Any>().also {
        it["categoryID"] = cartProduct.merchantCategory
        it["SKU"] = cartProduct.cartItemId.variantId
        it["quantity"] = cartProduct.quantity.quantity
        it["priceTotal"] =
            cartProduct.price.get(0).formattedPrice.replaceDollarDot(countryCode)
    }

    /**
     * Retorna la información de la(s) promoción(es) del producto
     */
    private fun buildEvar145(cartProduct: CartProduct) = getProductPromo(
        productBag = cartProduct
    )

    /**
     * Retorna la información de error de los productos
     */
    private fun buildEvar154(cartProduct: CartProduct, cartAlerts: List<Alert>) = getProductAlert(
        productBag = listOf(cartProduct),
        cartAlerts = cartAlerts
    )

    /**
     * Builds the same fields as the shipping map, plus name and productId.
     */
    fun buildAndProducts(cartProduct: CartProduct) = hashMapOf<String, Any>().also {
        it["name"] = cartProduct.productName
        it["productId"] = cartProduct.cartItemId.productId
        it["categoryID"] = cartProduct.merchantCategory
        it["SKU"] = cartProduct.cartItemId.variantId
        it["quantity"] = cartProduct.quantity.quantity
        it["priceTotal"] =
            cartProduct.price.get(0).formattedPrice.replaceDollarDot(countryCode)
    }

}
