/*
 * Turns cart-screen activity into analytics payloads and sends them over two channels through
 * cartAnalyticsRepository. Item-level events are built as Bundles, with one nested Bundle per
 * product from addContextData, and passed to logEventInFirebase. Page-level events are built as
 * HashMaps and passed to trackAction or trackEvent under the "basket" page and
 * CheckoutAnalyticsPageName.BASKET. Most map builders call initPageLoadData(cartId) first and
 * merge cartCommonData(), which reads the inherited cartId and sessionId, so that call has to come
 * before the merge. Product lists, totals and promotion strings come from
 * checkoutBaseAnalyticsUtil, the inherited helpers and the top-level cart analytics functions.
 */
package com.welderel.checkout.cart.analytics.helper

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welderel.base.recommendation.RecommendWidgets
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.replaceDollarDot
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.analytic.CheckoutBaseAnalyticsHelper
import com.welderel.checkout.base.analytic.ContextData
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.getHttpErrorDefaultValue
import com.welderel.checkout.base.utils.getUnknownBackendErrorCode
import com.welderel.checkout.base.utils.getUnknownBackendErrorMessage
import com.welderel.checkout.base.utils.getUnknownEndpoint
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.cart.analytics.getContentId
import com.welderel.checkout.cart.analytics.getCurrencyValue
import com.welderel.checkout.cart.analytics.getProductCategory
import com.welderel.checkout.cart.analytics.getProductName
import com.welderel.checkout.cart.analytics.getProductQuantity
import com.welderel.checkout.cart.analytics.getProductType
import com.welderel.checkout.cart.analytics.getProductsPrice
import com.welderel.checkout.cart.analytics.getPromotionCode
import core.mobile.cart.model.CartAdjustment
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.IncompatibleGroup
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.ErrorBody
import core.mobile.common.ErrorType
import core.mobile.session.common.CoreUserProfileHelper

class CartAnalyticsHelper(
    private val cartAnalyticsRepository: CartAnalyticsRepository,
    private val featureFlagManager: CheckoutFeatureFlagHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val checkoutBaseAnalyticsUtil: CheckoutBaseAnalyticsUtil,
    private val appLogger: CheckoutLoggerHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutUtility: CheckoutUtility,
    private val systemUtilHelper: SystemUtilHelper
) : CheckoutBaseAnalyticsHelper(checkoutSharedPrefsHelper, coreUserProfileHelper) {
    /**
     * Sends the view_cart event. Every product becomes an item Bundle whose quantity is the
     * product's own quantity, because the defaults of addContextData are used. The event also
     * carries the currency from checkoutUtility, the given total as a string, the seller initials
     * and the cart id.
     */
    fun logCartEventInFirebaseAnalytics(
        products: List<CartProduct>,
        totalPrice: String,
        cartId: String
    ) {
        val items = addContextData(products)
        // Collects the first character of each product's seller name. Empty names add nothing, so
        // sellers "Alpha", "" and "Beta" give the affiliation "AB".
        val seller = ArrayList<Char>()
        products.forEach {
            it.cartItemId.sellerName.firstOrNull()?.let { initial -> seller.add(initial) }
        }
        val sellerItem = seller.joinToString(separator = "")
        val paymentBundle = Bundle().apply {
            putParcelableArray("items", items)
            putString("currency", checkoutUtility.getCountrySpecificCurrencyCode())
            putString("value", totalPrice)
            putString("affiliation", sellerItem)
            putString("cart_id", cartId)
            // The shipping type is taken from the first product only. For an empty product list it
            // is null.
            putString("shipping_type", products.getOrNull(0)?.cartItemId?.deliveryOption)
        }
        cartAnalyticsRepository.logEventInFirebase(
            "view_cart", paymentBundle
        )
    }
    /**
     * Sends add_to_cart. When isItemQtyModified is true, every item Bundle reports the passed
     * quantity instead of its cart quantity, so this suits a single-product change. The value is
     * kept as a string, unlike the remove event.
     */
    fun firebaseAddToCartEventAnalytics(
        cartProducts: List<CartProduct>,
        quantity: Int = 1,
        isItemQtyModified: Boolean = false,
        totalPrice: String
    ) {
        val items = addContextData(cartProducts, quantity, isItemQtyModified)
        val paymentBundle = Bundle().apply {
            putParcelableArray("items", items)
            putString("currency", checkoutUtility.getCountrySpecificCurrencyCode())
            putString("value", totalPrice)
        }
        cartAnalyticsRepository.logEventInFirebase(
            "add_to_cart", paymentBundle
        )
    }
    /**
     * Sends remove_from_cart with the same item Bundles as the add event, but with the value
     * stored as a Double.
     */
    fun firebaseRemoveFromCartEventAnalytics(
        cartProducts: List<CartProduct>,
        quantity: Int = 1,
        isItemQtyModified: Boolean = false,
        totalPrice: String
    ) {
        val items = addContextData(cartProducts, quantity, isItemQtyModified)
        val paymentBundle = Bundle().apply {
            putParcelableArray("items", items)
            putString("currency", checkoutUtility.getCountrySpecificCurrencyCode())
            putDouble("value", totalPrice.toDouble())
        }
        cartAnalyticsRepository.logEventInFirebase(
            "remove_from_cart", paymentBundle
        )
    }
    /**
     * Builds one item Bundle per product, in list order, for the item-level events. The quantity
     * and isItemQtyModified arguments only change the quantity field; everything else comes from
     * the product itself.
     */
    private fun addContextData(
        products: List<CartProduct>,
        quantity: Int = 1,
        isItemQtyModified: Boolean = false
    ): Array<Bundle> {
        val items = ArrayList<Bundle>(products.size)
        products.forEach { product ->
            val item = Bundle().apply {
                putString(
                    "item_id", product.cartItemId.productId
                )
                putString(
                    "item_name", product.productName
                )
                putString("currency", checkoutUtility.getCountrySpecificCurrencyCode())
                // The index is the zero-based position that indexOf finds by equality, written as
                // a string. Products that compare equal therefore share the position of the first
                // one.
                putString("index",products.indexOf(product).toString())
                putString("item_list_id", product.cartItemId.listLineId)
                putString("affiliation", product.cartItemId.sellerName)
                putString(
                    "item_brand", product.brandName
                )
                // The four category levels are growing prefixes of globalCategory. For
                // "ABCDEFGHIJ" they are "ABC", "ABCDE", "ABCDEFG" and "ABCDEFGHI". A shorter
                // category is reported whole at every level it cannot fill.
                putString("item_category", product.globalCategory.take(3))
                putString("item_category2", product.globalCategory.take(5))
                putString("item_category3", product.globalCategory.take(7))
                putString("item_category4", product.globalCategory.take(9))
                // Known sellers are reported by business unit, any other seller by its id
                when (product.cartItemId.sellerId) {
                    "SOLVELIA_CHILE" -> putString("item_category5", "solvelia")
                    "SOLVELIA_COLOMBIA" -> putString("item_category5", "solvelia")
                    "SODIMAC_PERU" -> putString("item_category5", "sodimac")
                    "WELDEREL_CHILE" -> putString("item_category5", "tienda")
                    "SODIMAC_COLOMBIA" -> putString("item_category5", "homecenter")
                    "WELDEREL_COLOMBIA" -> putString("item_category5", "tienda")
                    "SOLVELIA_PERU" -> putString("item_category5", "solvelia")
                    "WELDEREL_PERU" -> putString("item_category5", "tienda")
                    "SODIMAC_CHILE" -> putString("item_category5", "sodimac")
                    "welderel" -> putString("item_category5", "tienda")
                    else -> {
                        // Any seller id not listed above is reported unchanged as item_category5.
                        putString(
                            "item_category5", product.cartItemId.sellerId
                        )
                    }
                }
                putString(
                    "item_variant", product.cartItemId.variantId
                )
                // The price is the formattedPrice of the last price entry, passed through
                // replaceDollarDot with the user's country code. When the price list is empty or
                // that entry has no formatted price, an empty string is sent.
                putString("price", product.price.lastOrNull()?.formattedPrice?.replaceDollarDot(coreUserProfileHelper.countryCode())?:"")


                // With a modified quantity, every item gets the same passed quantity. Otherwise
                // each item keeps product.quantity.quantity.
                if (isItemQtyModified) {
                    putInt("quantity", quantity)
                } else {
                    putInt("quantity", product.quantity.quantity)
                }
            }
            items.add(item)
        }
        // Returns an array because putParcelableArray takes an array, and each Bundle is
        // Parcelable.
        return items.toTypedArray()
    }
    /**
     * Logs the display of one recommended product. widget_id is the id of the first widget only,
     * or null when the list is null or empty.
     */
    fun logProductAndComponentDisplay(
        recommendWidgetsList: List<RecommendWidgets>?,
        itemName: String, position: Int, itemId: String? = null, componentName: String?,
        itemPrice:Double
    ) {
        val paymentBundle = Bundle().apply {
            putString("component_name", componentName)
            putString("item_name", itemName)
            putString("widget_id", recommendWidgetsList?.firstOrNull()?.widgetId)
            putInt("position", position)
            putString("item_id", itemId)
            putDouble("item_price", itemPrice)
        }
        // Only the product at position 0 also triggers component_display, and it is sent before
        // the product event. This gives one component event per carousel, provided the caller
        // reports position 0 once.
        if(position == 0){
            cartAnalyticsRepository.logEventInFirebase(
                "component_display", getComponentDisplayDetails(
                    recommendWidgetsList
                )
            )
        }
        cartAnalyticsRepository.logEventInFirebase(
            "component_product_display", paymentBundle
        )
    }

    /**
     * Joins all widgets with commas. Widgets w1 "A" and w2 "B" give widget_id "w1,w2" and
     * component_name "A,B". A null list puts null under both keys.
     */
    private fun getComponentDisplayDetails(recommendWidgetsList: List<RecommendWidgets>?): Bundle {
        return bundleOf(
            "widget_id" to recommendWidgetsList?.joinToString(",") { it.widgetId },
            "component_name" to recommendWidgetsList?.joinToString(",") { it.name }
        )
    }

    /**
     * Sends component_product_click with the widget id given by the caller rather than one derived
     * from a widget list.
     */
    fun logProductClick(
        itemName: String, position: Int, itemId: String? = null, widgetId: String? = null,
        componentName: String?
        ,itemPrice:Double
    ) {
        val paymentBundle = Bundle().apply {
            putString("component_name", componentName)
            putString("item_name", itemName)
            putString("widget_id", widgetId)
            putInt("position", position)
            putString("item_id", itemId)
            putDouble("item_price", itemPrice)
        }
        cartAnalyticsRepository.logEventInFirebase(
            "component_product_click", paymentBundle
        )
    }
    /**
     * Reports a checkout validation error through appLogger.e rather than through analytics. The
     * tag is the CART_ID_AUTH_TOKEN_MISSING error type, the message is the property map as text,
     * and a Throwable carries both.
     */
    fun logCheckoutvalidationErrorInFirebase(
        errorMsg: String,
        callerDetail: String
    ) {
        val properties: HashMap<String, String> = hashMapOf(
            "userEmail" to coreUserProfileHelper.email(),
            // Only whether a session is present is logged, never the session token itself
            "Authorization" to if (coreUserProfileHelper.catalystSessionId().isNullOrEmpty()) "missing" else "present",
            "errorMsg" to errorMsg,
            "callerDetail" to callerDetail
        )
        // The throwable message is the error type's string form followed directly by the map's
        // toString output.
        val errorMessage = ("" + ErrorType.CART_ID_AUTH_TOKEN_MISSING + properties)
        appLogger.e(
            ErrorType.CART_ID_AUTH_TOKEN_MISSING.toString(),
            properties.toString(), Throwable(errorMessage)
        )
    }
    /**
     * Sends a user_interaction event with fixed label, action and sublabel texts for deleting
     * unavailable products.
     */
    fun logUserInteractionDeleteProducts() {
        val paymentBundle = Bundle().apply {
            putString("label", "Eliminar")
            putString("action", "click")
            putString("Sublabel", "Revisa tus productos no disponibles")
        }
        cartAnalyticsRepository.logEventInFirebase(
            "user_interaction", paymentBundle
        )
    }


    /**
     * Generic user_interaction event. An omitted label or action is sent as an empty string, not
     * left out.
     */
    fun logUserInteraction(
        label: String="",
        action: String="",
        ) {

            val paymentBundle = Bundle().apply {
                putString("label", label)
                putString("action", action)

            }
        cartAnalyticsRepository.logEventInFirebase(
            "user_interaction", paymentBundle
        )
    }
    /**
     * Sends no_stock_modal with a fixed label and no product data.
     */
    fun logOutOfStockModalFirebaseEvent(
    ) {
            val paymentBundle = Bundle().apply {
                putString("label", "Productos no disponibles")
            }
        cartAnalyticsRepository.logEventInFirebase(
            "no_stock_modal", paymentBundle
        )
    }
    /**
     * Sends one no_stock event per product, each carrying the same cart id. An empty list sends
     * nothing.
     */
    fun logOutOfStockEventInFirebaseAnalytics(products: List<CartProduct>, cartId: String) {

        products.forEach { item ->
            val paymentBundle = Bundle().apply {
                putString("item_id", item.cartItemId.productId)
                putString("item_name", item.productName)
                putString("item_brand", item.brandName)
                putString("item_variant", item.cartItemId.variantId)
                putString("cart_id", cartId)
                putString("sellerId", item.cartItemId.sellerId)

            }
            cartAnalyticsRepository.logEventInFirebase(
                "no_stock", paymentBundle
            )
        }
    }

    /**
     * Uses the action name twice: as the tracked action and as a map key set to "1". For
     * "create_list" the map holds create_list = "1" plus the common cart fields.
     */
    private fun trackCartAction(cartId: String, action: String) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map.putAll(cartCommonData())
        map[action] = "1"
        cartAnalyticsRepository.trackAction(action, "basket", CheckoutAnalyticsPageName.BASKET,
                map)
    }
    /**
     * Tracks event9 after a successful login from the cart. The partial-flow value uses the
     * "click" trigger, and scopen_totals is an empty string when there is no order summary.
     */
    fun onSessionLoginSuccess(
        cartProducts: List<CartProduct>,
        cartId: String,
        orderSummaryPrice: CartDetail?,
        isDeviceRecognized: Boolean
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["&&events"] = "event9"
        map["Devicerecognized"] = isDeviceRecognized
        map.putAll(cartCommonData())
        map["partialFlow"] = getPartialFlowData(cartProducts, false)
        map["scopen_totals"] =
            orderSummaryPrice?.let { checkoutBaseAnalyticsUtil.getSCOpenTotals(it, cartProducts) } ?: ""
        cartAnalyticsRepository.trackAction("event9", "basket", CheckoutAnalyticsPageName.BASKET,
                map)
    }
    // Builds "f|active/total|trigger" when every product is active, "p|active/total|trigger" otherwise
    private fun getPartialFlowData(
        cartProducts: List<CartProduct>?,
        isPageLoad: Boolean = false
    ): String {
        // Counts the active products. For 3 products with 2 active and isPageLoad true, the result
        // is "p|2/3|pageload". An empty list gives "f|0/0|click", since 0 equals 0. A null list
        // gives "p|0/null|…", because append(null) writes "null".
        val id = cartProducts?.filter { it.cartItemId.isActive }?.size ?: 0
        val partialFlowData = StringBuilder()
        partialFlowData.append(if (cartProducts != null && id == cartProducts.size) "f" else "p")
        partialFlowData.append("|")
        partialFlowData.append(cartProducts?.filter { it.cartItemId.isActive }?.size ?: 0)
        partialFlowData.append("/")
        partialFlowData.append(cartProducts?.size)
        partialFlowData.append("|")
        partialFlowData.append(if (isPageLoad) "pageload" else "click")
        return partialFlowData.toString()
    }
    /**
     * Tracks the cart-open event with trackEvent. It combines alerts, the product list, promotion
     * codes, totals, browse time and the optional empty-cart, partial-flow and QR markers, then
     * merges the common cart fields last.
     */
    fun onScOpenAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        isPartialCheckoutEnabled: Boolean,
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["alerts_cart"] = getCartAlerts(cartAlerts)
        // The events string is the serial id from getSerialId1 followed by the product events. For
        // an empty cart, getEvents adds event158 after event86, event87 and event88.
        map["&&events"] =
            "${getSerialId1("scOpen")},${getEvents(cartProducts)}"
        // The format string with %1s to %4s placeholders is handed to getProductsSerialID, which
        // fills it for each product together with its alerts.
        map["productListItems"] =
            getProductsSerialID(
                cartProducts,
                cartAlerts,
                "event86:%1s=%2s|event87:%3s=%4s;",
               CheckoutAnalyticsPageName.BASKET
            )
        map["cart_promo"] = getPromotionCode(cartProducts)
        map["scopen_totals"] =
            orderSummaryPrice?.let { checkoutBaseAnalyticsUtil.getSCOpenTotals(it, cartProducts) } ?: ""
        map["browse_time"] = checkoutBaseAnalyticsUtil.timeScheduling()
        // empty_cart is only added for an empty cart. It is absent, not "0", otherwise.
        if (cartProducts.isEmpty()) map["empty_cart"] = "1"
        // partialFlow is only sent when partial checkout is enabled, and it uses the pageload
        // trigger.
        if (isPartialCheckoutEnabled) map["partialFlow"] =
            getPartialFlowData(cartProducts, true)
        // basketpromo is null when there is no promotion list; otherwise getPromotionDataForCart
        // combines it with the cart promotion details.
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        if (cartProducts.hasProductFromQRFlow())
            map["kioskoqr"] = "basket"
        map.putAll(cartCommonData())
        // Screen-time tracking is started just before the open event is sent. The guest open event
        // does the same.
        checkoutBaseAnalyticsUtil.startScreenTimeTrack()
        cartAnalyticsRepository.trackEvent("scOpen", "basket", CheckoutAnalyticsPageName.BASKET,
                map)
    }
    /**
     * Returns true as soon as any product has a customInfo entry named "tracking-info" in group
     * "BULK_ADD_TO_CART". Products with null customInfo are skipped. The return inside forEach
     * exits the whole function, because forEach is inline.
     */
    private fun List<CartProduct>.hasProductFromQRFlow(): Boolean {
        this.forEach { item ->
            item.customInfo?.filter { customInfo ->
                customInfo.name == "tracking-info" && customInfo.group == "BULK_ADD_TO_CART"
            }?.let { filteredList ->
                if (filteredList.isNotEmpty()) return true
            }
        }
        return false
    }
    /**
     * An empty cart adds event158 to the three product events.
     */
    private fun getEvents(cartProducts: List<CartProduct>): String =
        if (cartProducts.isEmpty()) "event86,event87,event88,event158"
        else "event86,event87,event88"

    /**
     * Tracks a price change for the changed products only. It uses a different placeholder format
     * string from the open event, and its events value is the serial id alone.
     */
    fun onPriceChangeAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        priceChangedProducts: List<CartProduct>,
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["alerts_cart"] = getCartAlerts(cartAlerts)
        map["&&events"] = getSerialId1("scOpen")
        map["productListItems"] =
            getProductsSerialID(
                priceChangedProducts,
                cartAlerts,
                "event88=1|event86:%1s;%2s|event87:%3s=%4s;",
               CheckoutAnalyticsPageName.BASKET
            )
        map["cart_promo"] = getPromotionCode(priceChangedProducts)
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map.putAll(cartCommonData())
        cartAnalyticsRepository.trackAction("price_change", "basket", CheckoutAnalyticsPageName.BASKET,
                map)
    }

    /**
     * Tracks a quantity increase as scAdd with events 84 and 85. It also adds af_* fields built
     * from the products, the passed currency and the passed quantity. This is one of the maps that
     * sets pageName explicitly to "Cart".
     */
    fun onProductQuantityIncreasedAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        countrySpecificCurrencyCode: String,
        quantity: Int,
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["alerts_cart"] = getCartAlerts(cartAlerts)
        // Per-product units and prices for event84 and event85, scaled by the passed quantity. The
        // result is then combined with the products by getAddProduct.
        val cartItemProducts = checkoutBaseAnalyticsUtil.getProductUnitAndPrice(
            cartProducts,
            "event84",
            "event85", quantity
        )
        map["productListItems"] = checkoutBaseAnalyticsUtil.getAddProduct(cartProducts, cartItemProducts)
        map["&&events"] = "scAdd,event84,event85"
        map["cart_promo"] = getPromotionCode(cartProducts)
        map["af_add_to_cart"] = "1"
        map["af_currency"] = countrySpecificCurrencyCode
        map["af_price"] =
            getCurrencyValue(cartProducts, coreUserProfileHelper.countryCode())
        map["af_quantity"] = quantity.toString()
        map["af_content_id"] = getContentId(cartProducts)
        map["af_item_name"] = getProductName(cartProducts)
        map["af_content_type"] = getProductType(cartProducts)
        map["pageName"] = "Cart"
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map.putAll(cartCommonData())
        cartAnalyticsRepository.trackAction("scAdd",
           "basket", CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Tracks removal of a service attached to a product, described by variantId and
     * parentLineNumber. It is only reached through removeItemAnalytics.
     */
    private fun onServiceRemoveAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        variantId: String = "",
        parentLineNumber: String? = "",
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["ecom_service"] =
            checkoutBaseAnalyticsUtil.getWarrantyAndService(cartProducts, variantId, parentLineNumber)
        map["productListItems"] = checkoutBaseAnalyticsUtil.getProduct(
            cartProducts,
            cartAlerts,
            pageType = CheckoutAnalyticsPageName.BASKET
        )
        map["cart_promo"] = getPromotionCode(cartProducts)
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map.putAll(cartCommonData())
        cartAnalyticsRepository.trackAction("service_remove",
            "basket", CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Builds a new map on every call. The page key, chosen by getPageKey from the
     * marketplace-checkout flag, maps to "basket". seamless is only present when that flag is on.
     * cart_id and page_sessionId come from the inherited properties, so callers run
     * initPageLoadData first.
     */
    private fun cartCommonData(): HashMap<String, String> {
        val context = HashMap<String, String>()
        context[getPageKey(featureFlagManager.isMarketPlaceCheckoutEnabled)] =
            "basket"

        if (featureFlagManager.isSeamlessPaymentEnabled) {
            context["seamless"] = "true"
        }
        context["cart_id"] = cartId
        context["page_sessionId"] = sessionId
        return context
    }

    /**
     * Tracks a product removal as scRemove with events 80 and 81. quantity defaults to 1;
     * removeItemAnalytics passes the product's whole cart quantity.
     */
    fun onRemoveCartAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        quantity: Int = 1,
        promotion: List<CartAdjustment>?, cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["alerts_cart"] = getCartAlerts(cartAlerts)
        map["&&events"] = "scRemove,event80,event81"
        map["cart_promo"] = getPromotionCode(cartProducts)
        val cartItemProducts = checkoutBaseAnalyticsUtil.getProductUnitAndPrice(
            cartProducts,
            "event80",
            "event81", quantity
        )
        // The quantity is passed both to the unit and price calculation and, as a string, to
        // getProduct.
        map["productListItems"] = checkoutBaseAnalyticsUtil.getProduct(
            cartProducts,
            cartAlerts,
            cartItemProducts,
            quantity.toString(),
           CheckoutAnalyticsPageName.BASKET
        )
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map.putAll(cartCommonData())
        cartAnalyticsRepository.trackAction("scRemove",
            "basket", CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Tracks adding a service. It mirrors warranty add, except the attachment goes under
     * ecom_service and there is no evar129.
     */
    fun onCartServiceAddAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        variantId: String = "",
        parentLineNumber: String? = "",
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["productListItems"] = checkoutBaseAnalyticsUtil.getProduct(
            cartProducts,
            cartAlerts,
            pageType = CheckoutAnalyticsPageName.BASKET
        )
        map["ecom_service"] =
            checkoutBaseAnalyticsUtil.getWarrantyAndService(cartProducts, variantId, parentLineNumber)
        map["cart_promo"] = getPromotionCode(cartProducts)
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map.putAll(cartCommonData())
        cartAnalyticsRepository.trackAction("service_add",
            "basket", CheckoutAnalyticsPageName.BASKET, map)
    }


    /**
     * Tracks adding a warranty. The attachment goes under ecom_warranty, and evar129 is built from
     * the first product.
     */
    fun onCartWarrantyAddAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        variantId: String = "",
        parentLineNumber: String? = "",
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["productListItems"] = checkoutBaseAnalyticsUtil.getProduct(
            cartProducts,
            cartAlerts,
            pageType = CheckoutAnalyticsPageName.BASKET
        )
        map["ecom_warranty"] =
            checkoutBaseAnalyticsUtil.getWarrantyAndService(cartProducts, variantId, parentLineNumber)
        map["cart_promo"] = getPromotionCode(cartProducts)
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map.putAll(cartCommonData())
        // cartProducts must not be empty: first() throws NoSuchElementException on an empty list.
        // A null parentLineNumber becomes an empty string.
        map["evar129"] =
            checkoutBaseAnalyticsUtil.buildWarrantyData("Cart",
                parentLineNumber.orEmpty(),
                cartProducts.first().productName,
                variantId)
        cartAnalyticsRepository.trackAction("warranty_add",
            "basket", CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Tracks moving an item back from save-for-later into the cart as sfl_back with events 75, 78
     * and 79. af_quantity is derived from the products, because no quantity is passed.
     */
    fun onItemBackFromSaveLaterAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        countrySpecificCurrencyCode: String,
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["alerts_cart"] = getCartAlerts(cartAlerts)
        // getSaveLaterUnitPrice takes no quantity, unlike getProductUnitAndPrice used for adds and
        // removals.
        val cartItemProducts =
            checkoutBaseAnalyticsUtil.getSaveLaterUnitPrice(
                cartProducts,
                "event78",
                "event79"
            )
        map["productListItems"] = checkoutBaseAnalyticsUtil.getProduct(
            cartProducts,
            cartAlerts,
            cartItemProducts,
            pageType = CheckoutAnalyticsPageName.BASKET
        )
        map["&&events"] = "event75,event78,event79"
        map["cart_promo"] = getPromotionCode(cartProducts)
        map["af_add_to_cart"] = "1"
        map["af_currency"] = countrySpecificCurrencyCode
        map["af_price"] =
            getCurrencyValue(cartProducts, coreUserProfileHelper.countryCode())
        map["af_quantity"] = getProductQuantity(cartProducts)
        map["af_content_id"] = getContentId(cartProducts)
        map["af_item_name"] = getProductName(cartProducts)
        map["af_content_type"] = getProductType(cartProducts)
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map.putAll(cartCommonData())
        cartAnalyticsRepository.trackAction(
            "sfl_back",
            "basket",
            CheckoutAnalyticsPageName.BASKET, map
        )
    }

    /**
     * Tracks saving an item for later as sfl with events 74, 76 and 77.
     */
    fun onSaveForLaterCartAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        promotion: List<CartAdjustment>?, cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["alerts_cart"] = getCartAlerts(cartAlerts)
        val cartItemProducts =
            checkoutBaseAnalyticsUtil.getSaveLaterUnitPrice(
                cartProducts,
                "event76",
                "event77"
            )
        map["productListItems"] = checkoutBaseAnalyticsUtil.getProduct(
            cartProducts,
            cartAlerts,
            cartItemProducts,
            pageType = CheckoutAnalyticsPageName.BASKET
        )

        map["&&events"] = "event74,event76,event77"
        map["cart_promo"] = getPromotionCode(cartProducts)
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map.putAll(cartCommonData())
        cartAnalyticsRepository.trackAction("sfl",
            "basket", CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Tracks removing an item from the save-for-later list as sfl_remove with events 73, 80 and
     * 81. These reuse the event pair of a cart removal.
     */
    fun onSaveForLaterRemoveAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        products: List<CartProduct>,
        promotion: List<CartAdjustment>?, cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["alerts_cart"] = getCartAlerts(cartAlerts)
        val cartItemProducts =
            checkoutBaseAnalyticsUtil.getSaveLaterUnitPrice(
                products,
                "event80",
                "event81"
            )
        map["productListItems"] = checkoutBaseAnalyticsUtil.getProduct(
            products,
            cartAlerts,
            cartItemProducts,
            pageType = CheckoutAnalyticsPageName.BASKET
        )
        map["&&events"] = "event73,event80,event81"
        map["cart_promo"] = getPromotionCode(products)
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map.putAll(cartCommonData())
        cartAnalyticsRepository.trackAction("sfl_remove",
            "basket", CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Builds the component add-to-cart Bundle: the id, the display name and the first new price.
     * With a null product or no prices, the affected values are null.
     */
    private fun getComponentAddToCartDetails(recommended: RecommendedProductView?): Bundle {
        return bundleOf(
            "item_id" to recommended?.id,
            "item_name" to recommended?.displayName,
            "item_price" to recommended?.pricesNew?.firstOrNull()?.price
        )
    }
    /**
     * Tracks a recommendation added from the cart as scAdd, tagged with rid. It re-initialises
     * page data with the helper's current cartId, since none is passed. The Firebase component
     * event is only sent when the product is not null.
     */
    fun onRecommendationAddToCart(
        analyticTag: String,
        recommended: RecommendedProductView?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map.putAll(cartCommonData())
        map["rid"] = analyticTag
        cartAnalyticsRepository.trackAction("scAdd",
            "basket", CheckoutAnalyticsPageName.BASKET, map)
        recommended?.let {
            cartAnalyticsRepository.logEventInFirebase(
                "component_add_to_cart", getComponentAddToCartDetails(
                    it
                )
            )
        }
    }


    fun onRecommendationLoaded(recommendWidgetsList: List<RecommendWidgets>?) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map.putAll(cartCommonData())
        // Each widget becomes name|X|count, joined by semicolons. Widgets "Top" with 4 products
        // and "New" with 2 give "Top|X|4;New|X|2". A null list puts null under carousel_presence.
        val carousalMessages = recommendWidgetsList?.joinToString(separator = ";") { recommendWidget ->
            recommendWidget.name + "|X|" + recommendWidget.data.size
        }
        map["carousel_presence"] = carousalMessages
        cartAnalyticsRepository.trackAction("scOpen",
            "basket", CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Reports which recommended components were seen. Each map entry becomes key-value segments
     * joined by "|".
     */
    fun onRecommendationVisible(
        viewedSkus: HashMap<String, String>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map.putAll(cartCommonData())
        val viewedComponent = StringBuilder()
        // Trailing commas are trimmed from each value. {"w1":"a,b,", "w2":"c,"} becomes
        // "w1-a,b|w2-c" or "w2-c|w1-a,b", since HashMap order is not fixed.
        viewedSkus?.entries?.forEach { key ->
            viewedComponent.append(
                "${key.key}" + "-" +
                        key.value.trimEnd(',') + "|"
            )
        }
        // Drops the final "|". A null or empty map leaves an empty string.
        if (viewedComponent.isNotEmpty()) {
            viewedComponent.setLength(viewedComponent.length - 1)
        }
        map["cart_components"] = viewedComponent.toString()
        cartAnalyticsRepository.trackAction("cart_visible_components",
             "basket", CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Sends an empty map, with no initPageLoadData and no common cart fields.
     */
    fun onSeeMoreProducts() {
        cartAnalyticsRepository.trackAction("see_more_products",
            "basket", CheckoutAnalyticsPageName.BASKET, HashMap())
    }

    /**
     * Tracks the cart opening for a guest. It is always marked as empty with event158, regardless
     * of cart contents.
     */
    fun onGuestScOpenAnalytics(cartId: String) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["&&events"] = "event158"
        map["empty_cart"] = "1"
        map.putAll(cartCommonData())
        checkoutBaseAnalyticsUtil.startScreenTimeTrack()
        cartAnalyticsRepository.trackEvent("scOpen", "basket", CheckoutAnalyticsPageName.BASKET,
                map)
    }

    /**
     * Tracks event18 when the login prompt opens. Totals are built with an empty product list.
     */
    fun onOpenSessionLogin(
        cartId: String,
        orderSummaryPrice: CartDetail?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["&&events"] = "event18"
        map.putAll(cartCommonData())
        map["scopen_totals"] =
            orderSummaryPrice?.let { checkoutBaseAnalyticsUtil.getSCOpenTotals(it, emptyList()) } ?: ""
        cartAnalyticsRepository.trackAction("event18", "basket",
            CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Tracks out-of-stock products through getProducts, with an extra event91 = 1 entry added to
     * the product data.
     */
    fun onOutOfStockAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["alerts_cart"] = getCartAlerts(cartAlerts)
        map["productListItems"] =
            checkoutBaseAnalyticsUtil.getProducts(
                cartProducts,
                cartAlerts,
                buildEvar191(),
               CheckoutAnalyticsPageName.BASKET
            )
        map["cart_promo"] = getPromotionCode(cartProducts)
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map.putAll(cartCommonData())
        cartAnalyticsRepository.trackAction("scOpen",
            "basket", CheckoutAnalyticsPageName.BASKET, map)
    }

    private fun buildEvar191(): HashMap<String, Any> =
        hashMapOf("event91" to 1)

    /**
     * Only groups with a non-negative groupId are kept, and their products are flattened into one
     * list. The event is still sent when no group qualifies, with an empty product list.
     */
    fun onCartIncompatibleAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        incompatibleGroup: List<IncompatibleGroup>,
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val incompatibleGroups =
            incompatibleGroup.filter { it.groupId >= 0 }
        incompatibleGroups.let {
            val incompatibleProducts = ArrayList<CartProduct>()
            it.forEach { item ->
                incompatibleProducts.addAll(item.products)
            }
            val map = HashMap<String, Any?>()
            map["alerts_cart"] = getCartAlerts(cartAlerts)
            map["productListItems"] =
                checkoutBaseAnalyticsUtil.getProducts(
                    incompatibleProducts,
                    cartAlerts,
                    pageType = CheckoutAnalyticsPageName.BASKET
                )
            map["cart_promo"] = getPromotionCode(incompatibleProducts)
            map["basketpromo"] = promotion?.let { promo -> getPromotionDataForCart(promo, cartPromoDetails) }
            map.putAll(cartCommonData())
            cartAnalyticsRepository.trackAction("scOpen",
                "basket", CheckoutAnalyticsPageName.BASKET, map)
        }
    }

    /**
     * Sends begin_checkout with the item Bundles and three flags, then tracks the same two
     * checkout flags as a map event. One call therefore produces two sends.
     */
    fun onCheckoutClickAnalytics(
        products: List<CartProduct>, totalPrice: String, isUserApplicable: Boolean,
        shouldShowOnePage: Boolean, isFromOutOfStockModal: Boolean = false
    ) {
        val items = addContextData(products)
        val paymentBundle = Bundle().apply {
            putParcelableArray("items", items)
            putString("currency", checkoutUtility.getCountrySpecificCurrencyCode())
            putString("value", totalPrice)
            putBoolean("isuserapplicable", isUserApplicable)
            putBoolean("shouldshowonepage", shouldShowOnePage)
            putBoolean("Modal", isFromOutOfStockModal)
        }
        cartAnalyticsRepository.logEventInFirebase(
            "begin_checkout", paymentBundle
        )
        shouldShowOnePageAnalytics(isUserApplicable, shouldShowOnePage)
    }

    /**
     * Uses the helper's current cartId, because the checkout click passes none.
     */
    private fun shouldShowOnePageAnalytics(isUserApplicable: Boolean, shouldShowOnePage: Boolean) {
        initPageLoadData(cartId)
        val analyticsData = HashMap<String, Any?>()
        analyticsData["isuserapplicable"] = isUserApplicable
        analyticsData["shouldshowonepage"] = shouldShowOnePage
        analyticsData.putAll(cartCommonData())
        cartAnalyticsRepository.trackEvent("scOpen", "basket", CheckoutAnalyticsPageName.BASKET,
                analyticsData)
    }

    /**
     * Tracks warranty removal. evar129 is built here from the parent line number alone, without
     * the product name or variant.
     */
    internal fun onWarrantyRemoveAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        variantId: String = "",
        parentLineNumber: String = "",
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["ecom_warranty"] =
            checkoutBaseAnalyticsUtil.getWarrantyAndService(cartProducts, variantId, parentLineNumber)
        map["productListItems"] = checkoutBaseAnalyticsUtil.getProduct(
            cartProducts,
            cartAlerts,
            pageType = CheckoutAnalyticsPageName.BASKET
        )
        map["cart_promo"] = getPromotionCode(cartProducts)
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map["evar129"] =
            checkoutBaseAnalyticsUtil.buildWarrantyData("Cart", parentLineNumber)
        map.putAll(cartCommonData())
        cartAnalyticsRepository.trackAction("warranty_remove",
            "basket", CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Tracks selecting all sellers in partial checkout. No alerts are passed, there is no &&events
     * entry, and select_all_partial is the integer 1.
     */
    fun partialCheckoutSellerUpdate(
        cartId: String,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["productListItems"] = checkoutBaseAnalyticsUtil.getProduct(
            cartProducts,
            emptyList(),
            pageType = CheckoutAnalyticsPageName.BASKET
        )
        map["partialFlow"] = getPartialFlowData(cartProducts, false)
        map.putAll(cartCommonData())
        map["scopen_totals"] =
            orderSummaryPrice?.let { checkoutBaseAnalyticsUtil.getSCOpenTotals(it, cartProducts) } ?: ""
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        map["select_all_partial"] = 1
        cartAnalyticsRepository.trackEvent("select_all_partial", "basket",
            CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Same data as the seller update, but tagged as event280 instead of select_all_partial.
     */
    fun partialCheckoutUpdate(
        cartId: String,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        initPageLoadData(cartId)
        val map = HashMap<String, Any?>()
        map["&&events"] = "event280"
        map["productListItems"] = checkoutBaseAnalyticsUtil.getProduct(
            cartProducts,
            emptyList(),
            pageType = CheckoutAnalyticsPageName.BASKET
        )
        map["partialFlow"] = getPartialFlowData(cartProducts, false)
        map.putAll(cartCommonData())
        map["scopen_totals"] =
            orderSummaryPrice?.let { checkoutBaseAnalyticsUtil.getSCOpenTotals(it, cartProducts) } ?: ""
        map["basketpromo"] = promotion?.let { getPromotionDataForCart(it, cartPromoDetails) }
        cartAnalyticsRepository.trackEvent("event280", "basket",
            CheckoutAnalyticsPageName.BASKET, map)
    }

    /**
     * Routes one removal. When isNoGracias is true, isService chooses between service and warranty
     * removal for the attachment. Otherwise the whole product is removed with its full quantity,
     * and isService is ignored.
     */
    fun removeItemAnalytics(
        cartId: String,
        cartAlerts: List<Alert>,
        cartProduct: CartProduct,
        isNoGracias: Boolean,
        isService: Boolean,
        variantId: String = "",
        parentLineNumber: String = "",
        promotion: List<CartAdjustment>?,
        cartPromoDetails: List<CartAdjustment>?
    ) {
        if (isNoGracias) {
            if (isService) {
                onServiceRemoveAnalytics(
                    cartId,
                    cartAlerts,
                    listOf(cartProduct),
                    variantId,
                    parentLineNumber,
                    promotion,
                    cartPromoDetails
                )
            } else {
                onWarrantyRemoveAnalytics(
                    cartId,
                    cartAlerts,
                    listOf(cartProduct),
                    variantId,
                    parentLineNumber,
                    promotion,
                    cartPromoDetails
                )
            }
        } else {
            onRemoveCartAnalytics(
                cartId,
                cartAlerts,
                listOf(cartProduct),
                cartProduct.quantity.quantity,
                promotion,
                cartPromoDetails
            )
        }
    }

    /**
     * Keeps the response products whose productId matches a request product. Results are grouped
     * in request order, so a productId requested twice appears twice. Request [A, B] against
     * response [B1, A1, A2] gives [A1, A2, B1].
     */
    fun getSaveProducts(
        requestProduct: List<CartProduct>,
        responseProducts: List<CartProduct>
    ): List<CartProduct> {
        val saveProducts = ArrayList<CartProduct>()
        requestProduct.forEach { product ->
            saveProducts.addAll(responseProducts.filter {
                it.cartItemId.productId == product.cartItemId.productId
            })
        }
        return saveProducts
    }

    /**
     * Tracks a backend error under a configurable page, without initPageLoadData or the common
     * fields. Only cart_id and the optional seamless flag are added to the two error strings.
     */
    fun errorAnalytics(
        endpoint: String?,
        httpCode: Int?,
        errorBody: List<ErrorBody>?,
        currentPageName: String = "basket",
        pageType: CheckoutAnalyticsPageName = CheckoutAnalyticsPageName.BASKET
    ) {
        val map = HashMap<String, Any?>()
        val body = errorBody?.firstNonNull()
        // Formats "code|message" from the first error body. The fallback helpers are applied to a
        // missing code or message.
        val catalystError =
            "${body?.code.getUnknownBackendErrorCode()}|${body?.message.getUnknownBackendErrorMessage()}"
        // Formats "httpCode|endpoint". A null httpCode reaches getHttpErrorDefaultValue as the
        // text "null".
        val commerceError =
            "${httpCode.toString().getHttpErrorDefaultValue()}|${endpoint.getUnknownEndpoint()}"
        map["cart_id"] = cartId
        map["commerceError2"] = commerceError
        map["catalyst_error"] = catalystError
        if (featureFlagManager.isSeamlessPaymentEnabled) {
            map["seamless"] = "true"
        }
        cartAnalyticsRepository.trackAction("catalystError", currentPageName, pageType, map)
    }

    /**
     * The list and save actions below differ only in the action key passed to trackCartAction.
     */
    fun actionAddCartItemToTheList(cartId: String) {
        trackCartAction(cartId, "add_list_cart_line")
    }

    fun actionAddProductsToTheListFromAllCart(cartId: String) {
        trackCartAction(cartId, "add_list_all_cart")
    }

    fun actionSaveItemToList(cartId: String) {
        trackCartAction(cartId, "save_product_list")
    }

    fun actionSaveItemToNewList(cartId: String) {
        trackCartAction(cartId, "create_list")
    }

    /**
     * Stores the current time in the shared ContextData.cartStartTime, so later timing is measured
     * from the most recent call.
     */
    fun trackTimedCartStart() {
        ContextData.cartStartTime = systemUtilHelper.systemCurrentTimeMillis()
    }

    /**
     * Tracks remove_from_cart as a map event with af_* content fields. This is separate from the
     * Bundle-based Firebase removal event.
     */
    fun removeFromCartEventAnalytics(
        cartProducts: List<CartProduct>,
        quantity: Int = 1,
        countrySpecificCurrencyCode: String
    ) {
        val analyticsData =
            addAfContentData(cartProducts, quantity, countrySpecificCurrencyCode)
        cartAnalyticsRepository.trackEvent( "remove_from_cart","basket", CheckoutAnalyticsPageName.BASKET,
                analyticsData)
    }

    /**
     * Builds the af_* payload from the products, the passed quantity and the passed currency. The
     * four params use the same category prefix lengths, 3, 5, 7 and 9, as item_category to
     * item_category4 in addContextData. The price comes from getProductsPrice rather than
     * getCurrencyValue.
     */
    private fun addAfContentData(
        cartProducts: List<CartProduct>,
        quantity: Int,
        countrySpecificCurrencyCode: String
    ): HashMap<String, Any?> {
        val analyticsData = HashMap<String, Any?>()
        analyticsData["af_content_id"] =
            getContentId(cartProducts)
        analyticsData["af_content_type"] =
            getProductType(cartProducts)
        analyticsData["af_price"] =
            getProductsPrice(cartProducts, coreUserProfileHelper.countryCode())
        analyticsData["af_quantity"] = quantity.toString()
        analyticsData["af_currency"] = countrySpecificCurrencyCode
        analyticsData["af_description"] =
            getProductName(cartProducts)
        analyticsData["af_param_1"] =
            getProductCategory(cartProducts, 3)
        analyticsData["af_param_2"] =
            getProductCategory(cartProducts, 5)
        analyticsData["af_param_3"] =
            getProductCategory(cartProducts, 7)
        analyticsData["af_param_4"] =
            getProductCategory(cartProducts, 9)
        return analyticsData
    }
}
