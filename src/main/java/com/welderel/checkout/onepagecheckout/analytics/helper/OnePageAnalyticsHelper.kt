/*
 * Turns one-page checkout state into analytics payloads and sends them through
 * OnePageAnalyticsRepository as events, actions and Firebase logs. The main path runs from
 * onOpenOnePage into getPageLoadContextData, which builds one large context map: shipping totals,
 * per-product items, delivery group and option summaries, installment type and a points-module
 * status string. It then sends that map as the "one_page_checkout" event. Each load also measures
 * elapsed time against pageStartTime and then resets it, so successive loads report the interval
 * since the previous one. The other public methods build small maps for payment info, errors,
 * installment clicks and points-switch actions.
 */
package com.welderel.checkout.onepagecheckout.analytics.helper

import com.welderel.base.formatPriceWithDecimal
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.isNotNull
import com.welderel.checkout.base.analytic.CheckoutBaseAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.getHttpErrorDefaultValue
import com.welderel.checkout.base.utils.getUnknownBackendErrorCode
import com.welderel.checkout.base.utils.getUnknownBackendErrorMessage
import com.welderel.checkout.base.utils.getUnknownEndpoint
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.onepagecheckout.analytics.OnePageLoadAnalyticsData
import com.welderel.checkout.onepagecheckout.analytics.OnePagePaymentInfoAnalyticsData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryGroup
import com.welderel.checkout.onepagecheckout.api.model.ui.OrderSummaryTotal
import com.welderel.checkout.payment.analytics.helper.QuotaPromotion
import com.welderel.checkout.shipping.ShippingUtils

import core.mobile.common.ErrorBody
import core.mobile.common.orEmpty
import core.mobile.payment.converters.CmrPuntosDisabledReasonType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.session.common.CoreUserProfileHelper

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.util.Locale

/**
 * Builds and sends one-page checkout analytics. Prices are formatted with the country code from
 * coreUserProfileHelper, and cartHelper is only passed on to ShippingUtils when a delivery charge
 * is computed. The shared-prefs helper goes straight to the base class, which supplies sessionId,
 * cartId and the serial-id helpers.
 */
class OnePageAnalyticsHelper(
    private val onePageAnalyticsRepository: OnePageAnalyticsRepository,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val systemUtilHelper: SystemUtilHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : CheckoutBaseAnalyticsHelper(checkoutSharedPrefsHelper, coreUserProfileHelper) {

    /**
     * Start of the current screen-time interval, in milliseconds. Zero means no interval has
     * started yet. startScreenTimeTrack sets it, and getPageLoadContextData both reads and resets
     * it.
     */
    private var pageStartTime: Long = 0L

    /**
     * Payload for the "click_en_pagar" Firebase event. The layer and one-page flag are fixed, and
     * only payment type, currency and coupon vary.
     */
    private fun getClickEnPagarDetails(
        paymentType: String,
        coupon: String,
        countrySpecificCurrencyCode: String
    ) = hashMapOf<String, Any>(
        "payment_type" to paymentType,
        "currency" to countrySpecificCurrencyCode,
        "coupon" to coupon,
        "Layer" to "OnePage",
        "isFromOnePage" to true,
    )

    /**
     * Joins the summary row types in order, so rows of type SUBTOTAL, DELIVERY_TOTAL and TOTAL
     * give "SUBTOTAL|DELIVERY_TOTAL|TOTAL".
     */
    private fun getShippingPriceType(orderSummaryTotals: List<OrderSummaryTotal>): String {
        return orderSummaryTotals.joinToString(separator = "|") { it.type }
    }

    /**
     * Builds "items|units|total|totalCMR". findLast takes the last row of each type when a type
     * repeats, and a missing or empty TOTAL_CMR becomes "X". For example, 3 items, 5 units and no
     * CMR row give "3|5|<formatted total>|X".
     */
    private fun getShippingTotals(
        itemCount: String,
        unitsCount: String,
        orderSummaryTotals: List<OrderSummaryTotal>
    ): String {
        val total =
            orderSummaryTotals.findLast { item -> item.type == "TOTAL" }?.total?.formatPriceWithDecimal(
                coreUserProfileHelper.countryCode()
            )

        var totalCMR =
            orderSummaryTotals.findLast { item -> item.type == "TOTAL_CMR" }?.total?.formatPriceWithDecimal(
                coreUserProfileHelper.countryCode()
            )

        if (totalCMR.isNullOrEmpty()) {
            totalCMR = "X"
        }

        return "$itemCount|$unitsCount|$total|$totalCMR"
    }

    /**
     * Walks the delivery groups in order and, inside each, their products. It emits one map per
     * product whose variantId matches a cart product. Products with no cart match are skipped, and
     * the first matching cart product is used. Each map merges product details and event64/65 data
     * with the group-specific evar147, eVar150 (the group id) and eVar161 (the group's option
     * descriptions joined by ":").
     */
    private fun getProductListItems(getListProductCart: List<OnePageCartProduct>, deliveryGroups: List<OnePageDeliveryGroup>): List<HashMap<String, Any>> {
        return arrayListOf<HashMap<String, Any>>().apply {
            deliveryGroups.forEach { group ->
                group.products.forEach { product ->
                    HashMap<String, Any>().apply {
                        val productFromCart = getListProductCart.find { product.variantId == it.variantId }
                        if(productFromCart != null) {
                            putAll(getProductDetailsHashMap(productFromCart))
                            putAll(getShippingSerialId(productFromCart))
                            val eVar150 = group.deliveryGroupId
                            put("evar147", buildEvar147Data(product, group))
                            put("eVar150", eVar150)
                            put("eVar161",getDeliveryGroupEvarList(group,eVar150).joinToString(":") )
                            // this is the per-product HashMap, and add belongs to the outer list,
                            // so each map is appended only after it is fully filled.
                            add(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills event64 with the quantity and event65 with quantity times the formatted primary price.
     * Both events are keyed to the same serial id built from productId.
     */
    private fun getShippingSerialId(shippingProduct: OnePageCartProduct): HashMap<String, Any> {
        val data = hashMapOf<String, Any>()
        // A ParseException from price formatting ends the filling early, so the returned map keeps
        // only the keys set before the throw.
        try {
            data["event64"] = shippingProduct.quantity
            data["event64ID"] =
                getSerialId2(shippingProduct.productId)
            // For example, quantity "2" and a price that formats to "10.5" give event65 = 21.0.
            data["event65"] =
                shippingProduct.quantity.toIntOrNull().orEmpty()
                    .times(
                        shippingProduct.cartPrice.primaryPrice.formatPriceWithDecimal(
                            coreUserProfileHelper.countryCode()
                        ).toDoubleOrNull().orEmpty()
                    )
            data["event65ID"] =
                getSerialId2(shippingProduct.productId)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * Describes every delivery option of a group as "<last five chars of type> <betweenDays>
     * <formatted cost>". The list keeps the order of deliveryOptions, and productEvar150 is not
     * read.
     */
    private fun getDeliveryGroupEvarList(
        deliveryGroup: OnePageDeliveryGroup,
        productEvar150: String
    ): List<String> {
        val evarList = mutableListOf<String>()
        deliveryGroup.deliveryOptions.forEach {
            val betweenDays = ShippingUtils.getBetweenDays(
                it.deliveryDate,
                coreUserProfileHelper.countryCode()
            )
            // takeLast(5) shortens the type, so "HOME_DELIVERY_DATE_RANGE" becomes "RANGE" and
            // "STORE_PICK_UP" becomes "CK_UP".
            evarList.add(
                "${it.type.takeLast(5)} $betweenDays ${
                    it.deliveryCost.formatPriceWithDecimal(
                        coreUserProfileHelper.countryCode()
                    )
                }"
            )

            if (it.type == "STORE_PICK_UP") {
                it.storeId
            }
        }

        return evarList
    }


    /**
     * Status for a user who is not yet validated. With points > 0 it gives "BankValidation|null"
     * when points suffice and "NoPointsMinimum" otherwise. With zero or negative points it always
     * gives "NoPoints|null".
     */
    private fun isEnoughPoints(enoughPoints: Boolean, points: Int): String = if (points > 0) if (enoughPoints) {
        "BankValidation|null"
    } else {
        "NoPointsMinimum"
    }
    else {
        "NoPoints|null"
    }

    /**
     * True when at least one disabled reason is one of the four cart-related types. An empty
     * disabledReasons list gives false.
     */
    private fun isIncompatibleCart(
        cmrPuntosViewState: CMRPuntosViewState
    ): Boolean {
        val cmrPuntosDisabledReasonTypes = setOf(
            CmrPuntosDisabledReasonType.THIRD_PARTY_ITEM_IN_THE_CART,
            CmrPuntosDisabledReasonType.UNSUPPORTED_CART_ITEM,
            CmrPuntosDisabledReasonType.FIRST_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM,
            CmrPuntosDisabledReasonType.THIRD_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM
        )
        return cmrPuntosViewState.disabledReasons
            .any {
                cmrPuntosDisabledReasonTypes.contains(it.type)
            }
    }

    /**
     * Status for a validated user. enoughPoints is checked first, so enough points with 1200
     * points gives "SwitchAvailable|1200", even when the count is 0. Otherwise positive points
     * give "NoOption|null" and the rest "NoPoints|null".
     */
    private fun switchStatus(enoughPoints: Boolean, points: Int): String = if (enoughPoints) {
        "SwitchAvailable|$points"
    }
    else if (points > 0)
        "NoOption|null"
    else
        "NoPoints|null"

    /**
     * Builds "<day1>:<day2>:<free>:x:<warranty>:<service>". For example, a group with a same-day
     * option, a selected option with an empty cost and a warranty-only product gives "llega
     * hoy:x:envio gratis:x:warranty:x". Only the text before the first comma of each arrivalType
     * is examined.
     */
    private fun buildEvar147Data(
        shippingProduct: OnePageCartProduct,
        deliveryGroup: OnePageDeliveryGroup
    ): String {
        val day1 = getDeliveryOptionDay(deliveryGroup.deliveryOptions.map {it.arrivalType.split(",").firstOrNull().orEmpty() }, true)
        val day2 = getDeliveryOptionDay(deliveryGroup.deliveryOptions.map {it.arrivalType.split(",").firstOrNull().orEmpty() }, false)
        // Free shipping is detected only from a selected option whose deliveryCost is exactly the
        // empty string.
        val freeShipping = if (deliveryGroup.deliveryOptions.firstOrNull { it.selected && it.deliveryCost == "" }.isNotNull()) "envio gratis" else "x"
        val shippingOption = "${day1}:${day2}:$freeShipping"
        val warranty = if (shippingProduct.isWarrantyAvailable) "warranty" else "x"
        val service = if (shippingProduct.isServiceAvailable) "service" else "x"
        return "$shippingOption:x:$warranty:$service"
    }

    /**
     * Counts options of each type across all groups and emits four segments in fixed order: CC
     * (store pickup), EX (both express types), HD (specific date/time) and DR (date range). For
     * example, 2 groups with 3 pickup, 0 express, 2 specific-date and 1 date-range options give
     * "1.5CC|0EX|1HD|0.5DR".
     */
    private fun getDeliveryOptionsCount(cartProductList: List<OnePageDeliveryGroup>): String {
        var pickUpOptionEvar = 0
        var packageScheduledEvar = 0
        var expressEvar = 0
        var packageUnscheduledEvar = 0

        cartProductList.forEach {
            // Any option type outside the five listed strings is counted in no segment.
            pickUpOptionEvar += it.deliveryOptions.filter { deliveryOption -> deliveryOption.type == "STORE_PICK_UP" }.size
            packageUnscheduledEvar += it.deliveryOptions.filter { deliveryOption -> deliveryOption.type == "HOME_DELIVERY_DATE_RANGE" }.size
            packageScheduledEvar += it.deliveryOptions.filter { deliveryOption -> deliveryOption.type == "HOME_DELIVERY_SPECIFIC_DATE_TIME" }.size
            expressEvar += it.deliveryOptions.filter { deliveryOption -> deliveryOption.type == "expressSameDayDelivery" || deliveryOption.type == "expressDelivery" }.size
        }
        return getFormattedDeliveryOptionsCount(
            deliveryOption = "CC",
            deliveryGroupCount = cartProductList.size,
            deliveryOptionsCount = pickUpOptionEvar
        ) + getFormattedDeliveryOptionsCount(
            deliveryOption = "EX",
            deliveryGroupCount = cartProductList.size,
            deliveryOptionsCount = expressEvar
        ) + getFormattedDeliveryOptionsCount(
            deliveryOption = "HD",
            deliveryGroupCount = cartProductList.size,
            deliveryOptionsCount = packageScheduledEvar
        ) + getFormattedDeliveryOptionsCount(
            deliveryOption = "DR",
            deliveryGroupCount = cartProductList.size,
            deliveryOptionsCount = packageUnscheduledEvar
        )
    }

    /**
     * Averages the count per group whenever either the option count or the group count exceeds 1.
     * Otherwise the raw count is printed, so a single group with one pickup option gives "1CC|".
     */
    private fun getFormattedDeliveryOptionsCount(
        deliveryOption: String,
        deliveryGroupCount: Int,
        deliveryOptionsCount: Int
    ): String {
        val calcDeliveryOptionCount = when {
            deliveryOptionsCount > 1 -> "${
                formatDeliveryOptionsCount(
                    deliveryGroupCount,
                    deliveryOptionsCount
                )
            }$deliveryOption"

            deliveryGroupCount > 1 -> "${
                formatDeliveryOptionsCount(
                    deliveryGroupCount,
                    deliveryOptionsCount
                )
            }$deliveryOption"

            else -> "$deliveryOptionsCount$deliveryOption"
        }

        // The last entry ("DR") closes the list, so it gets no separator
        return if (deliveryOption == "DR") {
            "$calcDeliveryOptionCount"
        } else {
            "$calcDeliveryOptionCount|"
        }
    }

    /**
     * Returns an Int when the division is exact, for example 4 options over 2 groups gives 2.
     * Otherwise it returns a string rounded up to two decimals, so 5/3 gives "1.67" and 7/3 gives
     * "2.34".
     */
    private fun formatDeliveryOptionsCount(
        deliveryGroupCount: Int,
        deliveryOptionsCount: Int
    ): Any {
        return if (deliveryOptionsCount % deliveryGroupCount == 0) {
            deliveryOptionsCount / deliveryGroupCount
        } else {
            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.CEILING
            val resolvedDeliveryOptionsCount = df.format(deliveryOptionsCount.toDouble() / deliveryGroupCount)
            // DecimalFormat follows the default locale, which may use a comma as decimal
            // separator. The replace keeps the output dot-separated in every locale.
            resolvedDeliveryOptionsCount.replace(",", ".")
        }
    }

    /**
     * Matches the lowercased day word ("hoy" or "mañana") as a substring of each arrival text
     * without lowercasing that text, so an arrival text that writes the word only with a capital
     * first letter, for example "Hoy", does not match. today picks which word is checked, and a
     * miss gives "x".
     */
    private fun getDeliveryOptionDay(arrivalTypeList: List<String>, today: Boolean): String {
        fun checkDay(day: String): Boolean {
            return arrivalTypeList.any { it.contains(day.lowercase(Locale.ROOT)) }
        }

        return if (today && checkDay("Hoy")) {
            "llega hoy"
        } else if (!today && checkDay("Mañana")) {
            "llega mañana"
        } else
            "x"

    }

    /**
     * Gives "<group count>|<delivery price>". When both DELIVERY_TOTAL and SHIPPING_DISCOUNT rows
     * are present and non-empty, the price comes from ShippingUtils.getDeliveryCharge, and an
     * empty charge becomes 0. For example, 2 groups with an empty charge give "2|0". Otherwise the
     * formatted DELIVERY_TOTAL is used, or "0" when that row is absent.
     */
    private fun getShippingDeliveryTotal(
        deliveryGroups: List<OnePageDeliveryGroup>,
        orderSummaryTotals: List<OrderSummaryTotal>
    ): String {
        val groupCount = deliveryGroups.size.orEmpty().toString()
        val deliveryTotal = orderSummaryTotals.find { item -> item.type == "DELIVERY_TOTAL" }?.total
        val shippingDiscount = orderSummaryTotals.find { item -> item.type == "SHIPPING_DISCOUNT" }?.total
        if (!shippingDiscount.isNullOrEmpty() && !deliveryTotal.isNullOrEmpty()) {
            val deliveryCharge = ShippingUtils.getDeliveryCharge(
                deliveryTotal, shippingDiscount, coreUserProfileHelper.countryCode(), cartHelper
            )
            return if(deliveryCharge == "")
                "$groupCount|0"
            else
                "$groupCount|${deliveryCharge.formatPriceWithDecimal(coreUserProfileHelper.countryCode())}"
        }

        val totalDeliveryPrice = getTotalDeliveryPriceWithoutFormat(orderSummaryTotals)
        return if (totalDeliveryPrice.isNotEmpty())
            "$groupCount|$totalDeliveryPrice"
        else
            "$groupCount|0"
    }

    /**
     * Same price choice as getShippingDeliveryTotal, but returns only the price without the group
     * count.
     */
    private fun getShippingCost(orderSummaryTotals: List<OrderSummaryTotal>): String {
        val deliveryTotal = orderSummaryTotals.find { item -> item.type == "DELIVERY_TOTAL" }?.total
        val shippingDiscount = orderSummaryTotals.find { item -> item.type == "SHIPPING_DISCOUNT" }?.total
        if (!shippingDiscount.isNullOrEmpty() && !deliveryTotal.isNullOrEmpty()) {
            val deliveryCharge = ShippingUtils.getDeliveryCharge(
                deliveryTotal, shippingDiscount, coreUserProfileHelper.countryCode(), cartHelper
            )
            return if(deliveryCharge == "")
                "0"
            else
                deliveryCharge.formatPriceWithDecimal(coreUserProfileHelper.countryCode())
        }

        val totalDeliveryPrice = getTotalDeliveryPriceWithoutFormat(orderSummaryTotals)
        return if(totalDeliveryPrice.isNotEmpty())
            totalDeliveryPrice
        else
            "0"
    }

    /**
     * Formatted DELIVERY_TOTAL of the first row with that type, or an empty result when no such
     * row exists.
     */
    private fun getTotalDeliveryPriceWithoutFormat(orderSummary: List<OrderSummaryTotal>): String {
        return (orderSummary.find { it.type == "DELIVERY_TOTAL" }?.total?.formatPriceWithDecimal(
            coreUserProfileHelper.countryCode()
        )).orEmpty()
    }

    /**
     * For example, payment option "CMR_CREDIT_CARD" gives
     * "CMR_CREDIT_CARD|CATALYST|default|saved|<bin>|<installments>". The three middle fields are
     * fixed.
     */
    private fun getEvar164(onePageLoadData: OnePageLoadAnalyticsData): String =
        "${onePageLoadData.paymentOption}|CATALYST|default|saved|${onePageLoadData.bin}|${onePageLoadData.installments}"


    /**
     * The CMR total is used only for the three listed payment types and only when its row has a
     * non-empty total. Every other case uses TOTAL. In both cases the last matching row wins, and
     * the formatted string is parsed into the Double sent as "value".
     */
    private fun getTotalSummaryPrice(paymentType: String, orderSummaryTotals: List<OrderSummaryTotal>): Double {
        val totalCmr = orderSummaryTotals.findLast { it.type == "TOTAL_CMR" }
        val total = orderSummaryTotals.findLast { it.type == "TOTAL" }
        var totalPriceFormat = if (!totalCmr?.total.isNullOrEmpty() && listOf(
                "CMR_CREDIT_CARD", "BANCO_WELDEREL_DEBIT_CARD", "WALLET"
            ).contains(paymentType)
        ) {
            totalCmr?.total
        } else {
            total?.total
        }

        totalPriceFormat = totalPriceFormat.orEmpty().formatPriceWithDecimal(coreUserProfileHelper.countryCode())
        return totalPriceFormat.toDouble()
    }

    /**
     * Base product fields shared by every productListItems entry. priceTotal is the formatted unit
     * primary price, not multiplied by quantity.
     */
    private fun getProductDetailsHashMap(product: OnePageCartProduct): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("categoryID", product.merchantCategory)
            put("SKU", product.variantId)
            put("quantity", product.quantity)
            put(
                "priceTotal",
                product.cartPrice.primaryPrice.formatPriceWithDecimal(coreUserProfileHelper.countryCode())
            )
        }
    }

    private fun startScreenTimeTrack() {
        pageStartTime = systemUtilHelper.systemCurrentTimeMillis()
    }

    /**
     * Wraps shippingCommonData into an Any-valued map so it can be merged into the page-load
     * context.
     */
    private fun onShippingCommonAnalytics(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            putAll(shippingCommonData())
        }
    }

    /**
     * Adds the payment_totals key, which is the same string getShippingTotals produces for
     * shipping_totals.
     */
    private fun onPaymentCommonAnalytics(onePageLoadData: OnePageLoadAnalyticsData): HashMap<String, Any> {
        val paymentData = HashMap<String, Any>()
        paymentData["payment_totals"] =
            getShippingTotals(
                onePageLoadData.itemCount,
                onePageLoadData.unitsCount,
                onePageLoadData.orderSummaryTotals
            )
        return paymentData
    }

    /**
     * The page key depends on the marketplace flag, and the eVar163 value follows the same flag.
     * "seamless" appears only when that flag is on and is otherwise absent, not set to "false".
     */
    private fun shippingCommonData(): HashMap<String, String> {
        val shippingData = HashMap<String, String>()
        shippingData[getPageKey(checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled)] =
            "shipping"
        if (checkoutFeatureFlagHelper.isSeamlessPaymentEnabled) {
            shippingData["seamless"] = "true"
        }
        shippingData["eVar163"] =
            if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) "MARKETPLACE" else "RETAIL"
        return shippingData
    }


    /**
     * Called before startScreenTimeTrack resets pageStartTime, so it measures from the previous
     * page load. On the first load the interval starts at that load.
     */
    private fun timeScheduling(): String = (systemUtilHelper.systemCurrentTimeMillis()
        .minus(pageStartTime)).toString()


    /**
     * Builds the context map for one page load, sends it as "one_page_checkout" and returns it.
     * initPageLoadData runs first, before any field is read. Each key is assigned only once, so a
     * later putAll overwrites only keys whose names match.
     */
    private fun getPageLoadContextData(onePageLoadData: OnePageLoadAnalyticsData): Map<String, Any> {
        val initialDate = HashMap<String, Any>()
        initPageLoadData(cartId)
        var shippingEvents = "event12,event64,event65"
        // event46 is added only when the page has more than one shipping group.
        if (!onePageLoadData.isSingleShippingGroup) {
            shippingEvents += ",event46"
        }
        // On the first load the interval starts here, so both time fields come out close to zero.
        if (pageStartTime == 0L) startScreenTimeTrack()
        initialDate["time_shipping"] =
            timeScheduling()
        initialDate["time_scheduling"] =
            timeScheduling()
        // Events read as the serial event4 id, then event12, event64, event65 and the optional
        // event46, then event82 and event83.
        initialDate["&&events"] =
            getSerialId1("event4") + "," + shippingEvents + ",event82,event83"
        initialDate["shipping_totals"] =
            getShippingTotals(
                onePageLoadData.itemCount,
                onePageLoadData.unitsCount,
                onePageLoadData.orderSummaryTotals
            )
        initialDate["productListItems"] =
            getProductListItems(onePageLoadData.onePageCartProducts, onePageLoadData.deliveryGroups)

        initialDate["cart_summary"] =
            getShippingPriceType(onePageLoadData.orderSummaryTotals)

        initialDate["deliveryGroups"] =
            getShippingDeliveryTotal(onePageLoadData.deliveryGroups, onePageLoadData.orderSummaryTotals)

        initialDate["costoenvio"] =
            getShippingCost(onePageLoadData.orderSummaryTotals)

        initialDate["deliveryOptions"] =
            getDeliveryOptionsCount(onePageLoadData.deliveryGroups)

        initialDate.putAll(onShippingCommonAnalytics())

        initialDate["cart_id"] = onePageLoadData.cartId
        initialDate["page_sessionId"] = sessionId
        // Installment counts are copied per cart line for CMR and for external cards.
        // QuotaPromotion then derives the installmentsType string from both lists.
        val getNoOfInstallmentsForCmr = onePageLoadData.cartLinesWithCmrCreditCardQuotaPromotion.map { cartLine ->
            CartLinesCreditCardQuotaPromotion(
                cartLineId = cartLine.cartLineId,
                count = cartLine.count.orEmpty()
            )
        }

        val getNoOfInstallmentsForExternalCc = onePageLoadData.cartLinesWithExternalCreditCardQuotaPromotion.map { cartLine ->
            CartLinesCreditCardQuotaPromotion(
                cartLineId = cartLine.cartLineId,
                count = cartLine.count.orEmpty()
            )
        }

        initialDate["installmentsType"] =
            getInstallmentType(
                getNoOfInstallmentsForCmr,
                getNoOfInstallmentsForExternalCc,
                onePageLoadData.onePageCartProducts
            )
        initialDate.putAll(onPaymentCommonAnalytics(onePageLoadData))
        // Only the CMR credit card payment option counts as "Heavy User". Every other option,
        // including null, is reported as "Express Checkout".
        initialDate["usertype"] =
            if (onePageLoadData.paymentOption == "CMR_CREDIT_CARD") "Heavy User" else "Express Checkout"

        initialDate["evar164"] = getEvar164(onePageLoadData)
        initialDate["StatusPointsModule"] = trackPuntos(
            cmrPuntosViewState = onePageLoadData.cmrPointsViewState,
            isUserLinkedWithFPay = onePageLoadData.userLinkedWithFpay
        )
        // Resetting after both time fields are read makes the next page load measure from this
        // one.
        startScreenTimeTrack()

        onePageAnalyticsRepository.trackEvent(
            "one_page_checkout", initialDate
        )
        return initialDate
    }

    private fun getInstallmentType(
        noOfInstallmentsCMR: List<CartLinesCreditCardQuotaPromotion>,
        noOfInstallmentsExternalCC: List<CartLinesCreditCardQuotaPromotion>,
        cartProducts: List<OnePageCartProduct>
    ): String {
        return QuotaPromotion(noOfInstallmentsCMR, noOfInstallmentsExternalCC).installmentAnalyticsValueOnePage(cartProducts)
    }

    /**
     * The returned context map is discarded. Only the send inside getPageLoadContextData matters
     * here.
     */
    fun onOpenOnePage(onePageLoadData: OnePageLoadAnalyticsData) {
        getPageLoadContextData(onePageLoadData)
    }

    fun logNonFatalEventInFirebase(tag: String, message: String) {
        onePageAnalyticsRepository.logNonFatalEventInFirebase(tag, message)
    }

    /**
     * Track error events analytics
     * @param endpoint endpoint what we are calling
     * @param httpCode HTTP code
     * @param errorBody HTTP body
     */
    fun errorAnalytics(endpoint: String?, httpCode: Int?, errorBody: List<ErrorBody>?) {
        // Only the first non-null error body supplies code and message. The get-unknown helpers
        // provide defaults when code, message, HTTP code or endpoint are missing.
        val trackingData = HashMap<String, Any>()
        val catalystError = "${
            errorBody?.firstNonNull()?.code.getUnknownBackendErrorCode()
        }|${
            errorBody?.firstNonNull()?.message.getUnknownBackendErrorMessage()
        }"
        trackingData["commerceError2"] =
            "${httpCode.toString().getHttpErrorDefaultValue()}|${
                endpoint.getUnknownEndpoint()
            }"
        trackingData["catalyst_error"] = catalystError
        trackingData["page_sessionId"] =
            sessionId
        if (checkoutFeatureFlagHelper.isSeamlessPaymentEnabled) {
            trackingData["seamless"] = "true"
        }
        onePageAnalyticsRepository.trackAction("catalystError", trackingData)
    }

    fun sendClickEnPagarFirebase(
        paymentType: String,
        coupon: String,
        countrySpecificCurrencyCode: String
    ) {
        onePageAnalyticsRepository.logEventInFirebase(
            "click_en_pagar", getClickEnPagarDetails(
                paymentType, coupon, countrySpecificCurrencyCode
            )
        )
    }

    fun sendOnePageAddPaymentsInfoToFirebase(onePageCheckoutData: OnePagePaymentInfoAnalyticsData) {
        onePageAnalyticsRepository.logEventInFirebase(
            "add_payment_info",
            getPaymentInfoDetails(onePageCheckoutData)
        )
    }

    /**
     * Firebase "add_payment_info" payload. checkout_type is always "Express", value comes from
     * getTotalSummaryPrice and items from getItemList.
     */
    private fun getPaymentInfoDetails(onePageCheckoutData: OnePagePaymentInfoAnalyticsData): HashMap<String, Any> {
        return hashMapOf(
            "payment_type" to onePageCheckoutData.paymentType,
            "currency" to onePageCheckoutData.currencyCode,
            "coupon" to onePageCheckoutData.coupon,
            "checkout_type" to "Express",
            "value" to getTotalSummaryPrice(
                onePageCheckoutData.paymentType,
                onePageCheckoutData.orderSummaryTotals
            ),
            "items" to getItemList(
                onePageCheckoutData.cartProducts,
                onePageCheckoutData.currencyCode
            )
        )
    }

    /**
     * Builds one Firebase item per cart product, in list order.
     */
    private fun getItemList(
        cartProducts: List<OnePageCartProduct>,
        currencyCode: String
    ): List<HashMap<String, Any>> {
        val items = arrayListOf<HashMap<String, Any>>()

        cartProducts.forEach { cartProduct ->
            val actualPrice = cartProduct.cartPrice.normalPrice
            // Known seller ids are mapped to short seller labels, and any other id passes through
            // unchanged as item_category5.
            val sellerId = when (cartProduct.sellerId) {
                "SOLVELIA_CHILE" -> "solvelia"
                "SOLVELIA_COLOMBIA" -> "solvelia"
                "SODIMAC_PERU" -> "sodimac"
                "WELDEREL_CHILE" -> "tienda"
                "SODIMAC_COLOMBIA" -> "homecenter"
                "WELDEREL_COLOMBIA" -> "tienda"
                "SOLVELIA_PERU" -> "solvelia"
                "WELDEREL_PERU" -> "tienda"
                "SODIMAC_CHILE" -> "sodimac"
                "welderel" -> "tienda"
                else -> cartProduct.sellerId
            }
            // index is the position of the first element equal to this product. The four category
            // fields are prefixes of globalCategory with 3, 5, 7 and 9 characters; shorter strings
            // come back whole.
            items.add(
                hashMapOf(
                    "item_id" to cartProduct.productId,
                    "item_name" to cartProduct.name,
                    "item_list_id" to cartProduct.listLineId,
                    "affiliation" to cartProduct.sellerName,
                    "price" to actualPrice.formatPriceWithDecimal(coreUserProfileHelper.countryCode()).toDouble(),
                    "item_brand" to cartProduct.brandName,
                    "quantity" to cartProduct.quantity.toInt(),
                    "index" to cartProducts.indexOf(cartProduct).toString(),
                    "currency" to currencyCode,
                    "item_category" to cartProduct.globalCategory.take(3),
                    "item_category2" to cartProduct.globalCategory.take(5),
                    "item_category3" to cartProduct.globalCategory.take(7),
                    "item_category4" to cartProduct.globalCategory.take(9),
                    "item_category5" to sellerId,
                    "item_variant" to cartProduct.variantId
                )
            )
        }
        return items
    }

    /**
     * Tracks the given action, adding the page session id to the context data.
     */
    fun trackOnePageAction(actionName: String, contextData: HashMap<String, Any> = HashMap()) {
        // A map passed in by the caller is changed in place, so the caller sees page_sessionId
        // afterwards. The default map is a fresh one for each call.
        contextData["page_sessionId"] = sessionId
        onePageAnalyticsRepository.trackAction(actionName, contextData)
    }
    /**
     * Reports the new CMR points switch position as "Enabled" or "Disabled".
     */
    fun trackCMRSwitchStatus(switchStatus: Boolean) {
        val contextData = hashMapOf<String, Any>()
        val switchStatusValue = if (switchStatus) {
            "Enabled"
        } else {
            "Disabled"
        }
        contextData["SwitchStatus"] = switchStatusValue
        onePageAnalyticsRepository.trackAction("CMRpoints_ActivationSwitch", contextData)
    }

    fun trackCMRPointsValidation() {
        val contextData = hashMapOf<String, Any>()
        // The event carries an empty context map. Only the event name identifies the click.
        onePageAnalyticsRepository.trackEvent("CMRPoints_ValidationClick", contextData)
    }

    /**
     * Only the success outcome is tracked here, with the result fixed to "1".
     */
    fun trackCmrPointsBankValidationSuccess() {
        val contextData = hashMapOf<String, Any>()
        contextData["CMRPoints_ValidationResult"] = "1"
        onePageAnalyticsRepository.trackEvent("CMRPoints_ValidationResult", contextData)
    }

    /**
     * The checks run in a fixed order and the first match wins: option hidden, user not linked to
     * FPay, incompatible cart, then validated or unvalidated user. For example, a hidden option
     * gives "NotApplicable|null" even for an unlinked user.
     */
    internal fun trackPuntos(
        cmrPuntosViewState: CMRPuntosViewState,
        isUserLinkedWithFPay: Boolean
    ): String {
        return if (!cmrPuntosViewState.shouldShowCMRPuntosPaymentOption) {
            "NotApplicable|null"
        } else if (!isUserLinkedWithFPay) {
            "NoFpay"
        } else if (
            isIncompatibleCart(
                cmrPuntosViewState = cmrPuntosViewState
                )
        ) {
            "IncompatibleCart|null"
        } else if (cmrPuntosViewState.isUserValidated) {
            switchStatus(cmrPuntosViewState.enoughPoints, cmrPuntosViewState.points)
        } else {
            isEnoughPoints(cmrPuntosViewState.enoughPoints, cmrPuntosViewState.points)
        }
    }

    /**
     * The three installment methods that follow send an action with an empty context under a fixed
     * name.
     */
    fun trackChangedInstallments() {
        onePageAnalyticsRepository.trackAction("aceptar-cuotas", emptyMap())
    }

    fun trackContinueInstallments() {
        onePageAnalyticsRepository.trackAction("continuar-cuotas", emptyMap())
    }

    fun trackPayInstallments() {
        onePageAnalyticsRepository.trackAction("pagar-cuotas", emptyMap())
    }

    fun trackAbuOnboardingShown(paymentOptionType: PaymentOptionType) {
        val contextData: HashMap<String, Any> = HashMap()

        // Only the CMR credit card and Banco Welderel debit card options send an event. Other
        // options track nothing.
        when(paymentOptionType) {
            PaymentOptionType.CMR_CREDIT_CARD -> {
                contextData["abumessageshown"] = 1
                onePageAnalyticsRepository.trackEvent("abumessageshown", contextData)
            }
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> {
                contextData["abumessageshowndebit"] = 1
                onePageAnalyticsRepository.trackEvent("abumessageshowndebit", contextData)
            }
            else -> {}
        }
    }

    /**
     * Builds the error string as "code|message", then appends "_<challenge>" only when the
     * challenge code is non-empty, and always appends "_<paymentIntentId>". For example, code
     * "E1", message "M", an empty challenge and intent "pi1" give "E1|M_pi1", while challenge "05"
     * gives "E1|M_05_pi1".
     */
    fun trackErrorAnalyticsForCreateOrder(endpoint: String?, httpCode: Int?, errorBody: List<ErrorBody>?, fraudPaymentStatus: String?, challengeResponseCode: String, paymentIntentId: String) {
        val trackingData = HashMap<String, Any?>()
        var catalystError =  "${
            errorBody?.firstNonNull()?.code.getUnknownBackendErrorCode()
        }|${
            errorBody?.firstNonNull()?.message.getUnknownBackendErrorMessage()
        }"
        catalystError += if(challengeResponseCode.isNotEmpty()) "_${challengeResponseCode}" else challengeResponseCode
        catalystError += "_${paymentIntentId}"
        trackingData["commerceError2"] =
            "${httpCode.toString().getHttpErrorDefaultValue()}|${
                endpoint.getUnknownEndpoint()
            }"
        trackingData["catalyst_error"] = catalystError
        // fraudPaymentStatus may be null, which is why the map holds Any? values until it is cast
        // for trackAction.
        trackingData["fraudPayments"] = fraudPaymentStatus

        if (checkoutFeatureFlagHelper.isSeamlessPaymentEnabled) {
            trackingData["seamless"] = "true"
        }
        onePageAnalyticsRepository.trackAction("catalystError", trackingData as Map<String, Any>)
    }

    /**
     * The event name and its single context key are the same string, and the value is always "1".
     */
    fun trackPayWithPuntos() {
        onePageAnalyticsRepository.trackEvent(
            "CMRpoints_PlaceorderP+P",
            hashMapOf<String, Any>("CMRpoints_PlaceorderP+P" to "1")
        )
    }
}
