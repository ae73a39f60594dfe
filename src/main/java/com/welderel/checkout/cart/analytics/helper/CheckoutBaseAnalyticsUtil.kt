/*
 * Turns cart products and order summaries into the maps and delimited strings used as checkout
 * analytics data. The product-list methods choose a per-page builder by CheckoutAnalyticsPageName.
 * They pass the user's country code from CoreUserProfileHelper to that builder and merge in any
 * event map the caller supplies. The string helpers format promotion codes, price totals,
 * seller-group totals and warranty data with fixed separators. The only mutable state is
 * pageStartTime, so startScreenTimeTrack has to run before timeScheduling for the elapsed time to
 * mean anything.
 */
package com.welderel.checkout.cart.analytics.helper

import com.welderel.base.replaceDollarDot
import com.welderel.base.utils.bindingExtensions.orZero
import com.welderel.base.valueIfEmpty
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.cart.analytics.buildAndProduct
import com.welderel.checkout.cart.analytics.toCartArrayOfProducts
import com.welderel.checkout.cart.analytics.toCartEventProducts
import com.welderel.checkout.cart.analytics.toPaymentArrayOfProducts
import com.welderel.checkout.cart.analytics.toSoftLoginArrayOfProducts
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.isNull
import core.mobile.common.orEmpty
import core.mobile.session.common.CoreUserProfileHelper

class CheckoutBaseAnalyticsUtil(
    private val systemUtilHelper: SystemUtilHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
) {
    /**
     * Start of the timed interval in milliseconds; it stays 0 until startScreenTimeTrack is
     * called, so timeScheduling would otherwise measure from zero.
     */
    private var pageStartTime = 0L

    /**
     * Builds one map per product through toCartProducts, keeping input order; the default event
     * map and quantity are created fresh for each call, and an empty product list gives an empty
     * list.
     */
    fun getAddProduct(
        cartProducts: List<CartProduct>,
        event: HashMap<String, Any> = HashMap(),
        quantity: String = "1"
    ): List<HashMap<String, Any>> {
        return cartProducts.map { toCartProducts(it, event, quantity) }
    }

    private fun toCartProducts(
        product: CartProduct,
        events: HashMap<String, Any>,
        quantity: String
    ): HashMap<String, Any> {
        val productList = buildAndProduct(product, quantity, coreUserProfileHelper.countryCode())
        // Event entries are merged after the product fields, so an event key that matches a
        // product key replaces the product value.
        productList.putAll(events)
        return productList
    }

    /**
     * Only BASKET and PAYMENT produce data and every other page type yields an empty list; for
     * PAYMENT the quantity and cartAlerts arguments are ignored.
     */
    fun getProduct(
        cartProducts: List<CartProduct>,
        cartAlerts: List<Alert>,
        event: HashMap<String, Any> = HashMap(),
        quantity: String = "1",
        pageType: CheckoutAnalyticsPageName
    ): List<HashMap<String, Any>> {
        return when (pageType) {
            CheckoutAnalyticsPageName.BASKET -> {
                getCartProductList(
                    cartProducts = cartProducts, cartAlerts = cartAlerts, event = event, quantity = quantity
                )
            }

            CheckoutAnalyticsPageName.PAYMENT -> {
                getPaymentProductList(cartProducts, event)
            }

            else -> {
                emptyList()
            }
        }
    }

    /**
     * Differs from getProduct in two ways: BASKET uses the array-style builder with no quantity,
     * and SOFTLOGIN is supported, though it ignores the event map.
     */
    fun getProducts(
        cartProducts: List<CartProduct>,
        cartAlerts: List<Alert>,
        event: HashMap<String, Any> = HashMap(),
        pageType: CheckoutAnalyticsPageName
    ): List<HashMap<String, Any>> {
        return when (pageType) {
            CheckoutAnalyticsPageName.BASKET -> {
                getCartArrayProductList(cartProducts, cartAlerts, event)
            }

            CheckoutAnalyticsPageName.PAYMENT -> {
                getPaymentProductList(cartProducts, event)
            }

            CheckoutAnalyticsPageName.SOFTLOGIN -> {
                getSoftLoginArrayProductList(cartProducts, cartAlerts)
            }

            else -> {
                emptyList()
            }
        }
    }

    /**
     * Each product map carries the cart alerts, the event map and the quantity through
     * toCartEventProducts, and the country code is read again for every product.
     */
    private fun getCartProductList(
        cartProducts: List<CartProduct>,
        cartAlerts: List<Alert>,
        event: HashMap<String, Any> = HashMap(),
        quantity: String = "1"
    ): List<HashMap<String, Any>> {
        val productList = mutableListOf<HashMap<String, Any>>()
        cartProducts.forEach {
            productList.add(
                it.toCartEventProducts(
                    cartAlerts = cartAlerts,
                    events = event,
                    quantity = quantity,
                    countryCode = coreUserProfileHelper.countryCode()
                )
            )
        }
        return productList
    }

    private fun getCartArrayProductList(
        cartProducts: List<CartProduct>,
        cartAlerts: List<Alert>,
        event: HashMap<String, Any> = HashMap()
    ): List<HashMap<String, Any>> {
        val productList = mutableListOf<HashMap<String, Any>>()
        cartProducts.forEach {
            productList.add(
                it.toCartArrayOfProducts(
                    cartAlerts,
                    event,
                    countryCode = coreUserProfileHelper.countryCode()
                )
            )
        }
        return productList
    }

    /**
     * Returns an ArrayList with one payment-page map per product in input order; alerts play no
     * part here.
     */
    private fun getPaymentProductList(
        cartProducts: List<CartProduct>,
        event: HashMap<String, Any> = HashMap()
    ): ArrayList<HashMap<String, Any>> {
        val products: ArrayList<HashMap<String, Any>> = ArrayList()
        cartProducts.forEach {
            val productList = it.toPaymentArrayOfProducts(
                event,
                countryCode = coreUserProfileHelper.countryCode()
            )
            products.add(productList)
        }
        return products
    }

    /**
     * Soft-login maps receive only the alerts and the country code, with no event map or quantity.
     */
    private fun getSoftLoginArrayProductList(
        cartProducts: List<CartProduct>,
        cartAlerts: List<Alert>
    ): List<HashMap<String, Any>> {
        val productList = mutableListOf<HashMap<String, Any>>()
        cartProducts.forEach {
            productList.add(
                it.toSoftLoginArrayOfProducts(
                    cartAlerts,
                    coreUserProfileHelper.countryCode()
                )
            )
        }
        return productList
    }

    fun getProductUnitAndPrice(
        cartProducts: List<CartProduct>,
        eventName: String,
        eventName2: String,
        quantity: Int
    ): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put(eventName, quantity)
            put(eventName2, getTotalPrice(cartProducts, quantity))
        }
    }

    /**
     * Joins one entry per product with the default comma-and-space separator. Each entry is
     * quantity times the first price parsed as a number, or an empty entry when the product has no
     * usable first price. For example, quantity 2 with prices parsing to 10 and 5 gives "20.0,
     * 10.0"; a price that fails to parse goes through orZero.
     */
    private fun getTotalPrice(cartProducts: List<CartProduct>, quantity: Int): String {
        return cartProducts.joinToString { product ->
            if (product.price.isNotEmpty() && !product.price.first().isNull()) {
                (quantity.toDouble() * product.price.firstOrNull()?.formattedPrice?.replaceDollarDot(
                    coreUserProfileHelper.countryCode()
                )?.toDoubleOrNull().orZero()).toString()
            } else {
                ""
            }
        }
    }

    fun getPromotionCode(cartProducts: List<CartProduct>): String {
        // Keeps only non-empty promotion IDs, in product order, and joins them with colons, so two
        // promoted products give "A:B" and none gives an empty string.
        val discountIds = cartProducts.mapNotNullTo(mutableListOf()) { product ->
            if (product.promotionOption.promotionId.isNotEmpty()) {
                product.promotionOption.promotionId
            } else {
                null
            }
        }
        return discountIds.joinToString(":")
    }

    // Pipe-separated: product count, quantity count, per-seller-group totals and the CMR total ("X" if missing)
    fun getSCOpenTotals(orderSummaryPrice: CartDetail, products: List<CartProduct>): String {
        val productsCount = orderSummaryPrice.totalProductsCount.orEmpty().toString()
        val quantityCount =
            orderSummaryPrice.totalProductsQuantityCount.orEmpty().toString()
        // countList is reused for every seller group and cleared between groups, so each group's
        // total starts from nothing.
        val countList = mutableListOf<Double>()
        var welderelSellersTotal = 0
        var sodimacSellersTotal = 0
        var solveliaSellersTotal = 0
        var marketplaceSellersTotal = 0
        products.filter { it.sellerGroup == "WELDEREL_SELLERS" && it.cartItemId.isActive }
            .forEach {
                countList.add(it.totalPrice.price)
                // The running sum is recomputed for each item, so after the loop the total is the
                // sum of all active items in the group, truncated toward zero by toInt; prices
                // 10.7 and 5.6 give 16.
                welderelSellersTotal = countList.sum().toInt()
            }
        countList.clear()
        products.filter { it.sellerGroup == "SODIMAC_SELLERS" && it.cartItemId.isActive }
            .forEach {
                countList.add(it.totalPrice.price)
                sodimacSellersTotal = countList.sum().toInt()
            }
        countList.clear()
        products.filter { it.sellerGroup == "SOLVELIA_SELLERS" && it.cartItemId.isActive }
            .forEach {
                countList.add(it.totalPrice.price)
                solveliaSellersTotal = countList.sum().toInt()
            }
        countList.clear()
        // Like the other groups, this filter checks isActive.
        products.filter { it.sellerGroup == "MARKETPLACE_SELLERS" && it.cartItemId.isActive }.forEach {
            countList.add(it.totalPrice.price)
            marketplaceSellersTotal = countList.sum().toInt()
        }
        // findLast takes the last TOTAL_CMR entry when several exist, and the country-code-aware
        // replaceDollarDot is applied to its formatted price.
        val uiPrice = orderSummaryPrice.totalPrice.findLast { it.type == "TOTAL_CMR" }?.formattedPrice?.replaceDollarDot(
            coreUserProfileHelper.countryCode()
        ) ?: ""
        // Example: 3 products, 5 units, 16 in the first seller group only and no CMR total gives
        // "3|5|16|0|0|0|X".
        return buildString {
            append(productsCount)
            append("|")
            append(quantityCount)
            append("|")
            append(welderelSellersTotal)
            append("|")
            append(sodimacSellersTotal)
            append("|")
            append(solveliaSellersTotal)
            append("|")
            append(marketplaceSellersTotal)
            append("|")
            append(uiPrice.ifEmpty { "X" })
        }
    }

    /**
     * Only the first product is used, and an empty list gives an empty map. Otherwise eventName
     * gets the quantity and eventName2 gets the parsed first price times that quantity, so 3 units
     * at a price parsing to 10 give 30.0.
     */
    fun getSaveLaterUnitPrice(
        cartProduct: List<CartProduct>,
        eventName: String,
        eventName2: String
    ): HashMap<String, Any> {
        val product = cartProduct.firstOrNull()
        return hashMapOf<String, Any>().apply {
            product?.let {
                put(eventName, product.quantity.quantity)
                val quantity = product.quantity.quantity.toDouble()
                val price =
                    product.price.firstOrNull()?.formattedPrice?.replaceDollarDot(coreUserProfileHelper.countryCode())
                        ?.toDoubleOrNull().orZero()
                put(eventName2, price * quantity)
            }
        }
    }

    /**
     * Produces one "name|variantId|parentLineNumber" entry per product, joined with comma and
     * space; a null parentLineNumber appears as the text null because of string templating.
     */
    fun getWarrantyAndService(
        cartProduct: List<CartProduct>,
        variantId: String,
        parentLineNumber: String?
    ): String {
        return cartProduct.joinToString {
            "${it.productName}|$variantId|$parentLineNumber"
        }
    }

    fun buildWarrantyData(
        type: String,
        productSku: String,
        warrantyDescription: String = "",
        warrantyOfferId: String = ""
    ): String {
        // Produces the five fields wrapped in pipes and separated by exclamation marks, e.g.
        // "|Warranty!type!sku!description!offerId|"; valueIfEmpty supplies the fixed Spanish text
        // when the description is empty.
        val list = mutableListOf<String>()
        list.add("Warranty")
        list.add(type)
        list.add(productSku)
        list.add(
            warrantyDescription.valueIfEmpty(
                "Continuar sin protecci\u00f3n"
            )
        )
        list.add(warrantyOfferId)
        return list.joinToString(prefix = "|", postfix = "|", separator = "!")
    }

    fun startScreenTimeTrack() {
        pageStartTime = systemUtilHelper.systemCurrentTimeMillis()
    }

    /**
     * Returns the milliseconds since the last startScreenTimeTrack as a decimal string; repeated
     * calls keep measuring from the same start because pageStartTime is not reset here.
     */
    fun timeScheduling(): String {
        val screenTime = (systemUtilHelper.systemCurrentTimeMillis() - pageStartTime).toString()
        return screenTime
    }
}
