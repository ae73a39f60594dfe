/*
 * Turns the order-confirmation screen's component view states into purchase analytics and sends
 * them. updateAnalytics filters the component list by type() and fills an
 * OrderConfirmationEventData from the total, payment, sub-order and order-info components. It then
 * goes through onOpenOrderConfirmation, which stamps pageStartTime, sends a Firebase purchase
 * bundle and sends a tracked event through OrderConfirmationAnalyticsRepository. The top-level
 * extension functions shape that same event data into a HashMap and a Bundle, parsing prices from
 * display strings according to the country code. pageStartTime is the class's only mutable state,
 * and startScreenTimeTrack must set it before sendEventToOmniture reads it.
 */
package com.welderel.checkout.ocp.analytics.helper

import android.os.Bundle
import com.welderel.base.replaceDollarDot
import com.welderel.base.formatPriceWithDecimal
import com.welderel.base.utils.bindingExtensions.orZero
import com.welderel.checkout.base.analytic.ContextData
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.ocp.models.OrderConfirmationEventData
import core.mobile.order.viewstate.FAOrderConfirmationProductViewState
import core.mobile.session.common.CoreUserProfileHelper
import java.util.HashMap
import io.reactivex.Completable
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.cart.analytics.replacePeruCurrencyAndComma
import com.welderel.checkout.ocp.api.VassEventApiSender
import com.welderel.checkout.ocp.models.ConversionContext
import com.welderel.checkout.ocp.models.Order
import com.welderel.checkout.ocp.models.Product
import com.welderel.checkout.ocp.models.UnitPrice
import com.welderel.checkout.ocp.models.VassConversionRequest
import com.welderel.checkout.ocp.models.VassSponseredEventModel
import com.welderel.checkout.payment.analytics.helper.QuotaPromotion
import core.mobile.common.orEmpty
import core.mobile.order.model.ShippingAddress
import core.mobile.order.viewstate.FAOrderConfirmationAndesSubOrderViewState
import core.mobile.order.viewstate.FAOrderConfirmationAndesTotalAndPaymentDetailsViewState
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationOrderDetailViewState
import core.mobile.order.viewstate.FAOrderConfirmationPaymentDetailsViewState
import core.mobile.order.viewstate.FAOrderConfirmationSubOrderViewState
import core.mobile.order.viewstate.FAOrderConfirmationTotalViewState
import core.mobile.order.viewstate.PreferredOptionsViewState
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import java.util.Locale

/**
 * Picks the first non-empty value of sellerName and sellerId. A product with only an id reports
 * the id, and one with neither reports an empty string.
 */
fun getAffiliation(viewState: FAOrderConfirmationProductViewState): String {
    return if (viewState.sellerName.isNotEmpty()) {
        viewState.sellerName
    } else if (viewState.sellerId.isNotEmpty()) {
        viewState.sellerId
    } else {
        ""
    }
}

/**
 * Returns the lowercased id when sellerId matches one of five fixed seller ids, ignoring case, so
 * any casing of a known id yields its all-lowercase form. Any other id, including an empty one,
 * yields an empty string.
 */
fun getSellerName(viewState: FAOrderConfirmationProductViewState): String {
    return if (viewState.sellerId.equals("WELDEREL", true)) {
        "WELDEREL".lowercase()
    } else if (viewState.sellerId.equals("SODIMAC", true)) {
        "SODIMAC".lowercase()
    } else if (viewState.sellerId.equals("HOMECENTER", true)) {
        "HOMECENTER".lowercase()
    } else if (viewState.sellerId.equals("SOLVELIA", true)) {
        "SOLVELIA".lowercase()
    } else if (viewState.sellerId.equals("LINIO", true)) {
        "LINIO".lowercase()
    } else {
        ""
    }
}


private fun OrderConfirmationEventData.getProductListFromOrderConfirmation(coreUserProfileHelper: CoreUserProfileHelper): MutableList<HashMap<String, Any>> {
    var productArray: MutableList<HashMap<String, Any>> =
        mutableListOf()
    products.forEach { it ->
        val array = HashMap<String, Any>()
        val price = if (coreUserProfileHelper.countryCode() == "PE") {
            it.quantity.toDouble() * it.price.formatPriceWithDecimal(coreUserProfileHelper.countryCode()).toDoubleOrNull().orZero()
        } else {
            it.quantity.toDouble() * it.price.replaceDollarDot(coreUserProfileHelper.countryCode()).toDoubleOrNull().orZero()
        }
        array["SKU"] = it.sku
        array["quantity"] = it.quantity
        array["priceTotal"] = price
        productArray.add(array)
    }
    return productArray
}

/**
 * Flattens the event data into the context map for the tracked purchase event, and the analytics
 * side reads these fixed key strings, so renaming one changes the reported variable. Values are
 * copied as they stand, except af_quantity, which is stringified, and productListItems, which is
 * rebuilt per product.
 */
fun OrderConfirmationEventData.toMapForOmniture(coreUserProfileHelper: CoreUserProfileHelper): HashMap<String, Any> {
    val detailsMap = HashMap<String, Any>()
    detailsMap["ecom_purchaseId"] = purchaseID
    detailsMap["ecom_billing"] = billingMethod
    detailsMap["cmr_cuotas"] = cmrInstallments
    detailsMap["payment_option"] = paymentOption
    detailsMap["productListItems"] = this.getProductListFromOrderConfirmation(coreUserProfileHelper)
    detailsMap["af_content_id"] = af_content_id
    detailsMap["af_order_id"] = af_order_id
    detailsMap["af_currency"] = af_currency
    detailsMap["af_price"] = af_price
    detailsMap["af_revenue"] = af_revenue
    detailsMap["af_shipping"] = af_shipping
    detailsMap["af_quantity"] = af_quantity.toString()
    detailsMap["af_content_type"] = af_content_type
    detailsMap["PointsRedeemed"] = cmrPointsRedeemed
    detailsMap["dataocp"] = dataocp
    // The one-click key is present only when the flag equals 1, which updateAnalytics sets for
    // one-page checkouts. Otherwise the key is left out rather than sent as 0.
    if (oneClickUiPaySuccesful == 1) {
        detailsMap["oneclick-ui-pay-successful"] = oneClickUiPaySuccesful
    }
    detailsMap["fraudPayments"] = fraudPayments
    detailsMap["usertype"] = typeOfUser
    return detailsMap
}

/**
 * Builds the purchase bundle: one nested item Bundle per product in the items array, plus
 * order-level fields. Prices are parsed with formatPriceWithDecimal for the current country code
 * and fall back to 0 when they cannot be parsed.
 */
fun OrderConfirmationEventData.toBundleForFirebase(checkoutUtility: CheckoutUtility, coreUserProfileHelper: CoreUserProfileHelper): Bundle {
    val eventProducts = products.map { product ->
        Bundle().apply {
            putString("item_id", product.parentSku)
            putString("item_variant", product.sku)
            putString("item_name", product.displayName)
            putString("item_brand", product.brandName)
            putString("coupon", couponId)
            putLong("fraction", product.quantity.toLong())

            // Category levels are prefixes of lengths 3, 5, 7 and 9 of an id with nine or more
            // characters, and GSCCategoryId is preferred. For example, "123456789" gives 123,
            // 12345, 1234567 and 123456789. If neither id reaches nine characters, no
            // item_category keys are set.
            when {
                product.GSCCategoryId.length >= 9 -> {
                    putString("item_category", product.GSCCategoryId.take(3))
                    putString("item_category2", product.GSCCategoryId.take(5))
                    putString("item_category3", product.GSCCategoryId.take(7))
                    putString("item_category4", product.GSCCategoryId.take(9))

                }
                product.merchantCategoryId.length >= 9 -> {
                    putString("item_category", product.merchantCategoryId.take(3))
                    putString("item_category2", product.merchantCategoryId.take(5))
                    putString("item_category3", product.merchantCategoryId.take(7))
                    putString("item_category4", product.merchantCategoryId.take(9))
                }
            }

            putString("item_category5", product.sellerId)
            putString("affiliation", getAffiliation(product))
            putInt("quantity", product.quantity)
            putString("currency", checkoutUtility.getCountrySpecificCurrencyCode())
            putDouble("price", product.price.formatPriceWithDecimal(coreUserProfileHelper.countryCode()).toDoubleOrNull().orZero())
        }
    }.toTypedArray()

    return Bundle().apply {

        // value and SHIPPING are added only when their source strings are non-empty. A non-empty
        // string that cannot be parsed is still added, as 0.0.
        if (orderTotal.isNotEmpty()) {
            putDouble("value", orderTotal.formatPriceWithDecimal(coreUserProfileHelper.countryCode()).toDoubleOrNull().orZero())
        }
        putString("store_country", coreUserProfileHelper.countryCode())
        putString("currency", checkoutUtility.getCountrySpecificCurrencyCode())
        putString("transaction_id", purchaseID)
        if (shippingCost.isNotEmpty()) {
            putDouble("SHIPPING", shippingCost.formatPriceWithDecimal(coreUserProfileHelper.countryCode()).toDoubleOrNull().orZero())
        }
        putString("coupon", couponId)
        putParcelableArray("items", eventProducts)
        putString("payment_type", paymentOption)
        putString("shipping_tier", shippingMethod)
        // countryCode() can be null, and then business_unit is stored as null.
        putString("business_unit", coreUserProfileHelper.countryCode()?.uppercase())
        val affiliation = mutableListOf<String>()
        val sellerName = mutableListOf<String>()
        val sellerIds = mutableListOf<String>()
        // The three lists are filled in product order, so their entries line up by position.
        // Sellers that getSellerName does not recognise still add "", so two products yield e.g.
        // "welderel, ".
        products.forEach {
            affiliation.add(getAffiliation(it))
            sellerName.add(getSellerName(it))
            sellerIds.add(it.sellerId)
        }
        putString("affiliation", affiliation.joinToString(", "))
        putString("store_in_store", sellerName.joinToString(", "))
        putString("seller_ids", sellerIds.joinToString(", "))
    }
}

/**
 * Subtracts ContextData.cartStartTime, which is shared state set outside this file, from
 * orderCompletedTime and stores the result as a decimal string under time_checkout. Both values
 * must use the same unit; sendEventToOmniture passes milliseconds from systemCurrentTimeMillis.
 */
fun trackTotalSpentTime(orderCompletedTime: Long): HashMap<String, String> {
    val timeCheckoutData = HashMap<String, String>()
    val totalCartTime = orderCompletedTime - ContextData.cartStartTime
    timeCheckoutData["time_checkout"] = totalCartTime.toString()
    return timeCheckoutData
}

/**
 * Stores endTime minus pageStartTime as a string under time_payment; for example, 1000 and 4500
 * give "3500".
 */
fun timeScheduling(pageStartTime: Long, endTime: Long): HashMap<String, String> {
    val detailsMap = HashMap<String, String>()
    val totalTimeSpentInPaymentPage = endTime - pageStartTime
    detailsMap["time_payment"] = totalTimeSpentInPaymentPage.toString()
    return detailsMap
}

/**
 * All tracking goes through orderConfirmationAnalyticsRepository. The feature flags choose between
 * marketplace and classic component types and between the two page keys.
 */
class OrderConfirmationAnalyticsHelper(
    private val featureFlagManager: CheckoutFeatureFlagHelper,
    private val orderConfirmationAnalyticsRepository: OrderConfirmationAnalyticsRepository,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val systemUtilHelper: SystemUtilHelper,
    private val checkoutUtility: CheckoutUtility
) {

    /**
     * Set by startScreenTimeTrack and read by sendEventToOmniture. It stays 0 until the first
     * startScreenTimeTrack call, and before that call time_payment equals the full current
     * timestamp.
     */
    private var pageStartTime: Long = 0

    /**
     * Every tracked map ends with this cart_id entry. Callers add it last with putAll, so it
     * replaces any cart_id that an earlier map supplied.
     */
    private fun createBaseAnalyticsData(cartId: String): HashMap<String, String> {
        val commonAnalyticsData = HashMap<String, String>()
        commonAnalyticsData["cart_id"] = cartId
        return commonAnalyticsData
    }

    /**
     * Only HD and CC are replaced by a label, and each label keeps its trailing space. EP, DC, EN
     * and unknown codes, including an empty string, are returned unchanged.
     */
    private fun getDeliveryMethod(deliveryMethod: String): String {
        return when (DeliveryMethod.getType(deliveryMethod)) {
            DeliveryMethod.HD -> "Despacho a domicilio "
            DeliveryMethod.CC -> "Retira tu compra desde "
            else -> deliveryMethod
        }
    }

    /**
     * Builds the dataocp string of eleven pipe-separated fields: state, city, municipality,
     * warranty marker, service marker, installation, ou marker, group count, invoice type, amount,
     * and whether any sub-order has advancedPostGrouping. Placeholders are "x", and with no HD
     * sub-order the three location fields become "cc". So an empty invoice type, no special
     * products, count 2 and amount 0.0 give cc|cc|cc|x|x|x|x|2|x|0.0|false.
     */
    private fun getOcpData(
        isChile: Boolean,
        subOrders: List<FAOrderConfirmationComponentViewState>,
        orderInfo: FAOrderConfirmationOrderDetailViewState,
        deliveryGroupsCount: Int,
        amount: Double
    ): String {
        var ocp = ""
        var municipality = "x"
        var city = "x"
        var state = "x"
        var installation = "x"
        var keepItSafe = "x"
        var technicalAssistance = "x"
        var advancedPostGrouping = mutableListOf<Boolean>()
        val deliveryConfig = orderInfo.invoiceType.ifEmpty { "x" }
        val oportunidadUnica = if (orderInfo.hasOportunidadUnicaPrice) "ou" else "x"
        // Stays true only while no sub-order is delivered to home
        var homeDelivery = true
        var shippingAddress: ShippingAddress? = null
        // Sub-orders are scanned in order, so when several qualify, the last HD address and the
        // last non-null cfgDelivery win. The warranty and service markers stay set once any
        // product matches. Components that fail the cast to the Andes sub-order type contribute
        // nothing.
        subOrders.forEach { orderComponent ->
            val unWrappedOrderComponent = (orderComponent as? FAOrderConfirmationAndesSubOrderViewState)?.subOrderViewState
            if (unWrappedOrderComponent?.deliveryMethod == "HD") {
                shippingAddress = unWrappedOrderComponent.shippingAddress
            }
            unWrappedOrderComponent?.cfgDelivery?.let {
                installation = it.ifEmpty { "x" }
            }
            unWrappedOrderComponent?.products?.let { products ->
                if (products.isNotEmpty()) {
                    if (products.any { it.type.equals("warranty") }) {
                        keepItSafe = "garantia"
                    }
                }
            }
            unWrappedOrderComponent?.products?.let { products ->
                if (products.isNotEmpty()) {
                    if (products.any { it.type.equals("service") }) {
                        technicalAssistance = "servicio"
                    }
                }
            }
            if (unWrappedOrderComponent?.deliveryMethod == "HD") homeDelivery = false

            unWrappedOrderComponent?.let {
                advancedPostGrouping.add(it.advancedPostGrouping)
            }
        }

        val anyAdvancedPostGroupingIsTrue = advancedPostGrouping.any { it }

        // If an HD sub-order exists but its address is null, the location fields keep "x". For CL,
        // the municipal name fills the city slot and municipality stays "x"; for other countries,
        // city and municipal are used directly.
        if (homeDelivery) {
            state = "cc"
            municipality = "cc"
            city = "cc"
        } else {
            shippingAddress?.let {
                state = it.stateName.orEmpty()
                municipality = if (isChile) "x" else it.municipal.orEmpty()
                city = if (isChile) it.municipal.orEmpty() else it.city.orEmpty()
            }
        }
        ocp = "$state|$city|$municipality|$keepItSafe|$technicalAssistance|$installation|$oportunidadUnica|$deliveryGroupsCount|$deliveryConfig|"
        // amount is appended through Double.toString, giving for example 1500.0, and does not go
        // through price formatting.
        ocp += "$amount|$anyAdvancedPostGroupingIsTrue"
        return ocp
    }

    private fun getPageKey(isAndesEnabled: Boolean): String {
        return if (isAndesEnabled) {
            "page_andes"
        } else {
            "page_catalyst"
        }
    }

    /**
     * Each preferred option becomes its psp, type, provider, paymentMode and walletMode separated
     * by spaces, with " PREPAID" appended when prepaid. Options are joined with ":", and an empty
     * list gives an empty string.
     */
    private fun getPaymentOption(preferredOptions: List<PreferredOptionsViewState>): String {
        return preferredOptions.joinToString(
            ":",
            transform = { payment ->
                val paymentPrepaid = if (payment.prepaid) " PREPAID" else ""
                "${payment.psp} ${payment.type} ${payment.provider} ${payment.paymentMode} ${payment.walletMode}$paymentPrepaid"
            }
        )
    }

    /**
     * Hands the two promotion lists, the first preferred option and the installment count already
     * read to QuotaPromotion. It returns that object's order-confirmation value, which replaces
     * cmrInstallments in updateAnalytics.
     */
    private fun getQuotaPromotionsOCP(
        cmrQuotaPromotion: ArrayList<CartLinesCreditCardQuotaPromotion>?,
        extCCQuotaPromotion: ArrayList<CartLinesCreditCardQuotaPromotion>?,
        preferredOptionsViewState: PreferredOptionsViewState?,
        numberOfQuotas: String?
    ): String {
        return QuotaPromotion(cmrQuotaPromotion, extCCQuotaPromotion).quotaAnalyticsValueForOrderConfirmation(
            preferredOptionsViewState,
            numberOfQuotas
        )
    }

    /**
     * The call order matters: startScreenTimeTrack runs first, so sendEventToOmniture measures
     * time_payment from this moment, after the Firebase send has run.
     */
    private fun onOpenOrderConfirmation(
        orderConfirmationEventData: OrderConfirmationEventData,
        paymentAnalytics: java.util.HashMap<String, Any>,
        cartId: String,
        isUserLinkedWithFpay: Boolean
    ) {
        startScreenTimeTrack()
        sendPurchaseEventToFirebase(orderConfirmationEventData)
        sendEventToOmniture(orderConfirmationEventData, paymentAnalytics, cartId, isUserLinkedWithFpay)
    }

    /**
     * The page key is page_andes when marketplace checkout is on and page_catalyst otherwise, and
     * its value is always confirmation. seamless is added only when its flag is on and is never
     * sent as false.
     */
    private fun orderConfirmationCommonData(isUserLinkedWithFPay: Boolean): Map<String, String> {
        val orderConfirmationData = mutableMapOf<String, String>()
        orderConfirmationData[getPageKey(isAndesEnabled = featureFlagManager.isMarketPlaceCheckoutEnabled)] =
            "confirmation"
        orderConfirmationData["linkedStatus"] =
            if (isUserLinkedWithFPay) "linked"
            else "not_linked"
        if (featureFlagManager.isSeamlessPaymentEnabled) {
            orderConfirmationData["seamless"] = "true"
        }
        return orderConfirmationData
    }
    private fun startScreenTimeTrack() {
        pageStartTime = systemUtilHelper.systemCurrentTimeMillis()
    }

    /**
     * Sends an action, not an event. eVar68 is registered_ocp on success and
     * not_registered_payment otherwise, and cart_id is added.
     */
    fun sendEliminateRegistrationStatusOC(isSuccess: Boolean, cartID: String) {
        val elimAnalyticsData = HashMap<String, Any>()
        elimAnalyticsData["eVar68"] =
            if (isSuccess) "registered_ocp"
            else "not_registered_payment"

        elimAnalyticsData.putAll(createBaseAnalyticsData(cartID))

        orderConfirmationAnalyticsRepository.trackAction(
            "Purchase",
            "purchase",
            CheckoutAnalyticsPageName.CONFIRMATION,
            elimAnalyticsData
        )
    }

    /**
     * Merges maps in a fixed order, and later putAll calls overwrite equal keys. The order is:
     * event data, time_payment, time_checkout, page and link status, the caller's payment
     * analytics, then cart_id. So paymentAnalyticsMap can replace any order field but not cart_id.
     * Each timing reads the clock separately.
     */
    fun sendEventToOmniture(
        orderData: OrderConfirmationEventData,
        paymentAnalyticsMap: java.util.HashMap<String, Any>,
        cartID: String,
        isUserLinkedWithFpay: Boolean
    ) {
        val purchaseAnalyticsData = HashMap<String, Any>()
        purchaseAnalyticsData.putAll(orderData.toMapForOmniture(coreUserProfileHelper))
        purchaseAnalyticsData.putAll(timeScheduling(pageStartTime, systemUtilHelper.systemCurrentTimeMillis()))
        purchaseAnalyticsData.putAll(trackTotalSpentTime(systemUtilHelper.systemCurrentTimeMillis()))
        purchaseAnalyticsData.putAll(orderConfirmationCommonData(isUserLinkedWithFpay))
        purchaseAnalyticsData.putAll(paymentAnalyticsMap)
        purchaseAnalyticsData.putAll(createBaseAnalyticsData(cartID))
        orderConfirmationAnalyticsRepository.trackEvent(
            "Purchase",
            "checkout: confirmation",
            CheckoutAnalyticsPageName.CONFIRMATION,
            purchaseAnalyticsData
        )
    }

    /**
     * Logs the bundle from toBundleForFirebase under the event name purchase.
     */
    fun sendPurchaseEventToFirebase(orderData: OrderConfirmationEventData) {
        val firebaseAnalyticsParam =
            orderData.toBundleForFirebase(checkoutUtility, coreUserProfileHelper)
        orderConfirmationAnalyticsRepository.logEventInFirebase(
            "purchase",
            firebaseAnalyticsParam
        )
    }

    /**
     * Returns an already completed Completable, with no network call, when the order has no
     * products. Otherwise each product becomes a Product with its unit price parts and a line
     * price. The list is wrapped with the currency, af_order_id and the cookie into a
     * VassConversionRequest for the conversion path, and the sender's Completable is returned.
     */
    fun sendVassConversionEventData(vassEventApiSender: VassEventApiSender, headerHelper: HeadersHelper, sponsoredEventData: VassSponseredEventModel): Completable {
        var vasHeaders = hashMapOf<String, String>()
        if (sponsoredEventData.orderData.products.isEmpty()) return Completable.complete()

        val products = sponsoredEventData.orderData.products

        val productsList = mutableListOf<Product>()

        products.forEach {
            val pricePerItem = it.price

            // PE prices drop the currency and comma through replacePeruCurrencyAndComma, and other
            // countries go through replaceDollarDot. A result that does not parse becomes 0.0.
            val parsedPriceItems = if (coreUserProfileHelper.countryCode() == "PE") {
                pricePerItem.replacePeruCurrencyAndComma()
            } else {
                pricePerItem.replaceDollarDot(coreUserProfileHelper.countryCode())
            }
            val priceForItems = parsedPriceItems.toDoubleOrNull() ?: 0.0
            // The last argument is the parsed price truncated by toInt, so 19.99 becomes 19.
            // centAmount and fraction are converted with toInt and stay null when absent.
            val product = Product(
                it.parentSku,
                it.sku,
                UnitPrice(it.priceObj.centAmount?.toInt(), it.priceObj.fraction?.toInt()),
                it.quantity,
                priceForItems.toInt()
            )
            productsList.add(product)
        }

        if (productsList.isEmpty()) return Completable.complete()

        val conversionContext = ConversionContext(
            sponsoredEventData.cookie,
            Order(
                checkoutUtility.getCountrySpecificCurrencyCode(),
                productsList,
                sponsoredEventData.orderData.af_order_id
            )
        )

        val vassRequestModel = VassConversionRequest(conversionContext)
        val countryCode = coreUserProfileHelper.countryCode()
        // Headers are fetched only when a country code exists, using its lowercase form. Otherwise
        // the request goes out with an empty header map.
        countryCode?.let {
            vasHeaders = headerHelper.getVASHeaders(it.lowercase(Locale.ROOT))
        }

        return vassEventApiSender.sendVassEvent("/s/vas-service/v1/vas/conversion", vasHeaders, vassRequestModel)
    }

    /**
     * Builds the event data from the screen's components, selected by type(), and sends the
     * Firebase and tracked purchase events before returning it, so each call reports one purchase.
     * The marketplace flag picks the component types: SUB_ORDER_ANDES and TOTAL_ANDES, or
     * PAYMENT_DETAIL, SUB_ORDER and TOTAL. Each type() tag must match the hard cast that follows
     * it, or a ClassCastException is thrown. Only the first total or payment component is read.
     */
    fun updateAnalytics(
        list: List<FAOrderConfirmationComponentViewState>,
        couponId: String, paymentAnalyticsMap: java.util.HashMap<String, Any>,
        orderId: String?,
        cmrQuotaPromotion: ArrayList<CartLinesCreditCardQuotaPromotion>?,
        extCCQuotaPromotion: ArrayList<CartLinesCreditCardQuotaPromotion>?,
        cartId: String = "",
        isFromOnePage: Boolean,
        fraudPaymentStatus: String,
        typeOfUser: String,
        isUserLinkedWithFpay: Boolean,
        deliveryGroupsCount: Int
    ): OrderConfirmationEventData {
        val orderConfirmationEventData = OrderConfirmationEventData()

        // oneClickUiPaySuccesful keeps its default unless the order came from one-page checkout,
        // and toMapForOmniture emits it only when it is 1.
        if (isFromOnePage) {
            orderConfirmationEventData.oneClickUiPaySuccesful = 1
        }

        var subOrders = emptyList<FAOrderConfirmationComponentViewState>()

        orderConfirmationEventData.couponId = couponId
        orderConfirmationEventData.fraudPayments = fraudPaymentStatus
        orderConfirmationEventData.typeOfUser = typeOfUser
        if (featureFlagManager.isMarketPlaceCheckoutEnabled) {
            subOrders = list.filter { it.type() == FAOrderConfirmationComponentViewState.Type.SUB_ORDER_ANDES }
            val totalAndesAndOrderDetail = list.filter { it.type() == FAOrderConfirmationComponentViewState.Type.TOTAL_ANDES }

            if (totalAndesAndOrderDetail.isNotEmpty()) {
                totalAndesAndOrderDetail.first().let { totalAndesComponent ->
                    val totalAndesComponentViewState = totalAndesComponent as FAOrderConfirmationAndesTotalAndPaymentDetailsViewState
                    // The first option's installments are read only so they can be passed to
                    // getQuotaPromotionsOCP, whose result overwrites cmrInstallments.
                    // cmrPointsRedeemed comes from the first option named CMR_POINT and is left
                    // unchanged when there is none.
                    if (totalAndesComponentViewState.paymentDetailsViewState.preferredList.isNotEmpty()) {
                        orderConfirmationEventData.cmrInstallments = totalAndesComponentViewState.paymentDetailsViewState.preferredList.first().installments
                        orderConfirmationEventData.paymentOption = getPaymentOption(totalAndesComponentViewState.paymentDetailsViewState.preferredList)
                        orderConfirmationEventData.cmrInstallments = getQuotaPromotionsOCP(
                            cmrQuotaPromotion,
                            extCCQuotaPromotion,
                            totalAndesComponentViewState.paymentDetailsViewState.preferredList.firstOrNull(),
                            orderConfirmationEventData.cmrInstallments
                        )
                    }

                    orderConfirmationEventData.purchaseID = totalAndesComponentViewState.paymentDetailsViewState.orderNumber
                    orderConfirmationEventData.af_order_id = totalAndesComponentViewState.paymentDetailsViewState.orderNumber
                    orderConfirmationEventData.af_currency = checkoutUtility.getCountrySpecificCurrencyCode()
                    totalAndesComponentViewState.paymentDetailsViewState.preferredList.firstOrNull { it.paymentName == "CMR_POINT" }?.let {
                        orderConfirmationEventData.cmrPointsRedeemed = it.cmrPointsRedeemed
                    }
                }
            }

            if (subOrders.isNotEmpty()) {
                val products = mutableListOf<FAOrderConfirmationProductViewState>()
                var skuList = ""
                var nameList = ""
                var deliveryMethod = ""
                var qty = 0
                // SKUs and names are each collected with a trailing comma, which dropLast(1)
                // removes, so SKUs A and B give "A,B"; with no products both stay empty. qty sums
                // product quantities across all sub-orders, and deliveryMethod keeps the last
                // sub-order's value.
                subOrders.forEach { component ->
                    val subOrderViewState = component as FAOrderConfirmationAndesSubOrderViewState
                    products.addAll(subOrderViewState.subOrderViewState.products)
                    deliveryMethod = subOrderViewState.subOrderViewState.deliveryMethod
                    subOrderViewState.subOrderViewState.products.forEach { product ->
                        val sku = product.sku
                        skuList = "$skuList$sku,"
                        val name = product.displayName
                        nameList = "$nameList$name,"
                        qty += product.quantity
                    }
                }
                orderConfirmationEventData.products.addAll(products)
                orderConfirmationEventData.shippingMethod = getDeliveryMethod(deliveryMethod)
                orderConfirmationEventData.af_quantity = qty
                orderConfirmationEventData.af_content_id = skuList.dropLast(1)
                orderConfirmationEventData.af_content_type = nameList.dropLast(1)
            }

            if (totalAndesAndOrderDetail.isNotEmpty()) {
                totalAndesAndOrderDetail.first().let {
                    val totalComponent = it as FAOrderConfirmationAndesTotalAndPaymentDetailsViewState
                    orderConfirmationEventData.orderTotal = totalComponent.totalViewState.total
                    orderConfirmationEventData.shippingCost = totalComponent.totalViewState.totalShippingCost

                    // Each amount is parsed from its display string and written back through
                    // Double.toString, so a total that formats to 1234.5 becomes "1234.5". A value
                    // that cannot be parsed becomes an empty string. orderTotal and shippingCost
                    // keep the raw strings for the Firebase bundle.
                    orderConfirmationEventData.af_revenue = totalComponent.totalViewState.totalItemCost.formatPriceWithDecimal(coreUserProfileHelper.countryCode())
                        .toDoubleOrNull()?.toString() ?: ""
                    orderConfirmationEventData.af_price = totalComponent.totalViewState.total.formatPriceWithDecimal(coreUserProfileHelper.countryCode())
                        .toDoubleOrNull()?.toString() ?: ""
                    orderConfirmationEventData.af_shipping = totalComponent.totalViewState.totalShippingCost.formatPriceWithDecimal(coreUserProfileHelper.countryCode())
                        .toDoubleOrNull()?.toString() ?: ""
                }
            }
        } else {
            val paymentDetails = list.filter { it.type() == FAOrderConfirmationComponentViewState.Type.PAYMENT_DETAIL }
            subOrders = list.filter { it.type() == FAOrderConfirmationComponentViewState.Type.SUB_ORDER }
            val totals = list.filter { it.type() == FAOrderConfirmationComponentViewState.Type.TOTAL }

            // Without a payment-detail component, only af_order_id (taken from orderId when it is
            // non-null) and the currency are set, so purchaseID keeps its default.
            if (paymentDetails.isEmpty()) {
                orderId?.let { orderConfirmationEventData.af_order_id = it }
                orderConfirmationEventData.af_currency = checkoutUtility.getCountrySpecificCurrencyCode()
            } else if (paymentDetails.isNotEmpty()) {
                paymentDetails.first().let {
                    val orderComponent = it as FAOrderConfirmationPaymentDetailsViewState
                    if (orderComponent.preferredList.isNotEmpty()) {
                        orderConfirmationEventData.cmrInstallments = orderComponent.preferredList.first().installments
                        orderConfirmationEventData.paymentOption = getPaymentOption(orderComponent.preferredList)
                        orderConfirmationEventData.cmrInstallments = getQuotaPromotionsOCP(
                            cmrQuotaPromotion,
                            extCCQuotaPromotion,
                            orderComponent.preferredList.firstOrNull(),
                            orderConfirmationEventData.cmrInstallments
                        )
                    }
                    orderConfirmationEventData.purchaseID = orderComponent.orderNumber
                    orderConfirmationEventData.af_order_id = orderComponent.orderNumber
                    orderConfirmationEventData.af_currency = checkoutUtility.getCountrySpecificCurrencyCode()
                    orderComponent.preferredList.firstOrNull { it.paymentName == "CMR_POINT" }?.let {
                        orderConfirmationEventData.cmrPointsRedeemed = it.cmrPointsRedeemed
                    }
                }
            }

            // Works like the marketplace branch, but reads products and deliveryMethod directly
            // from each SUB_ORDER component.
            if (subOrders.isNotEmpty()) {
                val products = mutableListOf<FAOrderConfirmationProductViewState>()
                var skuList = ""
                var nameList = ""
                var qty = 0
                var deliveryMethod: String = ""
                subOrders.forEach { component ->
                    val subOrderViewState = component as FAOrderConfirmationSubOrderViewState
                    products.addAll(subOrderViewState.products)
                    deliveryMethod = subOrderViewState.deliveryMethod
                    subOrderViewState.products.forEach { product ->
                        val sku = product.sku
                        skuList = "$skuList$sku,"
                        val name = product.displayName
                        nameList = "$nameList$name,"
                        qty += product.quantity
                    }
                }
                orderConfirmationEventData.af_quantity = qty
                orderConfirmationEventData.af_content_id = skuList.dropLast(1)
                orderConfirmationEventData.af_content_type = nameList.dropLast(1)
                orderConfirmationEventData.products.addAll(products)
                orderConfirmationEventData.shippingMethod = getDeliveryMethod(deliveryMethod)
            }

            // This runs after the payment-detail block, so cmrPointsRedeemed from the total
            // component replaces any value taken from a CMR_POINT option.
            if (totals.isNotEmpty()) {
                totals.first().let {
                    val totalOrder = it as FAOrderConfirmationTotalViewState
                    orderConfirmationEventData.orderTotal = totalOrder.total
                    orderConfirmationEventData.shippingCost = totalOrder.totalShippingCost

                    orderConfirmationEventData.af_revenue = totalOrder.totalItemCost.formatPriceWithDecimal(coreUserProfileHelper.countryCode())
                        .toDoubleOrNull()?.toString() ?: ""
                    orderConfirmationEventData.af_price = totalOrder.total.formatPriceWithDecimal(coreUserProfileHelper.countryCode())
                        .toDoubleOrNull()?.toString() ?: ""
                    orderConfirmationEventData.af_shipping = totalOrder.totalShippingCost.formatPriceWithDecimal(coreUserProfileHelper.countryCode())
                        .toDoubleOrNull()?.toString() ?: ""
                    orderConfirmationEventData.cmrPointsRedeemed = totalOrder.cmrPointsRedeemed
                }
            }
        }

        // Order info is read in both modes. totals is filtered again for TOTAL here, so the group
        // amount comes from the first TOTAL component's nullable deliveryGroupAmount through
        // orEmpty, or is 0.0 when there is no TOTAL component. The CL check selects the Chile
        // address layout in getOcpData.
        val orderInfos = list.filter { it.type() == FAOrderConfirmationComponentViewState.Type.ORDER_INFO }
        val totals = list.filter { it.type() == FAOrderConfirmationComponentViewState.Type.TOTAL }

        if (orderInfos.isNotEmpty()) {
            orderInfos.first().let {
                var orderInfo: FAOrderConfirmationOrderDetailViewState = it as FAOrderConfirmationOrderDetailViewState
                val deliveryGroupAmount: Double = if (totals.isNotEmpty()) {
                    val orderComponent = totals.first() as? FAOrderConfirmationTotalViewState
                    orderComponent?.deliveryGroupAmount.orEmpty()
                } else {
                    0.0
                }

                orderConfirmationEventData.dataocp = getOcpData(
                    coreUserProfileHelper.countryCode() == "CL",
                    subOrders,
                    orderInfo,
                    deliveryGroupsCount,
                    deliveryGroupAmount
                )
                orderConfirmationEventData.billingMethod = orderInfo.invoiceType
                orderConfirmationEventData.country = orderInfo.country
            }
        }

        // subOrders here is whichever list the active branch built, and it has already been passed
        // to getOcpData.
        onOpenOrderConfirmation(orderConfirmationEventData, paymentAnalyticsMap, cartId, isUserLinkedWithFpay)
        return orderConfirmationEventData
    }
}
