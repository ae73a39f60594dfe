/*
 * Turns checkout shipping-page state into analytics payloads and hands them to
 * ShippingAnalyticsRepository. That state covers delivery groups, cart products, order summary
 * prices, errors and alerts. Payloads go out as trackAction or trackEvent calls with a HashMap of
 * context data, or as logEventInFirebase calls with a map, a Bundle or no parameters. Each public
 * entry point builds its own map from private builders that encode groups, options and prices as
 * pipe-, colon- or space-separated strings. Per-product builders match shipping products to cart
 * products by variantId and catch exceptions, returning empty or partial results. Every tracked
 * payload carries page_sessionId, most carry cart_id, and most merge the page key and seamless
 * flag from shippingCommonData. The only state held is pageStartTime, which onOpenShipping reads
 * and then resets to report the time between successive page openings.
 */
package com.welderel.checkout.shipping.analytics.helper

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welderel.base.replaceDollarDot
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.orZero
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.analytic.CheckoutBaseAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.getHttpErrorDefaultValue
import com.welderel.checkout.base.utils.getUnknownBackendErrorCode
import com.welderel.checkout.base.utils.getUnknownBackendErrorMessage
import com.welderel.checkout.base.utils.getUnknownEndpoint
import com.welderel.checkout.base.utils.getValueOrDefaultX
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.analytics.ShippingUserEvent
import com.welderel.checkout.shipping.model.OrderSummaryPrice
import com.welderel.checkout.shipping.model.SellerSplitProduct
import com.welderel.checkout.shipping.model.ShippingCategoriesToPreselectCc
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.ErrorBody
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.FAShippingPriceType
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.Errors
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.ShippingProductViewState
import core.mobile.shipping.model.ShippingPromotionDiscounts
import core.mobile.shipping.model.TotalPromotions
import core.mobile.shipping.model.SolveliaOriginViewState
import core.mobile.shipping.viewstate.DeliveryExpressSchedule
import core.mobile.shipping.viewstate.DeliveryMonthDayTime
import core.mobile.shipping.viewstate.DeliveryOption
import core.mobile.shipping.viewstate.FAReduceCfgViewState
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * ShippingAnalyticsRepository receives every send. CheckoutFeatureFlagHelper decides the page key
 * and the seamless flag, and SystemUtilHelper is the clock behind time_shipping. CartHelper is
 * used only as an argument to ShippingUtils.getDeliveryCharge. The prefs and profile helpers are
 * passed straight to CheckoutBaseAnalyticsHelper and are not kept here.
 */
class ShippingAnalyticsHelper(
    private val shippingAnalyticsRepository: ShippingAnalyticsRepository,
    private val featureFlagManager: CheckoutFeatureFlagHelper,
    private val systemUtilHelper: SystemUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper
) : CheckoutBaseAnalyticsHelper(checkoutSharedPrefsHelper, coreUserProfileHelper) {

    /**
     * Clock reading taken by startScreenTimeTrack. A value of 0 means no start has been recorded
     * yet, which onOpenShipping checks before it reads the elapsed time.
     */
    private var pageStartTime: Long = 0

    /**
     * Logs delivery_no_stock with every passed product, not only those out of stock. The caller
     * decides which products to pass, and the origin view state supplies the facility id and store
     * name.
     */
    fun firebaseEventDeliveryNoStockDetails(
        products: List<CartProduct>,
        solveliaOriginViewState: SolveliaOriginViewState
    ) {
        // The event name is fixed; the parameters come from getDeliveryNoStockDetails as a HashMap
        // rather than a Bundle.
        shippingAnalyticsRepository.logEventInFirebase(
            "delivery_no_stock",
            getDeliveryNoStockDetails(products, solveliaOriginViewState)
        )
    }

    /**
     * This function collects details regarding no-stock/OOS(Out of stock) products
     * and is passed to firebase event.
     * @param products list of CartProduct
     * @param solveliaOriginViewState Getting picking center and store from here
     */
    private fun getDeliveryNoStockDetails(
        products: List<CartProduct>,
        solveliaOriginViewState: SolveliaOriginViewState
    ): HashMap<String, Any> {
        // Keys are fixed to items, picking_center and store. An empty product list gives an empty
        // items list, and the facility id and store name are passed on as they are.
        return hashMapOf(
            "items" to getProductListItems(products),
            "picking_center" to getPickingCenter(solveliaOriginViewState),
            "store" to getStore(solveliaOriginViewState)
        )
    }

    /**
     * Returns the lowercase tag only when the list holds the exact title "Llega hoy". When called
     * from buildEvar147Data the titles are already cut at their first comma, so "Llega hoy,
     * gratis" arrives as "Llega hoy". Any other list, including an empty one, gives "x", the
     * placeholder used for every absent evar147 field.
     */
    fun checkDeliveryOptionToday(deliveryOptionsList: List<String>): String {
        if (deliveryOptionsList.isNotEmpty() &&
            deliveryOptionsList.contains("Llega hoy")
        ) {
            return "llega hoy"
        }

        return "x"
    }

    /**
     * Same exact-title rule as the today check, for "Llega mañana". The returned tag is the
     * lowercase form with the same accented letter.
     */
    fun checkDeliveryOptionTomorrow(deliveryOptionsList: List<String>): String {
        if (deliveryOptionsList.isNotEmpty() &&
            deliveryOptionsList.contains("Llega ma\u00f1ana")
        ) {
            return "llega ma\u00f1ana"
        }

        return "x"
    }

    /**
     * Tags the product's group as free shipping when its deliveryGroupId is one of the ids in
     * discountTotalDeliveryGroupId. The match is exact string equality on the id.
     */
    fun checkFreeShipping(
        discountTotalDeliveryGroupId: List<String>,
        deliveryGroupId: String
    ): String {
        if (discountTotalDeliveryGroupId.isNotEmpty() &&
            discountTotalDeliveryGroupId.contains(deliveryGroupId)
        ) {
            return "envio gratis"
        }
        return "x"
    }

    /**
     * Only the first promotion whose cartLineId equals the product's line is considered. It counts
     * only if its adjustmentDescription is non-empty, so a match with a null or empty description
     * still gives "x".
     */
    fun checkCartPromotionsAvailable(
        cartPromotions: List<ShippingPromotionDiscounts>,
        cartLineId: String
    ): String {
        // To check promotion is available for a product or not
        val promotionDiscount = cartPromotions.find { it.cartLineId == cartLineId }
        val isPromotionAvailable = promotionDiscount?.adjustmentDescription?.isNotEmpty().orFalse()
        if (cartPromotions.isNotEmpty() && isPromotionAvailable) {
            return "promotion"
        }
        return "x"
    }

    /**
     * Maps the product's warranty flag to "warranty" or "x", the fifth evar147 field.
     */
    fun checkWarrantyAvailableProduct(isWarrantyAvailable: Boolean): String {
        if (isWarrantyAvailable) {
            return "warranty"
        }
        return "x"
    }

    /**
     * Maps the product's service flag to "service" or "x", the sixth and last evar147 field.
     */
    fun checkAdditionalServicesAvailable(isAdditionalServices: Boolean): String {
        if (isAdditionalServices) {
            return "service"
        }
        return "x"
    }

    /**
     * Joins six tags with ":" in a fixed order: today, tomorrow, free shipping, promotion,
     * warranty, service. Example: a product whose group offers only "Llega mañana", sits in a
     * discounted group and has a warranty gives "x:llega mañana:envio gratis:x:warranty:x". Every
     * position is always present, so the value always has five colons.
     */
    private fun buildEvar147Data(
        skuId: String,
        deliveryOptionsList: List<String>,
        discountTotalDeliveryGroupId: List<String>,
        deliveryGroupId: String,
        isWarrantyAvailable: Boolean,
        isAdditionalServices: Boolean,
        cartPromotions: List<ShippingPromotionDiscounts>,
        cartLineId: String
    ): String {
        return StringBuilder().apply {
            val deliveryDayString = checkDeliveryOptionToday(deliveryOptionsList)
            val deliveryTomorrowString = checkDeliveryOptionTomorrow(deliveryOptionsList)
            val deliveryFreeString =
                checkFreeShipping(discountTotalDeliveryGroupId, deliveryGroupId)
            val cartPromotionsString = checkCartPromotionsAvailable(cartPromotions, cartLineId)
            val warrantyString = checkWarrantyAvailableProduct(isWarrantyAvailable)
            val servicesString = checkAdditionalServicesAvailable(isAdditionalServices)
            append(deliveryDayString)
            append(":")
            append(deliveryTomorrowString)
            append(":")
            append(deliveryFreeString)
            append(":")
            append(cartPromotionsString)
            append(":")
            append(warrantyString)
            append(":")
            append(servicesString)
        }.toString()
    }

    /**
     * Maps the clicked delivery type to an event and a click flag. storePickUp gives event281,
     * homeDeliverySpecificDateTime gives event282, homeDeliveryDateRange gives event283, and both
     * express types give event284.
     */
    fun trackDeliveryOptionsSelectionEvent(
        shippingType: String,
        cartProducts: List<CartProduct>
    ) {
        var event = ""
        val data = HashMap<String, Any?>()
        // A type without a branch leaves event empty and sets no click flag.
        when (shippingType) {
            "storePickUp" -> {
                event = "event281"
                data["cc_clic_shipping"] = "1"
            }
            "homeDeliverySpecificDateTime" -> {
                event = "event282"
                data["hd_clic_shipping"] = "1"
            }
            "expressSameDayDelivery",
            "expressDelivery" -> {
                event = "event284"
                data["ex_clic_shipping"] = "1"
            }
            "homeDeliveryDateRange" -> {
                event = "event283"
                data["dr_clic_shipping"] = "1"
            }
        }
        data.putAll(onShippingCommonAnalytics())
        // Every passed cart product is listed, not only those of the clicked type.
        data["productListItems"] = getProductListItems(cartProducts)
        data["cart_id"] = cartId
        data["page_sessionId"] = sessionId
        // With an empty event the payload is built but nothing is sent.
        if (event.isNotEmpty()) {
            shippingAnalyticsRepository.trackAction(
                event,
                "checkout: shipping",
                CheckoutAnalyticsPageName.SHIPPING,
                data
            )
        }
    }

    /**
     * Sends userEvent.action as a shipping-page action whose data is only the common page data,
     * cart_id and page_sessionId.
     */
    fun trackUserEventBasedOn(
        userEvent: ShippingUserEvent,
        isFromSchedulingPage: Boolean = false
    ) {
        // Runs with the current cart id before cartId and sessionId are read into the payload
        // below.
        initPageLoadData(getCartId())
        val eventData = onShippingCommonAnalytics().apply {
            put("cart_id", cartId)
            put("page_sessionId", sessionId)
        }
        shippingAnalyticsRepository.trackAction(
            userEvent.action,
            "checkout: shipping",
            CheckoutAnalyticsPageName.SHIPPING,
            eventData
        )
    }

    /**
     * Logs add_shipping_info with the Bundle from getAddShippingInfoDetails. A null order summary
     * leaves currency and value to their orEmpty fallbacks.
     */
    fun sendAddShippingInfoToFirebase(
        deliveryGroups: List<ShippingEstimateViewState>,
        orderSummaryPrice: OrderSummaryPrice?,
        cartProducts: List<CartProduct>,
        solveliaOrigin: SolveliaOriginViewState
    ) {
        shippingAnalyticsRepository.logEventInFirebase(
            "add_shipping_info",
            getAddShippingInfoDetails(
                deliveryGroups,
                orderSummaryPrice,
                cartProducts,
                solveliaOrigin
            )
        )
    }

    /**
     * Reports shipping alerts for the given products. shipping_alert lists each product as
     * "variantId quantity productName" joined by "|", for example "111 2 Lamp|222 1 Chair". An
     * empty product list gives an empty string.
     */
    fun shippingAlertAnalytics(
        products: List<CartProduct>,
        cartId: String,
        deliveryEstimateErrors: List<Errors>
    ) {
        // The cartId parameter, not the stored one, is passed to initPageLoadData, and this
        // payload carries no cart_id key.
        initPageLoadData(cartId)
        val eventData = HashMap<String, Any?>()
        val listOfProducts: MutableList<String> = ArrayList()
        products.forEach { cartProduct ->
            val sku = cartProduct.cartItemId.variantId
            val quantity = cartProduct.quantity.quantity
            val productName = cartProduct.productName
            listOfProducts.add("$sku $quantity $productName")
        }
        eventData["productListItems"] = getProductListItems(products)
        eventData["shipping_alert"] = listOfProducts.joinToString("|")
        // Takes shippingCommonData directly; its String values fit the Any? map without the copy
        // made by onShippingCommonAnalytics.
        eventData.putAll(shippingCommonData())
        eventData["page_sessionId"] = sessionId

        // Only the first delivery estimate error is reported. With an empty list, both the code
        // and the message come from their unknown-value fallbacks.
        val error = deliveryEstimateErrors.firstOrNull()
        val errorText = "${error?.code.getUnknownBackendErrorCode()}" +
                "|${
                    error?.message.getUnknownBackendErrorMessage()
                }"

        // The same "code|message" text goes under both catalyst_error and shipping_alerts.
        eventData["catalyst_error"] = errorText
        eventData["shipping_alerts"] = errorText

        shippingAnalyticsRepository.trackAction(
            actionName = "shippingAlerts",
            currentPageName = "checkout: shipping",
            pageType = CheckoutAnalyticsPageName.SHIPPING,
            contextData = eventData
        )
    }

    /**
     * Reports the reduce-CFG choice. The event is event290 when deliveryTogether is true and
     * event289 otherwise. It is sent as the action name, as the &&events value and as a key set to
     * "1".
     */
    fun trackReduceCfgSelectionEvent(
        cartProducts: List<CartProduct>,
        deliveryGroups: List<ShippingEstimateViewState>,
        orderSummaryPrice: OrderSummaryPrice?,
        deliveryTogether: Boolean,
        reduceCfgViewState: FAReduceCfgViewState
    ) {
        val eventData = HashMap<String, Any?>()
        eventData["productListItems"] = getProductListItems(cartProducts)
        // Both shipping_totals and deliveryGroups are null when there is no order summary.
        // getShippingTotals receives the cart product count as text.
        eventData["shipping_totals"] = orderSummaryPrice?.let {
            getShippingTotals(it, cartProducts.size.toString())
        }
        eventData["deliveryGroups"] = orderSummaryPrice?.let {
            // Takes the "groups|charge|cfg|advanced" form from getParamShippingGroupsValue.
            getParamShippingGroupsValue(deliveryGroups, it, reduceCfgViewState)
        }
        eventData.putAll(onShippingCommonAnalytics())
        val event = if (deliveryTogether) {
            "event290"
        } else {
            "event289"
        }
        eventData[event] = "1"
        eventData["&&events"] = event
        eventData["cart_id"] = cartId
        eventData["page_sessionId"] = sessionId

        shippingAnalyticsRepository.trackAction(
            actionName = event,
            currentPageName = "checkout: shipping",
            pageType = CheckoutAnalyticsPageName.SHIPPING,
            contextData = eventData
        )
    }

    /**
     * Reports an HTTP failure as catalystError on the shipping page. catalyst_error holds
     * "code|message" from the error that firstNonNull picks, and commerceError2 holds
     * "httpCode|endpoint". No shipping common page data is merged, so seamless is added here
     * directly.
     */
    fun logShippingErrorAnalytics(
        endpoint: String?,
        httpCode: Int?,
        errorBody: List<ErrorBody>?
    ) {
        val analyticMap = HashMap<String, Any?>()

        val errorResponse: ErrorBody? = errorBody?.firstNonNull()

        val code = "${errorResponse?.code.getUnknownBackendErrorCode()}" +
                "|${
                    errorResponse?.message.getUnknownBackendErrorMessage()
                }"
        // A null httpCode becomes the text "null" through Int?.toString before
        // getHttpErrorDefaultValue sees it.
        analyticMap["commerceError2"] =
            "${httpCode.toString().getHttpErrorDefaultValue()}" +
                    "|" +
                    endpoint.getUnknownEndpoint()
        analyticMap["catalyst_error"] = code
        if (featureFlagManager.isSeamlessPaymentEnabled) {
            analyticMap["seamless"] = "true"
        }
        analyticMap["cart_id"] = cartId
        analyticMap["page_sessionId"] = sessionId

        shippingAnalyticsRepository.trackAction(
            actionName = "catalystError",
            currentPageName = "checkout: shipping",
            pageType = CheckoutAnalyticsPageName.SHIPPING,
            contextData = analyticMap
        )
    }

    /**
     * Overload for callers that choose the page name and type. All four parts go into
     * catalyst_error in the order code, endpoint, message, status. The first overload instead puts
     * the endpoint in a separate commerceError2 key.
     */
    fun logShippingErrorAnalytics(
        endpoint: String?,
        status: String?,
        message: String?,
        code: String?,
        currentPageName: String,
        pageType: CheckoutAnalyticsPageName
    ) {
        val analyticMap = HashMap<String, Any?>()

        // Each part passes through its own fallback helper, so null inputs still yield four
        // pipe-separated parts.
        val errorCode = code.getUnknownBackendErrorCode()
        val endPoint = endpoint.getUnknownEndpoint()
        val errorMessage = message.getUnknownBackendErrorMessage()
        val error = status.getValueOrDefaultX()

        analyticMap["catalyst_error"] =
            StringBuilder().run {
                append(errorCode)
                append("|")
                append(endPoint)
                append("|")
                append(errorMessage)
                append("|")
                append(error)
            }.toString()

        if (featureFlagManager.isSeamlessPaymentEnabled) {
            analyticMap["seamless"] = "true"
        }
        analyticMap["cart_id"] = cartId
        analyticMap["page_sessionId"] = sessionId

        shippingAnalyticsRepository.trackAction(
            actionName = "catalystError",
            currentPageName = currentPageName,
            pageType = pageType,
            contextData = analyticMap
        )
    }

    /**
     * Reports opening the shipping page as the shipping trackEvent, then logs the preselection
     * event when it applies. Per-product data, option counts, alerts and the promo id are always
     * set. deliveryGroups and costoenvio are set only when isDeliveryTotalAnalyticsCallRequired is
     * true. DalneRo is set only when isPromotionAnalyticsCallRequired is true and promotions
     * exist.
     */
    fun onOpenShipping(
        isSingleGroup: Boolean,
        isFromSchedulingPage: Boolean,
        cartId: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        deliveryGroups: List<ShippingEstimateViewState>,
        orderSummaryPrice: OrderSummaryPrice?,
        promotion: List<TotalPromotions>,
        promoID: String,
        isDeliveryTotalAnalyticsCallRequired: Boolean,
        isPromotionAnalyticsCallRequired: Boolean,
        reduceCfgViewState: FAReduceCfgViewState,
        deliveryOptionsList: List<ShippingDeliveryOption>,
        splitProductsList: List<SellerSplitProduct>,
        cartPromotions: List<ShippingPromotionDiscounts>,
        discountTotalDeliveryGroupId: List<String>,
        shippingCategoriesToPreselectCc: ShippingCategoriesToPreselectCc
    ) {
        val eventData = HashMap<String, Any?>()
        // The cartId parameter shadows the stored one here, so both initPageLoadData and the
        // cart_id below use the value passed in.
        initPageLoadData(cartId)

        // Arriving from the scheduling page drops event12; event64 and event65 are always listed.
        val eventDataValue = if (isFromSchedulingPage) {
            "event64,event65"
        } else {
            "event12,event64,event65"
        }
        // Example: from the scheduling page the list is getSerialId1("event4") followed by
        // ",event64,event65".
        val eventIf = getSerialId1("event4") + "," + eventDataValue

        // This is read before startScreenTimeTrack below resets the start, so it measures time
        // since the previous recorded start. Before any recorded start it starts here.
        if (pageStartTime == 0L) startScreenTimeTrack()
        // Example: a previous start at 10000 ms and a current time of 13500 ms give "3500". On the
        // first open the start was taken just above, so the value is near 0.
        eventData["time_shipping"] = timeScheduling()
        eventData["&&events"] = eventIf
        // getShippingTotals receives the cart product count as text; without an order summary the
        // value is null.
        eventData["shipping_totals"] = orderSummaryPrice?.let {
            getShippingTotals(
                orderSummaryPrice = it,
                skuiCount = cartProducts.size.toString()
            )
        }
        // getShippingAndProducts catches any exception and returns an empty list, so a malformed
        // group empties productListItems instead of failing the event.
        eventData["productListItems"] =
            getShippingAndProducts(
                deliveryGroups,
                cartProducts,
                deliveryOptionsList,
                splitProductsList,
                cartPromotions,
                discountTotalDeliveryGroupId
            )
        // Lists the typeFA of every price entry joined by "|", or null without an order summary or
        // price list.
        eventData["cart_summary"] =
            getShippingPriceType(orderSummaryPrice)
        // shipping_promo is the promoID exactly as passed.
        eventData["shipping_alerts"] = getCartAlerts(cartAlerts)
        eventData["shipping_promo"] = promoID
        if (isDeliveryTotalAnalyticsCallRequired) {
            eventData["deliveryGroups"] =
                orderSummaryPrice?.let {
                    getParamShippingGroupsValue(deliveryGroups, it, reduceCfgViewState)
                }
            // costoenvio is the charge alone. deliveryGroups carries the same charge with the
            // group count before it and the CFG and grouping values after it.
            eventData["costoenvio"] =
                orderSummaryPrice?.let { getShippingCost(it) }
        }
        if (isPromotionAnalyticsCallRequired && promotion.isNotEmpty()) {
            // Value is "count|types|references" from getPromotionData.
            eventData["DalneRo"] = getPromotionData(promotion)
        }

        // Holds the average options-per-group string, for example "1CC|0.5EX|0HD|1.5DR".
        eventData["deliveryOptions"] = getDeliveryOptions(deliveryGroups)
        // Adds evar178 and evar177 only while the preselection experiment is on; otherwise it
        // merges an empty map.
        eventData.putAll(
            shippingCategoriesToPreselectCcEnabledValues(
                shippingCategoriesToPreselectCc,
                deliveryGroups.any { it.selectedByCategoryConfig }
            )
        )
        eventData.putAll(onShippingCommonAnalytics())
        eventData["cart_id"] = cartId
        eventData["page_sessionId"] = sessionId
        // Resets the start after time_shipping was read, so the next open reports the time since
        // this one.
        startScreenTimeTrack()
        shippingAnalyticsRepository.trackEvent(
            eventName = "shipping",
            currentPageName = "checkout: shipping",
            pageType = CheckoutAnalyticsPageName.SHIPPING,
            contextData = eventData
        )
        // Runs after the tracked event. It logs only when delivery totals are required and the
        // experiment is on.
        logCcPreselectionLogicEnabledEventInFirebase(
            isDeliveryTotalEnabled = isDeliveryTotalAnalyticsCallRequired,
            shippingCategoriesToPreselectCc = shippingCategoriesToPreselectCc
        )
    }

    /**
     * Reports removal of a delivery group as event118. Each product of the removed group
     * contributes its event76 quantity and event77 line total through getShippingDeleteProducts.
     */
    fun onItemRemovedCart(
        removedGroup: ShippingEstimateViewState,
        deliveryGroups: List<ShippingEstimateViewState>?
    ) {
        val eventData = hashMapOf<String, Any?>().apply {
            // The events list is getSerialId1("event4") followed by ",event118,event76,event77".
            val eventToTrack = getSerialId1("event4") + ",event118,event76,event77"

            put("&&events", eventToTrack)
            put("productListItems", getShippingProductList(removedGroup))
            // Holds the size of the passed list as text, with orEmpty covering a null list.
            put("deliveryGroups", deliveryGroups?.size.orEmpty().toString())
            putAll(onShippingCommonAnalytics())
            put("cart_id", cartId)
            put("page_sessionId", sessionId)
        }

        shippingAnalyticsRepository.trackAction(
            actionName = "event118",
            currentPageName = "checkout: shipping",
            pageType = CheckoutAnalyticsPageName.SHIPPING,
            contextData = eventData
        )
    }

    /**
     * Counts the options of all groups by type, then reports each count divided by the number of
     * groups, in CC, EX, HD, DR order. Example: 2 groups holding 2 pickup, 1 express, 0
     * specific-time and 3 date-range options give "1CC|0.5EX|0HD|1.5DR". With no groups every
     * count stays 0 and the result is "0CC|0EX|0HD|0DR", with no division performed.
     */
    private fun getDeliveryOptions(shippingEstimateViewStates: List<ShippingEstimateViewState>): String {
        var ccCount = 0
        var densityCount = 0
        var drCount = 0
        var hdCount = 0
        val deliveryOptionsList = mutableListOf<DeliveryOption>()

        // The loop gathers options from every group, selected or not.
        if (shippingEstimateViewStates.isNotEmpty()) {
            val noOfShippingGroup = shippingEstimateViewStates.size
            for (i in 0 until noOfShippingGroup) {
                deliveryOptionsList.addAll(shippingEstimateViewStates[i].deliveryOptions)
            }
        }

        deliveryOptionsList.forEach {
            // Every collected option is cast to DeliveryMethodViewState, so each group's
            // deliveryOptions must hold only that type here. getShippingAndProducts and
            // getTimeSlot instead skip other types.
            val deliveryMethodViewState = it as DeliveryMethodViewState
            // expressDelivery and expressSameDayDelivery both count as EX. Types without a branch
            // are not counted.
            when (deliveryMethodViewState.deliveryType) {
                "storePickUp" -> ccCount += 1
                "expressDelivery",
                "expressSameDayDelivery" -> densityCount += 1
                "homeDeliveryDateRange" -> drCount += 1
                "homeDeliverySpecificDateTime" -> hdCount += 1
            }
        }

        return StringBuilder().run {
            append(getDeliveryOptionsCountCC(shippingEstimateViewStates.size, ccCount))
            append(getDeliveryOptionsCountEX(shippingEstimateViewStates.size, densityCount))
            append(getDeliveryOptionsCountHD(shippingEstimateViewStates.size, hdCount))
            append(getDeliveryOptionsCountDR(shippingEstimateViewStates.size, drCount))
            toString()
        }
    }

    /**
     * Returns an Int when the count divides evenly by the number of groups. Otherwise it returns
     * the quotient rounded up to two decimals, as text. Example: 5 options over 3 groups is
     * 1.666..., which CEILING formats as "1.67"; 4 options over 2 groups give the Int 2. When
     * called from getDeliveryOptions the group count is never 0 here.
     */
    private fun getDeliveryOptionsCount(
        shippingMethodsSize: Int,
        shippingMethodSize: Int
    ): Any {
        return if (shippingMethodSize % shippingMethodsSize == 0) {
            shippingMethodSize / shippingMethodsSize
        } else {
            var avg: String
            DecimalFormat("#.##").also { df ->
                df.roundingMode = RoundingMode.CEILING
                avg = df.format(shippingMethodSize.toDouble() / shippingMethodsSize)
            }
            // DecimalFormat uses the default locale's decimal separator, so a result such as
            // "1,67" is turned into "1.67".
            avg.replace(",", ".")
        }
    }

    /**
     * Counts above 1, and any count with more than one group, are averaged. Only a single group
     * with 0 or 1 options prints the raw count, which is the same as dividing by 1. Example: 1
     * pickup option over 2 groups gives "0.5CC|".
     */
    private fun getDeliveryOptionsCountCC(
        shippingEstimateViewStatesSize: Int,
        shippingMethodSize: Int
    ) = if (shippingMethodSize > 1) {
        "${getDeliveryOptionsCount(shippingEstimateViewStatesSize, shippingMethodSize)}CC|"
    } else {
        if (shippingEstimateViewStatesSize > 1) {
            "${getDeliveryOptionsCount(shippingEstimateViewStatesSize, shippingMethodSize)}CC|"
        } else {
            "${shippingMethodSize}CC|"
        }
    }

    /**
     * Same rule as the CC variant, labelled EX for the express count.
     */
    private fun getDeliveryOptionsCountEX(
        shippingEstimateViewStatesSize: Int,
        shippingMethodSize: Int
    ) = if (shippingMethodSize > 1) {
        "${getDeliveryOptionsCount(shippingEstimateViewStatesSize, shippingMethodSize)}EX|"
    } else {
        if (shippingEstimateViewStatesSize > 1) {
            "${getDeliveryOptionsCount(shippingEstimateViewStatesSize, shippingMethodSize)}EX|"
        } else {
            "${shippingMethodSize}EX|"
        }
    }

    /**
     * Same rule, labelled DR. It has no trailing pipe because getDeliveryOptions appends it last.
     */
    private fun getDeliveryOptionsCountDR(
        shippingEstimateViewStatesSize: Int,
        shippingMethodSize: Int
    ) = if (shippingMethodSize > 1) {
        "${getDeliveryOptionsCount(shippingEstimateViewStatesSize, shippingMethodSize)}DR"
    } else {
        if (shippingEstimateViewStatesSize > 1) {
            "${getDeliveryOptionsCount(shippingEstimateViewStatesSize, shippingMethodSize)}DR"
        } else {
            "${shippingMethodSize}DR"
        }
    }

    /**
     * Same rule, labelled HD and ending with a pipe because DR follows it.
     */
    private fun getDeliveryOptionsCountHD(
        shippingEstimateViewStatesSize: Int,
        shippingMethodSize: Int
    ) = if (shippingMethodSize > 1) {
        "${getDeliveryOptionsCount(shippingEstimateViewStatesSize, shippingMethodSize)}HD|"
    } else {
        if (shippingEstimateViewStatesSize > 1) {
            "${getDeliveryOptionsCount(shippingEstimateViewStatesSize, shippingMethodSize)}HD|"
        } else {
            "${shippingMethodSize}HD|"
        }
    }

    /**
     * Collects the titles of options belonging to deliveryGroupId. Each title is rendered from
     * HTML to plain text and cut at its first comma, so "Llega hoy, gratis" becomes "Llega hoy".
     * With exactly one group the passed options are searched. With any other count, including 0,
     * the options gathered from all split products are searched instead.
     */
    private fun getDeliveryOptionsList(
        deliveryGroupId: String?,
        deliveryOptionsList: List<ShippingDeliveryOption>,
        deliveryGroupsSize: Int,
        splitProductsList: List<SellerSplitProduct>
    ): List<String> {
        val prepareDeliveryOptionsList = mutableListOf<String>()

        // For multiple delivery groups, we need to fetch all the delivery options from splitProducts
        val combinedDeliveryOptionsList = if (deliveryGroupsSize != 1) {
            getDeliveryOptionsListFromSplitProducts(splitProductsList)
        } else {
            deliveryOptionsList
        }

        combinedDeliveryOptionsList.forEach {
            // Groups are matched by id equality, so options of other groups in the combined list
            // are ignored.
            if (it.deliveryGroupId == deliveryGroupId) {
                prepareDeliveryOptionsList.add(
                    it.deliveryOptionTitle.toHtmlSpanned().toString().split(",")[0]
                )
            }
        }

        return prepareDeliveryOptionsList.toList()
    }

    /**
     * Flattens the shippingDeliveryOptions of every split product into one list, keeping product
     * order and any duplicates.
     */
    private fun getDeliveryOptionsListFromSplitProducts(
        splitProductsList: List<SellerSplitProduct>
    ): MutableList<ShippingDeliveryOption> {
        // Prepare a single list of deliveryOptions from all the splitProducts
        val combinedDeliveryOptionsList = mutableListOf<ShippingDeliveryOption>()
        splitProductsList.forEach {
            combinedDeliveryOptionsList.addAll(it.shippingDeliveryOptions)
        }

        return combinedDeliveryOptionsList
    }

    /**
     * Returns "groups|charge|cfg|advanced", for example "2|0|entregaRegular|false".
     */
    private fun getParamShippingGroupsValue(
        deliveryGroups: List<ShippingEstimateViewState>,
        totalOrderSummaryPrice: OrderSummaryPrice,
        fReduceCfgViewState: FAReduceCfgViewState
    ): String {
        val eventValue = getShippingDeliveryTotal(deliveryGroups, totalOrderSummaryPrice)
        val configShipping = getValueCfgShipping(fReduceCfgViewState)
        // The last part is true when any group has advancedPostGrouping, and false for an empty
        // list.
        val advancedPostGrouping =
            deliveryGroups.any { it.advancedPostGrouping }.toString()
        return "$eventValue|$configShipping|$advancedPostGrouping"
    }

    /**
     * function to capture the value in {evar151} analytics functionality.
     * @return value for event
     */
    private fun getEvar151(
        deliveryMethod: String,
        deliveryDaySelected: String,
        shippingCost: String,
        storeId: String
    ): String {
        // Produces "method:day:cost:storeId", with only the cost passed through replaceDollarDot.
        // A pickup with store 42 ends in ":42", and the other methods end with an empty store
        // after the last colon.
        val analyticValue =
            "$deliveryMethod:$deliveryDaySelected:${shippingCost.replaceDollarDot(countryCode)}" +
                ":$storeId"
        return analyticValue
    }

    /**
     * Copies the common data into an Any?-valued map so callers can add values of any type to it.
     */
    private fun onShippingCommonAnalytics(): HashMap<String, Any?> {
        val eventData = HashMap<String, Any?>().apply {
            putAll(
                shippingCommonData()
            )
        }
        return eventData
    }

    /**
     * The key comes from getPageKey, which depends on the marketplace checkout flag, and its value
     * is always "shipping". seamless is present only while seamless payment is enabled.
     */
    private fun shippingCommonData(): HashMap<String, String> {
        val eventData = HashMap<String, String>().apply {
            this[getPageKey(featureFlagManager.isMarketPlaceCheckoutEnabled)] = "shipping"
            if (featureFlagManager.isSeamlessPaymentEnabled) {
                this["seamless"] = "true"
            }
        }
        return eventData
    }

    /**
     * Sending start time to pre-defined function
     * for checking the time calculation.
     */
    private fun startScreenTimeTrack() {
        // onOpenShipping calls this after reading time_shipping, and also before the read when no
        // start has been recorded yet.
        pageStartTime = systemUtilHelper.systemCurrentTimeMillis()
    }

    /**
     * Milliseconds elapsed since the shipping page start time was recorded.
     */
    private fun timeScheduling(): String {
        // Example: a start of 10000 and a current time of 12500 give "2500". With pageStartTime
        // still 0 the result would be the raw clock reading, which is why onOpenShipping records a
        // start first.
        return (systemUtilHelper.systemCurrentTimeMillis() - pageStartTime).toString()
    }

    /**
     * Returns "count|types|references", with the types and the references each joined by ":". The
     * count is the number of promotions, but null types or references are skipped. So two
     * promotions, one lacking a type, give "2|T1|R1:R2".
     */
    private fun getPromotionData(promotionData: List<TotalPromotions>): String {
        val promoDetails = ArrayList<String?>()
        val discountType = ArrayList<String?>()
        val numOfAppliedPromos = promotionData.size
        for (i in promotionData.indices) {
            promotionData[i].adjustmentType?.let { discountType.add(it) }
            promotionData[i].adjustmentReference?.let { promoDetails.add(it) }
        }
        return StringBuilder().run {
            append(numOfAppliedPromos)
            append("|")
            append(discountType.joinToString(":"))
            append("|")
            append(promoDetails.joinToString(":"))
            toString()
        }
    }

    /**
     * Takes the first listed price, or null when there is none; the currency and value helpers
     * then fall back through orEmpty.
     */
    private fun getShippingProductPrice(product: ShippingProductViewState) =
        product.prices.firstOrNull()

    private fun getShippingPriceType(totalOrderSummaryPrice: OrderSummaryPrice?) =
        totalOrderSummaryPrice?.totalPriceList?.joinToString("|") {
            it.typeFA.toString()
        }

    /**
     * Cart Health Analytics Currency captured.
     * From total amount details to sent as Firebase currency parameter.
     */
    private fun getAddShippingInfoCurrency(totalOrderSummaryPrice: OrderSummaryPrice?) =
        getTotalShippingPriceFrom(totalOrderSummaryPrice)?.analyticsShippingPriceData?.currency.orEmpty()

    /**
     * Cart Health Analytics Value captured.
     * From total amount details to sent as Firebase value parameter.
     */
    private fun getAddShippingInfoValue(totalOrderSummaryPrice: OrderSummaryPrice?) =
        getTotalShippingPriceFrom(totalOrderSummaryPrice)?.analyticsShippingPriceData?.value.orEmpty()

    /**
     * Finds the entry whose typeFA is TOTAL. Returns null when the summary, its list or such an
     * entry is missing.
     */
    private fun getTotalShippingPriceFrom(totalOrderSummaryPrice: OrderSummaryPrice?) =
        totalOrderSummaryPrice?.totalPriceList?.find { it.typeFA == FAShippingPriceType.TOTAL }

    /**
     * Applies replaceDollarDot to the DELIVERY_TOTAL formatted price and returns an empty string
     * when that entry or its price is missing.
     */
    private fun getTotalDeliveryPriceWithoutFormat(
        totalOrderSummaryPrice: OrderSummaryPrice
    ): String {
        return totalOrderSummaryPrice.totalPriceList
            ?.firstOrNull { it.typeFA == FAShippingPriceType.DELIVERY_TOTAL }?.formattedPrice
            ?.replaceDollarDot(countryCode).orEmpty()
    }

    /**
     * Builds "<number of groups>|<delivery charge>" for deliveryGroups.
     * - If both the delivery total and the shipping discount are present,
     *   the charge left after the discount is used ({0} when it is blank).
     * - Otherwise the unformatted delivery total is used, or {0} when missing.
     */
    private fun getShippingDeliveryTotal(
        deliveryGroups: List<ShippingEstimateViewState>,
        totalOrderSummaryPrice: OrderSummaryPrice
    ): String {
        val deliveryGroupSize = deliveryGroups.size.orEmpty().toString()
        val totalPrice = totalOrderSummaryPrice.totalPriceList
            ?.firstOrNull {
                it.typeFA == FAShippingPriceType.DELIVERY_TOTAL
            }?.formattedPrice
        val totalDiscountPrice = totalOrderSummaryPrice.totalPriceList
            ?.firstOrNull {
                it.typeFA == FAShippingPriceType.SHIPPING_DISCOUNT
            }?.formattedPrice

        // The discount path needs both prices to be non-empty. A total with no discount entry
        // falls to the else branch, which reports the total through
        // getTotalDeliveryPriceWithoutFormat.
        return if (!totalDiscountPrice.isNullOrEmpty() && !totalPrice.isNullOrEmpty()) {
            val deliveryCharge = ShippingUtils.getDeliveryCharge(
                totalPrice,
                totalDiscountPrice,
                countryCode,
                cartHelper
            )
            // An empty charge from ShippingUtils.getDeliveryCharge is reported as 0, so with 3
            // groups the value is "3|0".
            if (deliveryCharge == "") {
                "$deliveryGroupSize|0"
            } else {
                deliveryGroupSize +
                    "|" +
                    deliveryCharge.replaceDollarDot(countryCode)
            }
        } else {
            // Example: 2 groups and no DELIVERY_TOTAL entry give "2|0".
            val totalPriceWithoutFormat =
                getTotalDeliveryPriceWithoutFormat(totalOrderSummaryPrice)
            if (totalPriceWithoutFormat.isNotEmpty()) {
                deliveryGroupSize +
                    "|" +
                    totalPriceWithoutFormat
            } else {
                "$deliveryGroupSize|0"
            }
        }
    }

    /**
     * Returns the text "null" unless isReduceCFGEnabledFromRC and showMultiTab are both true. In
     * that case deliveryTogether picks "entregaRegular"; otherwise the value is "entregaRápida".
     */
    private fun getValueCfgShipping(fReduceCfgViewState: FAReduceCfgViewState): String {
        var deliveryOption = "null"
        if (fReduceCfgViewState.isReduceCFGEnabledFromRC) {
            if (fReduceCfgViewState.showMultiTab) {
                deliveryOption = if (fReduceCfgViewState.deliveryTogether) {
                    "entregaRegular"
                } else if (!fReduceCfgViewState.deliveryTogether) {
                    "entregaR\u00e1pida"
                } else {
                    "null"
                }
            }
        }
        return deliveryOption
    }

    /**
     * Builds the value for costoenvio.
     * - If both the delivery total and the shipping discount are present,
     *   the charge left after the discount is used ({0} when it is blank).
     * - Otherwise the unformatted delivery total is used, or {0} when missing.
     */
    private fun getShippingCost(totalOrderSummaryPrice: OrderSummaryPrice): String {
        val totalPrice = totalOrderSummaryPrice.totalPriceList
            ?.firstOrNull {
                it.typeFA == FAShippingPriceType.DELIVERY_TOTAL
            }?.formattedPrice
        val totalDiscountPrice = totalOrderSummaryPrice.totalPriceList
            ?.firstOrNull {
                it.typeFA == FAShippingPriceType.SHIPPING_DISCOUNT
            }?.formattedPrice

        // Uses the same selection as getShippingDeliveryTotal. For equal input, that method
        // returns the group count, a pipe, and this value.
        return if (!totalDiscountPrice.isNullOrEmpty() && !totalPrice.isNullOrEmpty()) {
            val deliveryCharge = ShippingUtils.getDeliveryCharge(
                totalPrice,
                totalDiscountPrice,
                countryCode,
                cartHelper
            )
            if (deliveryCharge == "") {
                "0"
            } else {
                deliveryCharge.replaceDollarDot(countryCode)
            }
        } else {
            val totalPriceWithoutFormat =
                getTotalDeliveryPriceWithoutFormat(totalOrderSummaryPrice)
            totalPriceWithoutFormat.ifEmpty { "0" }
        }
    }

    /**
     * With exactly one group, its shippingDay is returned, or null when it is empty. With any
     * other count, including 0, non-empty days are de-duplicated. Two or more distinct days give
     * "multiple shipping days", one gives that day, and none gives null. Example: days "A", "" and
     * "A" collapse to "A".
     */
    private fun getShippingDay(deliveryGroups: List<ShippingEstimateViewState>): String? {
        return if (deliveryGroups.size == 1) {
            if (deliveryGroups.firstOrNull()?.shippingDay?.isEmpty().orFalse()) {
                null
            } else {
                deliveryGroups.firstOrNull()?.shippingDay
            }
        } else {
            val shippingDays = deliveryGroups.map { it.shippingDay }
            shippingDays
                .filter { it.isNotEmpty() }
                .distinct()
                .let {
                    if (it.size > 1) {
                        "multiple shipping days"
                    } else {
                        it.firstOrNull()
                    }
                }
        }
    }

    private fun getAddShippingInfoDetails(
        deliveryGroups: List<ShippingEstimateViewState>,
        totalOrderSummaryPrice: OrderSummaryPrice?,
        products: List<CartProduct>,
        solveliaOriginViewState: SolveliaOriginViewState
    ): Bundle {
        // Builds the Bundle for add_shipping_info. checkout_type is always "Regular", while
        // shipping_day, date_description and time_slot may be null.
        return bundleOf(
            "shipping_tier" to getAddShippingInfoShippingTier(deliveryGroups),
            "currency" to getAddShippingInfoCurrency(totalOrderSummaryPrice),
            "value" to getAddShippingInfoValue(totalOrderSummaryPrice),
            "checkout_type" to "Regular",
            "shipping_day" to
                getShippingDay(deliveryGroups),
            "items" to
                getAddShippingInfoItems(deliveryGroups),
            "date_description" to getSavedSlotDate(deliveryGroups),
            "picking_center" to getPickingCenter(solveliaOriginViewState),
            "time_slot" to getTimeSlot(deliveryGroups)
        )
    }

    /**
     * Builds one Bundle per product across all groups, in group order, so a product listed in two
     * groups appears twice. quantity is quantityNumber parsed as a Double, with orEmpty covering
     * text that is not a number.
     */
    private fun getAddShippingInfoItems(deliveryGroups: List<ShippingEstimateViewState>): List<Bundle> {
        val products = mutableListOf<ShippingProductViewState>()
        deliveryGroups.forEach { products.addAll(it.products) }

        return products.map {
            bundleOf(
                "item_id" to it.productId,
                "item_name" to it.displayName,
                "affiliation" to it.sellerId,
                "item_variant" to it.variantId,
                "item_brand" to it.brandName,
                "currency" to getShippingProductPriceCurrency(it),
                "price" to getShippingProductPriceValue(it),
                "quantity" to it.quantityNumber.toDoubleOrNull().orEmpty()
            )
        }
    }

    private fun getShippingProductPriceValue(product: ShippingProductViewState) =
        getShippingProductPrice(product)?.analyticsShippingPriceData?.value.orEmpty()

    private fun getShippingProductPriceCurrency(product: ShippingProductViewState) =
        getShippingProductPrice(product)?.analyticsShippingPriceData?.currency.orEmpty()

    /**
     * For each group, maps the deliveryType of its first selected DeliveryMethodViewState and
     * joins the groups with " :: ". Example: "STORE_PICK_UP :: HOME_DELIVERY_EXPRESS". A group
     * with no selected option contributes an empty part, since an empty type maps to itself.
     */
    private fun getAddShippingInfoShippingTier(
        deliveryGroups: List<ShippingEstimateViewState>
    ): String {
        return deliveryGroups
            .joinToString(" :: ") {
                getMappedDeliveryType(
                    it.deliveryOptions
                        .filterIsInstance<DeliveryMethodViewState>()
                        .firstOrNull { option -> option.isSelected }
                        ?.deliveryType.orEmpty()
                )
            }
    }

    private fun getShippingProductList(
        removedGroup: ShippingEstimateViewState
    ): List<HashMap<String, Any?>> {
        // Builds one map per product of the removed group, in the group's order.
        return removedGroup.products.map { getShippingDeleteProducts(it) }
    }

    /**
     * event76 is the quantity as given, and event77 is the unit price times the quantity. Example:
     * a first price of "19990" after replaceDollarDot and a quantity of "2" give 39980.0. A price
     * that does not parse counts as 0.
     */
    private fun getShippingDeleteProducts(product: ShippingProductViewState): HashMap<String, Any?> {
        val productData = HashMap<String, Any?>()
        productData["name"] = product.displayName
        productData["productId"] = product.productId
        productData["categoryID"] = product.globalCategory
        productData["SKU"] = product.variantId
        productData["event76"] = product.quantityNumber
        // quantityNumber must hold a whole number for toInt, and prices must be non-empty for
        // first().
        val quantity = product.quantityNumber.toInt().toDouble()
        productData["event77"] = product.prices.first().formattedPrice
            .replaceDollarDot(countryCode).toDoubleOrNull().orZero() * quantity

        return productData
    }

    /**
     * Applies the same line-total rule as getShippingDeleteProducts under event64 and event65.
     * Both ID keys are set to getSerialId2 of the product id.
     */
    private fun getShippingSerialId2(product: ShippingProductViewState): HashMap<String, Any?> {
        val productData = HashMap<String, Any?>()
        productData["event64"] = product.quantityNumber
        productData["event64ID"] =
            getSerialId2(product.productId)
        val quantity = product.quantityNumber.toInt().toDouble()
        productData["event65"] = product.prices.first().formattedPrice
            .replaceDollarDot(countryCode).toDoubleOrNull().orZero() * quantity
        productData["event65ID"] =
            getSerialId2(product.productId)
        return productData
    }

    /**
     * Builds productListItems for onOpenShipping: one map per shipping product that has a cart
     * product with the same variantId, in group then product order. Unmatched products are
     * skipped. Any exception, such as an empty schedule or price list or a schedule of another
     * type, discards all maps and returns an empty list.
     */
    private fun getShippingAndProducts(
        deliveryGroups: List<ShippingEstimateViewState>,
        products: List<CartProduct>,
        deliveryOptionsList: List<ShippingDeliveryOption>,
        splitProductsList: List<SellerSplitProduct>,
        cartPromotions: List<ShippingPromotionDiscounts>,
        discountTotalDeliveryGroupId: List<String>
    ): List<HashMap<String, Any?>> {
        return try {
            val productsData = mutableListOf<HashMap<String, Any?>>()
            deliveryGroups.forEach { deliveryGroup ->
                deliveryGroup.products.forEach { shippingProduct ->
                    products.find { item ->
                        item.cartItemId.variantId == shippingProduct.variantId
                    }?.let { cartProduct ->
                        val productData = HashMap<String, Any?>()
                        // The putAll order decides which value wins if buildAndProducts and the
                        // serial-id fields share a key.
                        productData.putAll(buildAndProducts(cartProduct))
                        productData.putAll(getShippingSerialId2(shippingProduct))
                        // eVar150 is the id of the group the product is listed under.
                        val shippingGroupValue = deliveryGroup.deliveryGroupId
                        // EVAR147 data preparation for each product
                        // Example : llega hoy:x:envio gratis:promotion:warranty:service
                        val evar147 =
                            buildEvar147Data(
                                shippingProduct.variantId,
                                getDeliveryOptionsList(
                                    deliveryGroup.deliveryGroupId,
                                    deliveryOptionsList,
                                    deliveryGroups.size,
                                    splitProductsList
                                ),
                                discountTotalDeliveryGroupId,
                                deliveryGroup.deliveryGroupId,
                                shippingProduct.isWarrantyAvailable,
                                shippingProduct.isServiceAvailable,
                                cartPromotions,
                                shippingProduct.cartLineId
                            )
                        // eVar161: one "<type> <days> <charge>" entry per delivery option
                        val eventValue = mutableListOf<String>()

                        // Covers every DeliveryMethodViewState of the group, selected or not, and
                        // reads only the first schedule of each. Each entry starts with the last
                        // five characters of the type: "ickUp" for storePickUp, "Range" for
                        // homeDeliveryDateRange, "eTime" for homeDeliverySpecificDateTime and
                        // "ivery" for expressDelivery. expressSameDayDelivery and other types add
                        // nothing.
                        deliveryGroup.deliveryOptions.forEach { delivery ->
                            val deliveryOption = delivery as? DeliveryMethodViewState ?: return@forEach
                            deliveryOption.deliveryType?.let { type ->
                                when (type) {
                                    "NOVIOS" -> {
                                        // first() throws on an empty schedule list, and the cast
                                        // throws on another schedule type; either one ends in the
                                        // catch below.
                                        deliveryOption.deliveryDaySchedules?.first()
                                            ?.let { schedule ->
                                                (schedule as DeliveryExpressSchedule).yyyymmdd
                                            }?.let { captureDate ->
                                                val deliveryDaySelected =
                                                    ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                eventValue.add(
                                                    "${type.takeLast(5)} $deliveryDaySelected " +
                                                        deliveryOption.deliveryCharge.replaceDollarDot(countryCode)
                                                )
                                            }
                                    }
                                    "storePickUp" -> {
                                        // Takes the first non-null store of the first non-null
                                        // pickup option. Pickup entries always end in "gratis"
                                        // instead of the charge.
                                        val store = (deliveryOption.deliveryDaySchedules?.firstNonNull()
                                            as DeliveryPickupOption?)
                                            ?.stores?.firstNonNull()
                                        val storeId = store?.storeId ?: "$store"

                                        // A first slot without a date adds no pickup entry.
                                        store?.deliverySlots?.first()
                                            ?.takeIf { it.date != null }
                                            ?.yyyymmdd
                                            ?.let { captureDate ->
                                                val deliveryDaySelected =
                                                    ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                eventValue.add(
                                                    "${type.takeLast(5)} $deliveryDaySelected gratis"
                                                )
                                            }
                                    }
                                    "homeDeliverySpecificDateTime" -> {
                                        // Specific date-time schedules are DeliveryMonthDayTime
                                        // and use their date. The other schedule-based types read
                                        // DeliveryExpressSchedule.
                                        deliveryOption.deliveryDaySchedules?.first()
                                            ?.let { schedule ->
                                                (schedule as DeliveryMonthDayTime).date
                                            }?.let { captureDate ->
                                                val deliveryDaySelected =
                                                    ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                eventValue.add(
                                                    "${type.takeLast(5)} $deliveryDaySelected " +
                                                        deliveryOption.deliveryCharge.replaceDollarDot(countryCode)
                                                )
                                            }
                                    }
                                    "homeDeliveryDateRange" -> {
                                        // Date ranges use fromDate, where the other express-style
                                        // types use yyyymmdd.
                                        deliveryOption.deliveryDaySchedules?.first()
                                            ?.let { schedule ->
                                                (schedule as DeliveryExpressSchedule).fromDate
                                            }?.let { captureDate ->
                                                val deliveryDaySelected =
                                                    ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                eventValue.add(
                                                    "${type.takeLast(5)} $deliveryDaySelected " +
                                                        deliveryOption.deliveryCharge.replaceDollarDot(countryCode)
                                                )
                                            }
                                    }
                                    "SOFT_GOOD" -> {
                                        deliveryOption.deliveryDaySchedules
                                            ?.first()
                                            ?.let { schedule ->
                                                (schedule as DeliveryExpressSchedule).yyyymmdd
                                            }?.let { captureDate ->
                                                val deliveryDaySelected =
                                                    ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                eventValue.add(
                                                    "${type.takeLast(5)} $deliveryDaySelected " +
                                                        deliveryOption.deliveryCharge.replaceDollarDot(countryCode)
                                                )
                                            }
                                    }
                                    "expressDelivery" -> {
                                        deliveryOption.deliveryDaySchedules
                                            ?.first()
                                            ?.let { schedule ->
                                                (schedule as DeliveryExpressSchedule).yyyymmdd
                                            }?.let { captureDate ->
                                                val deliveryDaySelected =
                                                    ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                eventValue.add(
                                                    "${type.takeLast(5)} $deliveryDaySelected " +
                                                        deliveryOption.deliveryCharge.replaceDollarDot(countryCode)
                                                )
                                            }
                                    }
                                    "DONATION" -> {
                                        deliveryOption.deliveryDaySchedules?.first()
                                            ?.let { schedule ->
                                                (schedule as DeliveryExpressSchedule).yyyymmdd
                                            }?.let { captureDate ->
                                                val deliveryDaySelected =
                                                    ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                eventValue.add(
                                                    "${type.takeLast(5)} $deliveryDaySelected " +
                                                        deliveryOption.deliveryCharge.replaceDollarDot(countryCode)
                                                )
                                            }
                                    }
                                }
                            }
                        }

                        // Entries are joined with ":", for example "ickUp <days> gratis:ivery
                        // <days> <charge>". With no usable option, eVar161 is empty.
                        val evar161 =
                            eventValue
                                .joinToString(":")
                        productData["evar147"] = evar147
                        productData["eVar150"] = shippingGroupValue
                        productData["eVar161"] = evar161
                        productsData.add(productData)
                    }
                }
            }
            productsData
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Function is to capture the value in {evar151} analytics functionality.
     * @return map of merchant category to shippingGroupId: followed by
     * deliveryMethod:deliveryDaySelected:price:storeId of the selected option
     */
    fun shippingAndProductsEvar151(
        deliveryGroups: List<ShippingEstimateViewState>,
        cartProducts: List<CartProduct>
    ): HashMap<String, String> {
        // Maps each matched product's merchantCategory to "groupId:" followed by one getEvar151
        // value per selected option with a saved slot. Products sharing a category overwrite each
        // other, so the last one in group order wins. A selected option without a saved slot
        // leaves the value as "groupId:" alone.
        val productsData = HashMap<String, String>()
        try {
            deliveryGroups.forEach { deliveryGroup ->
                deliveryGroup.products.forEach { shippingProduct ->
                    cartProducts.find { item ->
                        item.cartItemId.variantId == shippingProduct.variantId
                    }?.let { cartProduct ->
                        // Evar151 data preparation with logic
                        var evar151 = "${deliveryGroup.deliveryGroupId}:"

                        // Only selected options count. Several selected options are appended back
                        // to back with no separator, for example
                        // "G1:STORE_PICK_UP:<day>:gratis:42".
                        deliveryGroup.deliveryOptions.forEach { delivery ->
                            val deliveryOption = delivery as? DeliveryMethodViewState ?: return@forEach
                            deliveryOption.deliveryType?.let { type ->
                                when (type) {
                                    "NOVIOS" -> {
                                        if (deliveryOption.isSelected) {
                                            // map casts every schedule before filtering. One
                                            // schedule of another type throws and ends the loop in
                                            // the catch, keeping the entries already stored.
                                            deliveryOption.deliveryDaySchedules
                                                ?.map { it as DeliveryExpressSchedule }
                                                ?.filter { it.isSavedSlot }
                                                ?.firstNonNull()
                                                ?.let { schedule -> schedule.yyyymmdd }
                                                ?.let { captureDate ->
                                                    val deliveryDaySelected =
                                                        ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                    evar151 += getEvar151(
                                                        "NOVIOS",
                                                        deliveryDaySelected,
                                                        deliveryOption.deliveryCharge,
                                                        ""
                                                    )
                                                }
                                        }
                                    }
                                    "storePickUp" -> {
                                        if (deliveryOption.isSelected) {
                                            // Uses the first saved store and its first saved slot.
                                            // Without a saved store, storeId is empty, and without
                                            // a dated saved slot nothing is appended.
                                            val isStoreSelected = (deliveryOption.deliveryDaySchedules
                                                ?.firstNonNull() as DeliveryPickupOption?)
                                                ?.stores?.filter { it.isSavedStore }
                                                ?.firstNonNull()

                                            val deliverySlot = isStoreSelected?.deliverySlots?.filter {
                                                it.isSavedSlot
                                            }?.firstNonNull()

                                            val storeId = isStoreSelected?.storeId ?: ""
                                            deliverySlot?.takeIf { it.date != null }?.yyyymmdd?.let { captureDate ->
                                                val deliveryDaySelected =
                                                    ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                evar151 += getEvar151(
                                                    "STORE_PICK_UP",
                                                    deliveryDaySelected,
                                                    "gratis",
                                                    storeId
                                                )
                                            }
                                        }
                                    }
                                    "homeDeliverySpecificDateTime" -> {
                                        if (deliveryOption.isSelected) {
                                            // Specific date-time uses isSavedDateSlot and reports
                                            // date; the other types use isSavedSlot.
                                            deliveryOption.deliveryDaySchedules
                                                ?.map { it as DeliveryMonthDayTime }
                                                ?.filter { it.isSavedDateSlot }
                                                ?.firstNonNull()
                                                ?.let { schedule -> schedule.date }
                                                ?.let { captureDate ->
                                                    val deliveryDaySelected =
                                                        ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                    evar151 += getEvar151(
                                                        "HOME_DELIVERY_SPECIFIC_DATE_TIME",
                                                        deliveryDaySelected,
                                                        deliveryOption.deliveryCharge,
                                                        ""
                                                    )
                                                }
                                        }
                                    }
                                    "homeDeliveryDateRange" -> {
                                        if (deliveryOption.isSelected) {
                                            // The date range reports fromDate, the start of the
                                            // saved range.
                                            deliveryOption.deliveryDaySchedules
                                                ?.map { it as DeliveryExpressSchedule }
                                                ?.filter { it.isSavedSlot }
                                                ?.firstNonNull()
                                                ?.let { schedule -> schedule.fromDate }
                                                ?.let { captureDate ->
                                                    val deliveryDaySelected =
                                                        ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                    evar151 += getEvar151(
                                                        "HOME_DELIVERY_DATE_RANGE",
                                                        deliveryDaySelected,
                                                        deliveryOption.deliveryCharge,
                                                        ""
                                                    )
                                                }
                                        }
                                    }
                                    "SOFT_GOOD" -> {
                                        if (deliveryOption.isSelected) {
                                            deliveryOption.deliveryDaySchedules
                                                ?.map { it as DeliveryExpressSchedule }
                                                ?.filter { it.isSavedSlot }
                                                ?.firstNonNull()
                                                ?.let { schedule -> schedule.yyyymmdd }
                                                ?.let { captureDate ->
                                                    val deliveryDaySelected =
                                                        ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                    evar151 += getEvar151(
                                                        "SOFT_GOOD",
                                                        deliveryDaySelected,
                                                        deliveryOption.deliveryCharge,
                                                        ""
                                                    )
                                                }
                                        }
                                    }
                                    "expressDelivery" -> {
                                        if (deliveryOption.isSelected) {
                                            deliveryOption.deliveryDaySchedules
                                                ?.map { it as DeliveryExpressSchedule }
                                                ?.filter { it.isSavedSlot }
                                                ?.firstNonNull()
                                                ?.let { schedule -> schedule.yyyymmdd }
                                                ?.let { captureDate ->
                                                    val deliveryDaySelected =
                                                        ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                    // expressDelivery is reported under
                                                    // HOME_DELIVERY_EXPRESS, the same name
                                                    // getMappedDeliveryType gives it.
                                                    evar151 += getEvar151(
                                                        "HOME_DELIVERY_EXPRESS",
                                                        deliveryDaySelected,
                                                        deliveryOption.deliveryCharge,
                                                        ""
                                                    )
                                                }
                                        }
                                    }
                                    "DONATION" -> {
                                        if (deliveryOption.isSelected) {
                                            deliveryOption.deliveryDaySchedules
                                                ?.map { it as DeliveryExpressSchedule }
                                                ?.filter { it.isSavedSlot }
                                                ?.firstNonNull()
                                                ?.let { schedule -> schedule.yyyymmdd }
                                                ?.let { captureDate ->
                                                    val deliveryDaySelected =
                                                        ShippingUtils.getBetweenDays(captureDate, countryCode)
                                                    evar151 += getEvar151(
                                                        "DONATION",
                                                        deliveryDaySelected,
                                                        deliveryOption.deliveryCharge,
                                                        ""
                                                    )
                                                }
                                        }
                                    }
                                }
                            }
                        }

                        // A later product with the same merchantCategory replaces this entry.
                        productsData[cartProduct.merchantCategory] = evar151
                    }
                }
            }
        } catch (e: Exception) {
            // Entries collected before the failure are still returned
        }
        return productsData
    }

    /**
     * Reported as picking_center in both Firebase events.
     */
    private fun getPickingCenter(solveliaOriginViewState: SolveliaOriginViewState) =
        solveliaOriginViewState.facilityId

    private fun getStore(solveliaOriginViewState: SolveliaOriginViewState) =
        solveliaOriginViewState.storeName

    /**
     * Builds one buildAndProducts map per cart product, in order.
     */
    private fun getProductListItems(cartProducts: List<CartProduct>) =
        cartProducts.map { buildAndProducts(it) }

    /**
     * Fetches timeSlot from DeliveryOptions and checks for savedTimeSlot
     * if null then saved dateTimeSlot, if dateTimeSlot null then returns null
     */
    private fun getTimeSlot(
        deliveryGroups: List<ShippingEstimateViewState>
    ): String? {
        // get all delivery options
        val allDeliveryOptions = deliveryGroups.flatMap { it.deliveryOptions }

        // get all delivery method view state from all delivery options
        val allDeliveryMethodViewStates: List<DeliveryMethodViewState> =
            allDeliveryOptions.mapNotNull { it as? DeliveryMethodViewState }

        // get all delivery schedules from all delivery method view state
        val deliveryDaySchedules = allDeliveryMethodViewStates.flatMap { it.deliveryDaySchedules }

        // get all time slots from all delivery schedules
        val deliveryMonthDayTimes = deliveryDaySchedules.map {
            // timeSlots of other schedule types, such as pickup options, are ignored.
            when (it) {
                is DeliveryMonthDayTime -> it.timeSlots
                is DeliveryExpressSchedule -> it.timeSlots
                else -> emptyList()
            }
        }.flatten()

        // A saved time slot anywhere wins, even one in an unselected option or another group.
        val savedTimeSlot =
            deliveryMonthDayTimes.firstOrNull { it.isSavedTimeSlot == true }?.timeRange
        if (savedTimeSlot != null) return savedTimeSlot

        // Takes the first schedule that gives a non-null result. The text "null" is non-null, so
        // the first schedule that is not saved ends the search with "null". Real null comes only
        // from saved schedules with no time slot, which let the search continue, or from running
        // out of schedules. Example: an unsaved first schedule followed by a saved one gives
        // "null".
        return deliveryDaySchedules.firstNotNullOfOrNull {
            when (it) {
                is DeliveryMonthDayTime -> when (it.isSavedDateSlot) {
                    true -> it.timeSlots.firstOrNull()?.timeRange
                    else -> "null"
                }
                is DeliveryExpressSchedule -> when (it.isSavedDateSlot || it.isSavedSlot) {
                    true -> it.timeSlots.firstOrNull()?.timeRange
                    else -> "null"
                }
                else -> "null"
            }
        }
    }

    /**
     * Fetches date from deliveryDaySchedule and checks for current savedDateSlot
     * if exists return date element as analytic string. If null look for savedStore slot at pickUp option
     * if still null returns null.
     */
    private fun getSavedSlotDate(
        deliveryGroups: List<ShippingEstimateViewState>
    ): String? {

        // get all delivery options
        val allDeliveryOptions = deliveryGroups.flatMap { it.deliveryOptions }

        // get all delivery method view state from all delivery options
        val allDeliveryMethodViewStates = allDeliveryOptions.mapNotNull { it as? DeliveryMethodViewState }

        // get all delivery schedule lists from all delivery method view state
        val deliverySchedules = allDeliveryMethodViewStates.flatMap { it.deliveryDaySchedules }

        // A saved date returns its date. Without one, the text "null" is returned when no time
        // slot is saved or the list is null; otherwise the date of the schedule holding a saved
        // time slot is returned.
        fun savedDateOfMonthDayTime(deliverySchedule: DeliveryMonthDayTime): String? = when {
            deliverySchedule.isSavedDateSlot -> deliverySchedule.date
            deliverySchedule.timeSlots?.none { it.isSavedTimeSlot } ?: true -> "null"
            else -> deliverySchedule.date
        }

        // An express schedule counts as saved through either isSavedSlot or isSavedDateSlot, and
        // reports yyyymmdd.
        fun savedDateOfExpressSchedule(deliverySchedule: DeliveryExpressSchedule): String? = when {
            deliverySchedule.isSavedSlot || deliverySchedule.isSavedDateSlot -> deliverySchedule.yyyymmdd
            deliverySchedule.timeSlots?.none { it.isSavedTimeSlot } ?: true -> "null"
            else -> deliverySchedule.yyyymmdd
        }

        // Returns yyyymmdd of the first store slot that is saved or selected. Null lets the outer
        // search go on to later schedules.
        fun savedDateOfPickupOption(deliverySchedule: DeliveryPickupOption): String? =
            deliverySchedule.stores.firstNotNullOfOrNull { store ->
                store.deliverySlots.find { it.isSavedSlot || it.isSelected }?.yyyymmdd
            }

        // if saved or selected data found then return it else return null
        return deliverySchedules.firstNotNullOfOrNull {
            // As in getTimeSlot, the text "null" stops the search. The first month-day-time or
            // express schedule decides the result unless its date is null, so pickup options after
            // it are not reached.
            when (it) {
                is DeliveryMonthDayTime -> savedDateOfMonthDayTime(it)
                is DeliveryExpressSchedule -> savedDateOfExpressSchedule(it)
                is DeliveryPickupOption -> savedDateOfPickupOption(it)
                else -> "null"
            }
        }
    }

    /**
     * Logs clickAndCollectPreselected with no parameters, only when delivery totals are required
     * and the experiment flag is true. A null flag counts as false through orFalse.
     */
    private fun logCcPreselectionLogicEnabledEventInFirebase(
        isDeliveryTotalEnabled: Boolean,
        shippingCategoriesToPreselectCc: ShippingCategoriesToPreselectCc
    ) {
        // Logged on opening the shipping page while the preselection experiment is enabled
        if (isDeliveryTotalEnabled &&
            shippingCategoriesToPreselectCc.isExperimentEnabled.orFalse()
        ) {
            shippingAnalyticsRepository.logEventInFirebase(
                eventName =
                    "clickAndCollectPreselected"
            )
        }
    }

    /**
     * Values are fixed strings. evar178 reflects isEnabled, and evar177 reflects whether any group
     * was selectedByCategoryConfig. Example: enabled with no preselected group gives
     * "true_exp_659" and "false_exp_clothing".
     */
    private fun shippingCategoriesToPreselectCcEnabledValues(
        shippingCategoriesToPreselectCc: ShippingCategoriesToPreselectCc,
        isSelectedByCategoryConfig: Boolean
    ): HashMap<String, String> {
        val eventsData = HashMap<String, String>()
        // Values are only reported while the experiment is enabled
        if (shippingCategoriesToPreselectCc.isExperimentEnabled.orFalse()) {
            // Whether the preselection itself is enabled
            eventsData["evar178"] =
                if (shippingCategoriesToPreselectCc.isEnabled.orFalse()) {
                    "true_exp_659"
                } else {
                    "false_exp_659"
                }
            // Whether any delivery group was preselected by category config
            eventsData["evar177"] =
                if (isSelectedByCategoryConfig) {
                    "true_exp_clothing"
                } else {
                    "false_exp_clothing"
                }
        }
        return eventsData
    }

    /**
     * Translates the internal type to the name used in shipping_tier and evar151. Types without a
     * branch, including expressSameDayDelivery and the empty string, pass through unchanged.
     */
    private fun getMappedDeliveryType(deliveryType: String): String {
        return when (deliveryType) {
            "NOVIOS" -> "NOVIOS"
            "storePickUp" -> "STORE_PICK_UP"
            "homeDeliverySpecificDateTime" -> "HOME_DELIVERY_SPECIFIC_DATE_TIME"
            "homeDeliveryDateRange" -> "HOME_DELIVERY_DATE_RANGE"
            "SOFT_GOOD" -> "SOFT_GOOD"
            "expressDelivery" -> "HOME_DELIVERY_EXPRESS"
            "DONATION" -> "DONATION"
            else -> deliveryType
        }
    }
}
