/*
 * Builds analytics payloads for the checkout payment page and sends them through
 * PaymentsAnalyticsRepository as tracked actions, tracked events or Firebase events. Most public
 * entry points create a HashMap of context data, merge in the shared block from
 * onPaymentCommonAnalytics, add cart_id, then call trackAction or trackEvent with the page name
 * "checkout: payment". The shared block holds alert codes, per-product maps, order totals,
 * promotion ids, card bin digits and page keys that depend on feature flags. Error methods build
 * pipe-separated code and message strings under catalyst_error. The only mutable state is
 * pageStartTime, which onOpenPaymentV2 starts and restarts to measure the time between page opens.
 */
package com.welderel.checkout.payment.analytics.helper

import com.welderel.base.formatPriceWithDecimal
import com.welderel.base.removeEmpty
import com.welderel.base.replaceDollarDot
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.getHttpErrorDefaultValue
import com.welderel.checkout.base.utils.getUnknownBackendErrorCode
import com.welderel.checkout.base.utils.getUnknownBackendErrorMessage
import com.welderel.checkout.base.utils.getUnknownEndpoint
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.ErrorBody
import core.mobile.common.orEmpty
import core.mobile.payment.converters.CmrPuntosDisabledReasonType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import java.util.Locale

/**
 * Besides pageStartTime the helper keeps no data, so one instance carries timing across repeated
 * onOpenPaymentV2 calls. Every outgoing payload, including Firebase events and non-fatal logs,
 * goes through paymentsAnalyticsRepository. Prices are formatted with coreUserProfileHelper's
 * country code, and session ids come from sharedPrefsHelper.
 */
class PaymentAnalyticsHelper(
    private val paymentsAnalyticsRepository: PaymentsAnalyticsRepository,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val sharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val systemUtilHelper: SystemUtilHelper
) {

    /**
     * Epoch millis of the last payment page open. 0 means timing has not started, and
     * onOpenPaymentV2 checks for that before it reads the elapsed time.
     */
    private var pageStartTime = 0L
    /**
     * Shared message suffix for both DNI catalyst_error strings, so only their leading codes
     * differ.
     */
    private val dniValidationErrorMessage = "DNI validation error"

    /**
     * Returns a "status|points" string for StatusPointsModule. The gates run in order: a logged-in
     * user with the points option shown, then both FPay flags, then cart compatibility, then
     * whether the user is validated. Example: a logged-in user with the option shown, both FPay
     * flags true, no blocking reason, validated, bankValidationStatus true and 1200 points gets
     * "SwitchOn|1200". A guest gets "NotApplicable|null".
     */
    internal fun trackPuntos(
        cmrPuntosViewState: CMRPuntosViewState,
        bankValidationStatus: Boolean,
        isUserLinkedWithFPay: Boolean,
        isFromPuntosSplitScreen: Boolean,
        fpayAccount: Boolean,
    ): String {
        return if (coreUserProfileHelper.isLoggedInUser() && cmrPuntosViewState.shouldShowCMRPuntosPaymentOption) {
            // fpayAccount and isUserLinkedWithFPay must both be true. If either is false the
            // result is "NoFpay", which, unlike most other values, has no "|" part.
            if (fpayAccount && isUserLinkedWithFPay) {
                if (isIncompatibleCart(cmrPuntosViewState)) {
                    // This returns from trackPuntos directly instead of yielding a value of the
                    // enclosing if expression. The result is the same string either way.
                    return "IncompatibleCart|null"
                } else {
                    // Validated users are classified by switch state. Unvalidated users are
                    // classified by whether they can still go through bank validation.
                    if (cmrPuntosViewState.isUserValidated) {
                        switchStatus(
                            cmrPuntosViewState.enoughPoints,
                            cmrPuntosViewState.points,
                            bankValidationStatus
                        )
                    } else {
                        isEnoughPoints(
                            isFromPuntosSplitScreen,
                            cmrPuntosViewState.enoughPoints,
                            cmrPuntosViewState.points,
                            bankValidationStatus
                        )
                    }
                }
            } else {
                "NoFpay"
            }
        } else {
            "NotApplicable|null"
        }
    }

    /**
     * True when any disabled reason's type is one of the four cart-related reasons. Other reasons,
     * or an empty list, give false and let trackPuntos go on to the points checks.
     */
    private fun isIncompatibleCart(cmrPuntosViewState: CMRPuntosViewState): Boolean {
        // Set of the reasons that make the whole cart unusable for points. A reason type outside
        // this set does not count as an incompatible cart.
        val disabledReasonList = setOf(
            CmrPuntosDisabledReasonType.THIRD_PARTY_ITEM_IN_THE_CART,
            CmrPuntosDisabledReasonType.UNSUPPORTED_CART_ITEM,
            CmrPuntosDisabledReasonType.FIRST_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM,
            CmrPuntosDisabledReasonType.THIRD_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM
        )
        if (cmrPuntosViewState.disabledReasons.isNotEmpty()) {
            cmrPuntosViewState.disabledReasons.forEach {
                if (disabledReasonList.contains(it.type)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The checks run top to bottom, so bank validation wins. 300 points with bankValidationStatus
     * true give "SwitchOn|300" even if enoughPoints is false. Without validation, enoughPoints
     * gives "SwitchAvailable|300". Positive points below the required amount give "NoOption|null",
     * and 0 or negative points give "NoPoints|null".
     */
    private fun switchStatus(
        enoughPoints: Boolean,
        points: Int,
        bankValidationStatus: Boolean
    ): String {
        return when {
            bankValidationStatus -> "SwitchOn|" + points
            enoughPoints -> "SwitchAvailable|" + points
            points > 0 -> "NoOption|null"
            else -> "NoPoints|null"
        }
    }

    /**
     * Used for unvalidated users. Points of 0 or below are checked first, so they give
     * "NoPoints|null" whatever enoughPoints says. With enough points, a failed validation coming
     * from the split screen gives "ValidationFail|null", and any other combination gives
     * "BankValidation|null". Positive but insufficient points give "NoPointsMinimum", which has no
     * "|" part.
     */
    private fun isEnoughPoints(
        isFromPuntosSplitScreen: Boolean,
        enoughPoints: Boolean,
        points: Int,
        bankValidationStatus: Boolean
    ): String {
        return when {
            points <= 0 -> "NoPoints|null"
            enoughPoints -> if (!bankValidationStatus && isFromPuntosSplitScreen) {
                "ValidationFail|null"
            } else "BankValidation|null"
            else -> "NoPointsMinimum"
        }
    }

    /**
     * Reads the clock through systemUtilHelper rather than calling System directly, and overwrites
     * any earlier start.
     */
    private fun startScreenTimeTrack() {
        pageStartTime = systemUtilHelper.systemCurrentTimeMillis()
    }

    /**
     * Elapsed millis since the last start, as a string. If pageStartTime were still 0 this would
     * be the whole epoch time, which is why onOpenPaymentV2 starts the timer before reading it.
     */
    private fun timeScheduling(): String {
        return "" + (systemUtilHelper.systemCurrentTimeMillis() - pageStartTime)
    }

    /**
     * Sends action event185 with the common payment data. event10 = "1" is added only when
     * isDefault is true. The debit, CMR and Banco Welderel debit variants below build the same
     * payload and differ only in the action name.
     */
    fun onPayByCreditCard(
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        isDefault: Boolean,
        cartId: String
    ) {
        val contextData: HashMap<String, Any?> = HashMap()
        contextData.putAll(
            onPaymentCommonAnalytics(
                cartAlerts,
                cartProducts,
                orderSummaryPrice,
                cartId = cartId
            )
        )
        if (isDefault) contextData["event10"] = "1"
        // cart_id is written after the merge. The common block has no cart_id key, so the order
        // does not change the value.
        contextData["cart_id"] = cartId
        paymentsAnalyticsRepository.trackAction(
            actionName = "event185",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Records the soft registration result in eVar68. The positional arguments pass "checkout:
     * payment" as both the action name and the page name.
     */
    fun sendSoftRegistrationStatusPayment(isSuccess: Boolean, cartId: String) {
        val contextData: HashMap<String, Any?> = HashMap()
        contextData["eVar68"] =
            if (isSuccess) "registered_payment" else "not_registered_payment"
        contextData["cart_id"] = cartId
        paymentsAnalyticsRepository.trackAction(
            "checkout: payment",
            "checkout: payment",
            contextData
        )
    }

    /**
     * Same payload shape as onPayByCreditCard, sent as event186.
     */
    fun onPayByDebitCard(
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        isDefault: Boolean,
        cartId: String
    ) {
        val contextData: HashMap<String, Any?> = HashMap()
        contextData.putAll(
            onPaymentCommonAnalytics(
                cartAlerts,
                cartProducts,
                orderSummaryPrice,
                cartId = cartId
            )
        )
        if (isDefault) contextData["event10"] = "1"
        contextData["cart_id"] = cartId
        paymentsAnalyticsRepository.trackAction(
            actionName = "event186",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Same payload shape as onPayByCreditCard, sent as event184.
     */
    fun onPayByCMR(
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        isDefault: Boolean,
        cartId: String
    ) {
        val contextData: HashMap<String, Any?> = HashMap()
        contextData.putAll(
            onPaymentCommonAnalytics(
                cartAlerts,
                cartProducts,
                orderSummaryPrice,
                cartId = cartId
            )
        )
        if (isDefault) contextData["event10"] = "1"
        contextData["cart_id"] = cartId
        paymentsAnalyticsRepository.trackAction(
            actionName = "event184",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Same payload shape as onPayByCreditCard, sent as event187.
     */
    fun onPayByBFDebitCard(
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        isDefault: Boolean,
        cartId: String
    ) {
        val contextData: HashMap<String, Any?> = HashMap()
        contextData.putAll(
            onPaymentCommonAnalytics(
                cartAlerts,
                cartProducts,
                orderSummaryPrice,
                cartId = cartId
            )
        )
        if (isDefault) contextData["event10"] = "1"
        contextData["cart_id"] = cartId
        paymentsAnalyticsRepository.trackAction(
            actionName = "event187",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Sends event182 with only the common data and cart_id. This method has no isDefault
     * parameter, so event10 is never added.
     */
    fun onDeleteCouponCard(
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        cartId: String
    ) {
        val contextData: HashMap<String, Any?> = HashMap()
        contextData.putAll(
            onPaymentCommonAnalytics(
                cartAlerts,
                cartProducts,
                orderSummaryPrice,
                cartId = cartId
            )
        )
        contextData["cart_id"] = cartId
        paymentsAnalyticsRepository.trackAction(
            actionName = "event182",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Sends event169. ecom_coupon is set before the merge, and the common block has no key of that
     * name, so the coupon is kept.
     */
    fun onCouponApplied(
        coupon: String,
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        cartId: String
    ) {
        val contextData: HashMap<String, Any?> = HashMap()
        contextData["ecom_coupon"] = coupon
        contextData.putAll(
            onPaymentCommonAnalytics(
                cartAlerts,
                cartProducts,
                orderSummaryPrice,
                cartId = cartId
            )
        )
        contextData["cart_id"] = cartId
        paymentsAnalyticsRepository.trackAction(
            actionName = "event169",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Puts the enum name under both payment_intent and evar164. The action name comes from
     * eventName, which returns an empty string for any type it does not list.
     */
    fun onExternalYapeSelected(
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        paymentIntent: PaymentOptionType,
        cartId: String
    ) {
        val contextData: HashMap<String, Any?> = HashMap()
        contextData["payment_intent"] = paymentIntent.name
        contextData["evar164"] = paymentIntent.name
        contextData.putAll(
            onPaymentCommonAnalytics(
                cartAlerts,
                cartProducts,
                orderSummaryPrice,
                cartId = cartId
            )
        )
        contextData["cart_id"] = cartId
        paymentsAnalyticsRepository.trackAction(
            actionName = eventName(paymentIntent),
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Sends a card selection under the action from eventName. evar164 holds ten "|"-separated
     * fields: method, source, new/saved token, preferred token, bin, installments, interest as 0
     * or 1, deferred months, default/noDefault configuration, and select or add. The defaults
     * describe a one-payment, interest-free, non-deferred, non-preferred card.
     */
    fun onCardClicked(
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        paymentIntent: PaymentOptionType,
        isSaved: Boolean,
        source: String,
        isPreferred: Boolean = false,
        isNewCard: Boolean = false,
        numberOfInstallments: Int = 1,
        isInterestApplied: Boolean = false,
        deferredMonths: Int = 0,
        bin: String,
        isSplitPayment: Boolean? = null,
        isFromPuntosSplitScreen: String? = null,
        cartId: String
    ) {
        val contextData: HashMap<String, Any?> = HashMap()
        // Overrides the method name in evar164. Split payments map CMR to "gifcard,cmr", external
        // credit to "gifcard,credit" and any other type to an empty string. Without a split, a
        // non-empty isFromPuntosSplitScreen string is used as it is. An empty result keeps the
        // name from paymentOptionName.
        val filledPayList = when {
            (isSplitPayment == true) -> {
                when {
                    paymentIntent == PaymentOptionType.CMR_CREDIT_CARD -> "gifcard,cmr"
                    paymentIntent == PaymentOptionType.EXTERNAL_CREDIT_CARD -> "gifcard,credit"
                    else -> ""
                }
            }
            !isFromPuntosSplitScreen.isNullOrEmpty() -> isFromPuntosSplitScreen
            else -> ""
        }
        // newOrSavedCardString returns "saved" when given false. The state is therefore "select"
        // when isNewCard is false and "add" when it is true.
        val paymentMethodState = if (newOrSavedCardString(isNewCard) == "saved") "select" else "add"

        // The enum name and source are joined with a space, e.g. "CMR_CREDIT_CARD checkout".
        contextData["payment_intent"] = paymentIntent.name + " " + source
        var paymentMethod = paymentOptionName(paymentIntent)
        if (filledPayList.isNotEmpty()) paymentMethod = filledPayList
        // Example: CMR, source "checkout", isNewCard false, not preferred, bin "123456", 1
        // installment, no interest and 0 deferred months give
        // "cmr|checkout|saved|noDefault|123456|1|0|0|default|select".
        contextData["evar164"] =
            "$paymentMethod|$source|${newOrSavedCardString(isNewCard)}|${
                preferredCardOrNotString(isPreferred)
            }|$bin|$numberOfInstallments|${isInterestApplied.toInt()}|$deferredMonths|${
                isDefaultConfiguration(
                    numberOfInstallments,
                    isInterestApplied.toInt(),
                    deferredMonths
                )
            }|$paymentMethodState"
        // bin is passed here, so the common block also writes evar107 with the bin's digits.
        contextData.putAll(
            onPaymentCommonAnalytics(
                cartAlerts,
                cartProducts,
                orderSummaryPrice,
                bin = bin,
                cartId = cartId
            )
        )
        // event183 is added only when isSaved is true. It is set independently of isNewCard, which
        // only drives the evar164 tokens.
        if (isSaved)
            contextData["event183"] = "1"
        contextData["cart_id"] = cartId

        paymentsAnalyticsRepository.trackAction(
            actionName = eventName(paymentIntent),
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Uses the same evar164 layout as onCardClicked, with two differences. The first field is the
     * raw enum name, with no split or paymentOptionName mapping, and the last field is always
     * "delete". The action comes from deleteEventName, which is an empty string for types other
     * than the four card types.
     */
    fun onDeleteCard(
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        paymentOptionType: PaymentOptionType,
        source: String,
        isPreferred: Boolean,
        isNewCard: Boolean,
        numberOfInstallments: Int,
        isInterestApplied: Boolean,
        deferredMonths: Int,
        typeOfUser: String,
        bin: String,
        cartId: String
    ) {
        val contextData: HashMap<String, Any?> = HashMap()
        contextData["payment_intent"] = paymentOptionType.name + " " + source
        contextData["evar164"] =
            "${paymentOptionType.name}|$source|${newOrSavedCardString(isNewCard)}|${
                preferredCardOrNotString(isPreferred)
            }|$bin|$numberOfInstallments|${isInterestApplied.toInt()}|$deferredMonths|${
                isDefaultConfiguration(
                    numberOfInstallments,
                    isInterestApplied.toInt(),
                    deferredMonths
                )
            }|delete"
        // usertype is added here and in onOpenPaymentV2. The common block does not include it.
        contextData["usertype"] = typeOfUser
        contextData.putAll(
            onPaymentCommonAnalytics(
                cartAlerts,
                cartProducts,
                orderSummaryPrice,
                bin = bin,
                cartId = cartId
            )
        )
        contextData["cart_id"] = cartId
        paymentsAnalyticsRepository.trackAction(
            actionName = deleteEventName(paymentOptionType),
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Page-view event5 for opening payment. The order of the steps matters. The timer starts only
     * if it has never run, time_scheduling is then read, and the timer is restarted near the end.
     * As a result the first call reports about 0, and each later call reports the millis since the
     * previous call.
     */
    fun onOpenPaymentV2(
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        cartID: String,
        evar151: HashMap<String, String>,
        cards: List<Card>,
        paymentOptionsList: List<SimplePaymentOption>,
        typeOfUser: String,
        isSoftLoginFlow: Boolean,
        userHasFpayAccount: Boolean,
        isUserLinkedWithFPay: Boolean,
        accountType: String,
        cmrPuntosViewState: CMRPuntosViewState,
        bankValidationStatus: Boolean,
        isFromPuntosSplitScreen: Boolean,
        isHeavyUserFlowEnabled: Boolean,
        areInstallmentsForced: Boolean,
        isHeavyUser: Boolean,
        numberOfInstallmentsCMR: List<CartLinesCreditCardQuotaPromotion>,
        numberOfInstallmentsExternalCC: List<CartLinesCreditCardQuotaPromotion>,
        deliveryGroupsCount: Int,
        canjeaYa: Boolean
    ) {
        val contextData: HashMap<String, Any?> = HashMap()
        // Holds the serial event5 id followed by event82 and event83, whose per-product values
        // come from build8283 inside productListItems.
        contextData["&&events"] = getSerialId1(cartID) + ",event82,event83"
        if (pageStartTime == 0L) startScreenTimeTrack()
        contextData["time_scheduling"] = timeScheduling()
        // FpayAccount is accountType when the user is linked and accountType is non-empty,
        // "ACCOUNT_FOUND" when linked with an empty accountType, and "ACCOUNT_NOT_FOUND"
        // otherwise. userHasFpayAccount is used only by trackPuntos.
        if (isUserLinkedWithFPay) {
            contextData["FpayAccount"] = if (accountType.isNotEmpty()) accountType
            else "ACCOUNT_FOUND"
        } else {
            contextData["FpayAccount"] = "ACCOUNT_NOT_FOUND"
        }
        contextData["StatusPointsModule"] = trackPuntos(
            cmrPuntosViewState,
            bankValidationStatus,
            isUserLinkedWithFPay,
            isFromPuntosSplitScreen,
            userHasFpayAccount
        )

        // switchStatus yields a "SwitchOn" value exactly when bankValidationStatus is true. This
        // flag therefore follows bankValidationStatus alone, even when trackPuntos returned
        // "NotApplicable|null" or "NoFpay".
        if (switchStatus(
                cmrPuntosViewState.enoughPoints,
                cmrPuntosViewState.points,
                bankValidationStatus
            ).contains("SwitchOn")
        ) {
            contextData["CMRPoints_ValidationResult"] = "1"
        }

        // These three flags are sent as "true" or "false" strings rather than as Booleans.
        contextData["Isinstallmentsforced"] = areInstallmentsForced.toString()
        contextData["Heavyuserscreen"] = isHeavyUserFlowEnabled.toString()
        contextData["Isheavyuser"] = isHeavyUser.toString()
        // trackInstallments writes installmentsType directly into this contextData map.
        trackInstallments(
            contextData,
            numberOfInstallmentsCMR,
            numberOfInstallmentsExternalCC,
            cartProducts
        )

        // evar151 is passed here, so each product entry gets its eVar151 value by merchant
        // category. No bin is passed, so evar107 is absent from this event.
        contextData.putAll(
            onPaymentCommonAnalytics(
                cartAlerts,
                cartProducts,
                orderSummaryPrice,
                evar151,
                cartId = cartID
            )
        )
        contextData["linkedStatus"] = if (isUserLinkedWithFPay) "linked" else "not_linked"
        // cantCards is the ten-field saved card summary from getSavedCardsCountFromV2.
        contextData["cantCards"] =
            getSavedCardsCountFromV2(paymentOptionsList = paymentOptionsList, cardsList = cards)
        contextData["usertype"] = typeOfUser
        contextData["eVar80"] = if (isSoftLoginFlow) "Enabled" else "Disabled"
        // Restarts the timer so the next open measures from this call.
        startScreenTimeTrack()
        contextData["cart_id"] = cartID
        // deliveryGroupsCount is stored as an Int, unlike most values here, which are strings.
        contextData["paymentsdeliverygroup"] = deliveryGroupsCount

        // canjeaya is present only when canjeaYa is true. The key is left out otherwise, rather
        // than sent as "0".
        if (canjeaYa)
            contextData["canjeaya"] = "1"

        // Sent with trackEvent, unlike most methods here, which use trackAction.
        paymentsAnalyticsRepository.trackEvent(
            eventName = "event5",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Builds the block shared by most payment events and returns a new map on each call. Callers
     * merge it with putAll, and none of its keys match the keys those callers write themselves.
     * bin defaults to an empty string, and evar151 defaults to an empty map, which makes every
     * eVar151 value empty.
     */
    private fun onPaymentCommonAnalytics(
        cartAlerts: List<Alert>,
        cartProducts: List<CartProduct>,
        orderSummaryPrice: CartDetail?,
        evar151: HashMap<String, String> = HashMap(),
        bin: String = "",
        cartId: String
    ): HashMap<String, Any?> {
        val contextData: HashMap<String, Any?> = HashMap()

        // Alert codes are joined with ",". An empty alert list gives an empty string.
        contextData["alerts_payment"] = cartAlerts.joinToString(",") { alert -> alert.alertCode }
        contextData["productListItems"] =
            getProductsSerialID(
                products = cartProducts,
                evar151 = evar151,
                cartId = cartId
            )
        // The value is null when orderSummaryPrice is null. The key is still put into the map,
        // with a null value.
        contextData["payment_totals"] =
            orderSummaryPrice?.let { getSCOpenTotals(orderSummaryPrice = it) }
        // Promotion ids from the cart products, joined with ":".
        contextData["payment_promo"] = getPromotionCode(cartProducts)

        // evar107: each digit of the card bin, separated by "|"
        if (bin.isNotEmpty()) {
            val charNoArray = ArrayList<String>(bin.length)
            for (i in bin.indices) {
                charNoArray.add(bin[i].toString())
            }
            contextData["evar107"] = charNoArray.joinToString(separator = "|")
        }
        // Adds the page key, eVar163 and the optional seamless flag. All three depend on feature
        // flags read at call time.
        contextData.putAll(paymentCommonData())

        return contextData
    }

    /**
     * eVar163 value: "MARKETPLACE" when the flag is on, "RETAIL" otherwise.
     */
    internal fun getSellerExperience(isAndesEnabled: Boolean): String {
        return if (isAndesEnabled) "MARKETPLACE" else "RETAIL"
    }

    /**
     * Forwards to getPaymentProductList with the arguments in a different order.
     */
    private fun getProductsSerialID(
        products: List<CartProduct>,
        evar151: HashMap<String, String>,
        cartId: String
    )
            : List<HashMap<String, Any?>> {
        return getPaymentProductList(products, cartId, evar151)
    }

    /**
     * Builds one map per cart product, in cart order. An empty cart gives an empty list.
     */
    private fun getPaymentProductList(
        products: List<CartProduct>,
        cartId: String,
        evar151: HashMap<String, String>
    )
            : List<HashMap<String, Any?>> {
        val array = arrayListOf<HashMap<String, Any?>>()
        products.forEach {
            array.add(
                toPaymentArrayOfProducts(
                    product = it,
                    events = build8283(cartProduct = it, cartId = cartId),
                    evar151 = evar151
                )
            )
        }
        return array
    }

    /**
     * Merge order is the base product fields, then the event82/83 values, then eVar151 and
     * evar160. The keys do not overlap, so the order does not change the result.
     */
    private fun toPaymentArrayOfProducts(
        product: CartProduct,
        events: HashMap<String, Any?>,
        evar151: HashMap<String, String>
    ): HashMap<String, Any?> {
        val paymentList = buildAndProducts(product)
        paymentList.putAll(events)
        paymentList["eVar151"] = buildEvar151(product, evar151)
        paymentList["evar160"] = buildProductAdjustmentType(product)
        return paymentList
    }

    /**
     * Looks up the product's merchantCategory in the evar151 map. A missing category, or the empty
     * default map, gives an empty string.
     */
    private fun buildEvar151(cartProduct: CartProduct, evar151: HashMap<String, String>): String {
        return evar151[cartProduct.merchantCategory] ?: ""
    }

    /**
     * Adjustment types are joined with ":", e.g. "COUPON:PROMO". A null adjustment list becomes an
     * empty string.
     */
    private fun buildProductAdjustmentType(cartProduct: CartProduct): String {
        return cartProduct.cartLineAdjustments?.joinToString(":") { it.adjustmentType }.orEmpty()
    }

    /**
     * Base fields for a product: category, variant SKU, quantity and priceTotal. priceTotal is the
     * first price entry passed through replaceDollarDot with the user's country code, so this
     * method expects at least one price entry.
     */
    private fun buildAndProducts(cartProduct: CartProduct): HashMap<String, Any?> {
        val productMap = HashMap<String, Any?>()
        productMap["categoryID"] = cartProduct.merchantCategory
        productMap["SKU"] = cartProduct.cartItemId.variantId
        productMap["quantity"] = cartProduct.quantity.quantity
        productMap["priceTotal"] = cartProduct.price[0].formattedPrice.replaceDollarDot(coreUserProfileHelper.countryCode())

        return productMap
    }

    /**
     * event82 is the quantity and event83 is quantity times the integer price. Example: quantity 2
     * and a price that converts to 1990 give event82 = 2 and event83 = 3980. Both ID fields use
     * the same getSerialId2 value.
     */
    private fun build8283(
        cartProduct: CartProduct,
        cartId: String
    )
            : HashMap<String, Any?> {
        val price = cartProduct.price.firstOrNull()
        // The first price entry is converted with replaceDollarDot, then parsed as an Int. With no
        // price entry the value is 0, and text that does not parse as an Int falls back through
        // orEmpty.
        val priceInt = if (price != null) price.formattedPrice.replaceDollarDot(coreUserProfileHelper.countryCode()).toIntOrNull().orEmpty() else 0

        val events = HashMap<String, Any?>()
        events["event82"] = cartProduct.quantity.quantity.orEmpty()
        events["event82ID"] = getSerialId2(
            productID = cartProduct.cartItemId.productId,
            cartId = cartId
        )
        events["event83"] = cartProduct.quantity.quantity * priceInt
        events["event83ID"] = getSerialId2(
            productID = cartProduct.cartItemId.productId,
            cartId = cartId
        )
        return events
    }

    /**
     * Example: session id "abcdefg" and cartId "CART12345" give take(5) "abcde" and takeLast(5)
     * "12345". That is joined as "abcde12345", passed through removeEmpty, and prefixed with
     * "event5:". Shorter strings are used whole by take and takeLast.
     */
    private fun getSerialId1(cartId: String): String {
        return "event5:${("${getSessionId().take(5)}${cartId.takeLast(5)}").removeEmpty()}"
    }

    /**
     * Example: session "abcdefg", cartId "CART12345" and productID "PROD98765" give "abc" + "345"
     * + "8765" = "abc3458765" before removeEmpty. Products that share the last four id characters
     * get the same id within a cart.
     */
    private fun getSerialId2(
        productID: String,
        cartId: String
    )
            : String? {
        return ("${getSessionId().take(3)}${cartId.takeLast(3)}${productID.takeLast(4)}").removeEmpty()
    }

    /**
     * Format is products|quantity|total|cmr. findLast picks the last price entry of each type, and
     * a missing TOTAL gives an empty field. Example: 3 products, 5 units, total 19990 and no
     * TOTAL_CMR entry give "3|5|19990|X".
     */
    private fun getSCOpenTotals(orderSummaryPrice: CartDetail): String {
        val totalProducts = orderSummaryPrice.totalProductsCount.orEmpty()
        val totalQuantity = orderSummaryPrice.totalProductsQuantityCount.orEmpty()
        val totalPrice = orderSummaryPrice.totalPrice
            .findLast { it.type == "TOTAL" }?.formattedPrice?.let {
                it.replaceDollarDot(coreUserProfileHelper.countryCode())
            }.orEmpty()
        val cmr = orderSummaryPrice.totalPrice
            .findLast { it.type == "TOTAL_CMR" }?.formattedPrice?.let {
                it.replaceDollarDot(coreUserProfileHelper.countryCode())
            }.orEmpty()
            .ifEmpty { "X" }
        return "$totalProducts|$totalQuantity|$totalPrice|$cmr"
    }

    /**
     * Non-empty promotion ids in cart order, joined with ":". Duplicates are kept, and a cart with
     * none gives an empty string.
     */
    private fun getPromotionCode(products: List<CartProduct>): String {
        val temp = mutableListOf<String>()
        products.forEach {
            if (it.promotionOption.promotionId.isNotEmpty())
                temp.add(it.promotionOption.promotionId)
        }
        return temp.joinToString(":")
    }

    /**
     * Maps the selected option to its action name. Any type without a branch yields an empty
     * string.
     */
    internal fun eventName(paymentOptionType: PaymentOptionType): String {
        return when (paymentOptionType) {
            PaymentOptionType.CMR_CREDIT_CARD -> "event90"
            PaymentOptionType.EXTERNAL_CREDIT_CARD -> "event113"
            PaymentOptionType.EXTERNAL_DEBIT_CARD -> "event112"
            PaymentOptionType.WALLET -> "event151"
            PaymentOptionType.PAY_AT_AGENCY -> "event114"
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> "event138"
            PaymentOptionType.GIFT_CARD -> "event139"
            else -> ""
        }
    }

    /**
     * The map key under which paymentCommonData stores "payment", chosen by the marketplace flag.
     */
    internal fun getPageKey(isAndesEnabled: Boolean): String {
        return if (isAndesEnabled) "page_andes"
        else "page_catalyst"
    }

    /**
     * Action names for card deletion. Only the four card types have one, and every other type
     * gives an empty string.
     */
    internal fun deleteEventName(paymentOption: PaymentOptionType): String {
        return when (paymentOption) {
            PaymentOptionType.CMR_CREDIT_CARD -> "event178"
            PaymentOptionType.EXTERNAL_CREDIT_CARD -> "event177"
            PaymentOptionType.EXTERNAL_DEBIT_CARD -> "event179"
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> "event180"
            else -> ""
        }
    }

    /**
     * "default" only for exactly 1 installment, no interest and 0 deferred months. For example, 3
     * installments or 1 deferred month give "noDefault".
     */
    private fun isDefaultConfiguration(
        numberOfInstallments: Int,
        isInterestApplied: Int,
        deferredMonths: Int
    )
            : String {
        return if (numberOfInstallments == 1 && isInterestApplied == 0 && deferredMonths == 0)
            "default"
        else
            "noDefault"
    }

    /**
     * Returns "saved" when the argument is false and "new" when it is true. Callers pass isNewCard
     * as the argument.
     */
    private fun newOrSavedCardString(isSavedCard: Boolean)
            : String {
        return if (!isSavedCard) "saved"
        else "New".lowercase(Locale.getDefault())
    }

    /**
     * Uses the same "default"/"noDefault" tokens as isDefaultConfiguration. The two are told apart
     * only by their position in evar164.
     */
    private fun preferredCardOrNotString(isPreferredCard: Boolean)
            : String {
        return if (isPreferredCard) "default"
        else "noDefault"
    }

    /**
     * Names used in evar164. Banco Welderel and gift card use mixed-case labels, EXTERNAL_YAPE
     * uses its enum name, and types without a branch give an empty string.
     */
    internal fun paymentOptionName(paymentOptionType: PaymentOptionType)
            : String {
        return when (paymentOptionType) {
            PaymentOptionType.CMR_CREDIT_CARD -> "cmr"
            PaymentOptionType.EXTERNAL_CREDIT_CARD -> "credit"
            PaymentOptionType.EXTERNAL_DEBIT_CARD -> "debit"
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> "Banco Welderel"
            PaymentOptionType.WALLET -> "wallet"
            PaymentOptionType.GIFT_CARD -> "Giftcard"
            PaymentOptionType.EXTERNAL_YAPE -> "EXTERNAL_YAPE"
            else -> ""
        }
    }

    /**
     * Reads the session id from checkout shared preferences under a fixed key. When it is absent
     * the value is "undefined", so serial ids then start with "undef" or "und".
     */
    private fun getSessionId(): String {
        return sharedPrefsHelper.getStringFromPreferencesCC("CATALYST_GUSET_SESSIONID")
            ?: "undefined"
    }

    /**
     * Maps true to 1 and false to 0 for the interest field in evar164.
     */
    private fun Boolean.toInt()
            : Int {
        return if (this) {
            1
        } else {
            0
        }
    }

    /**
     * A member extension, so it can only be called with this helper in scope. Null or empty text
     * becomes "X".
     */
    fun String?.getDefault()
            : String {
        return if (this.isNullOrEmpty()) {
            "X"
        } else {
            this
        }
    }

    /**
     * Reports a tokenization failure as catalystError. commerceError2 is "http|endpoint", and
     * catalyst_error is "code|message". Each part goes through its own default helper.
     */
    fun tokenizationAnalytics(
        endpoint: String?,
        httpCode: Int?,
        backendCode: String?,
        message: String?
    ) {
        val contextData: HashMap<String, Any?> = hashMapOf()
        val expNameAndMsg = "${
            backendCode.getUnknownBackendErrorCode()
        }|${message.getUnknownBackendErrorMessage()}"
        // httpCode.toString() turns a null code into the text "null" before
        // getHttpErrorDefaultValue receives it.
        contextData["commerceError2"] =
            "${httpCode.toString().getHttpErrorDefaultValue()}|${endpoint.getUnknownEndpoint()}"
        contextData["catalyst_error"] = expNameAndMsg
        // seamless is added only when the flag is on. There is no "false" value.
        if (checkoutFeatureFlagHelper.isSeamlessPaymentEnabled) {
            contextData["seamless"] = "true"
        }
        paymentsAnalyticsRepository.trackAction(
            actionName = "catalystError",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Firebase parameters for click_en_pagar. isFromOnePage is always the Boolean false, not a
     * string.
     */
    private fun getClickEnPagarDetails(
        paymentType: String,
        coupon: String,
        countrySpecificCurrencyCode: String
    ): HashMap<String, Any?> {
        val paymentDetailsFirebaseMap = hashMapOf<String, Any?>()
        paymentDetailsFirebaseMap["coupon"] = coupon
        paymentDetailsFirebaseMap["currency"] = countrySpecificCurrencyCode
        paymentDetailsFirebaseMap["Layer"] = "payment"
        paymentDetailsFirebaseMap["payment_type"] = paymentType
        paymentDetailsFirebaseMap["isFromOnePage"] = false
        return paymentDetailsFirebaseMap
    }

    /**
     * Firebase parameters for add_payment_info. value is totalPrice formatted with decimals for
     * the user's country, and items is built by getItemList.
     */
    private fun getPaymentInfoDetails(
        paymentType: String,
        coupon: String,
        totalPrice: String,
        countrySpecificCurrencyCode: String,
        cartProducts: List<CartProduct>
    ): HashMap<String, Any?> {
        val paymentDetailsFirebaseMap = hashMapOf<String, Any?>()
        paymentDetailsFirebaseMap["coupon"] = coupon
        paymentDetailsFirebaseMap["currency"] = countrySpecificCurrencyCode
        paymentDetailsFirebaseMap["payment_type"] = paymentType
        paymentDetailsFirebaseMap["checkout_type"] = "Regular"
        paymentDetailsFirebaseMap["value"] = totalPrice.formatPriceWithDecimal(coreUserProfileHelper.countryCode())
        paymentDetailsFirebaseMap["items"] =
            getItemList(
                products = cartProducts,
                countrySpecificCurrencyCode = countrySpecificCurrencyCode
            )
        return paymentDetailsFirebaseMap
    }

    /**
     * Firebase parameters for coupon_success. The label text is fixed.
     */
    private fun getSuccessCouponDetails(coupon: String): HashMap<String, Any?> {
        val paymentDetailsFirebaseMap = hashMapOf<String, Any?>()
        paymentDetailsFirebaseMap["coupon"] = coupon
        paymentDetailsFirebaseMap["Layer"] = "Payment"
        paymentDetailsFirebaseMap["label"] = "Cupon agregado exitosamente"
        return paymentDetailsFirebaseMap
    }

    /**
     * Builds one Firebase item map per product, in cart order.
     */
    private fun getItemList(
        products: List<CartProduct>,
        countrySpecificCurrencyCode: String
    ): List<HashMap<String, Any?>> {
        val paymentDetailsFirebaseItemsMutableList = mutableListOf<HashMap<String, Any?>>()
        products.forEach { product ->
            paymentDetailsFirebaseItemsMutableList.add(
                hashMapOf(
                    "item_id" to product.cartItemId.productId,
                    "item_name" to product.productName,
                    "item_list_id" to product.cartItemId.listLineId,
                    "affiliation" to product.cartItemId.sellerName,
                    "price" to (product.price.lastOrNull()?.formattedPrice?.let {
                        it.formatPriceWithDecimal(coreUserProfileHelper.countryCode())
                    } ?: "").toDouble(),
                    "item_brand" to product.brandName,
                    "quantity" to product.quantity.quantity,
                    "index" to products.indexOf(product).toString(),
                    "currency" to countrySpecificCurrencyCode,
                    "item_category" to product.globalCategory.take(3),
                    "item_category2" to product.globalCategory.take(5),
                    "item_category3" to product.globalCategory.take(7),
                    "item_category4" to product.globalCategory.take(9),
                    "item_category5" to
                        when (product.cartItemId.sellerId) {
                            "SOLVELIA_CHILE" -> "solvelia"
                            "SOLVELIA_COLOMBIA" -> "solvelia"
                            "SODIMAC_COLOMBIA" -> "homecenter"
                            "WELDEREL_CHILE" -> "tienda"
                            "WELDEREL_COLOMBIA" -> "tienda"
                            "WELDEREL_PERU" -> "tienda"
                            "SODIMAC_CHILE" -> "sodimac"
                            "SODIMAC_PERU" -> "sodimac"
                            "SOLVELIA_PERU" -> "solvelia"
                            "welderel" -> "tienda"
                            else -> product.cartItemId.sellerId
                        },
                    "item_variant" to product.cartItemId.variantId
                )
            )
        }
        return paymentDetailsFirebaseItemsMutableList
    }

    /**
     * Shared page data. Example: marketplace on gives page_andes = "payment" and eVar163 =
     * "MARKETPLACE"; off gives page_catalyst = "payment" and "RETAIL".
     */
    private fun paymentCommonData(): HashMap<String, String> {
        val contextData: HashMap<String, String> = hashMapOf()
        contextData[getPageKey(checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled)] = "payment"
        contextData["eVar163"] = getSellerExperience(checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled)
        if (checkoutFeatureFlagHelper.isSeamlessPaymentEnabled) {
            contextData["seamless"] = "true"
        }
        return contextData
    }

    /**
     * Same payload as tokenizationAnalytics, but the code and message come from the first entry
     * that firstNonNull returns from errorBody. A null list passes null to the default helpers.
     */
    fun errorAnalytics(endpoint: String?, httpCode: Int?, errorBody: List<ErrorBody>?) {
        val contextData: HashMap<String, Any?> = hashMapOf()
        var expNameAndMsg = "${
            errorBody?.firstNonNull()?.code.getUnknownBackendErrorCode()
        }|${errorBody?.firstNonNull()?.message.getUnknownBackendErrorMessage()}"

        contextData["commerceError2"] =
            "${httpCode.toString().getHttpErrorDefaultValue()}|${endpoint.getUnknownEndpoint()}"
        contextData["catalyst_error"] = expNameAndMsg
        if (checkoutFeatureFlagHelper.isSeamlessPaymentEnabled) {
            contextData["seamless"] = "true"
        }
        paymentsAnalyticsRepository.trackAction(
            actionName = "catalystError",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * The four parts go into catalyst_error as code|endpoint|message|status, and status becomes
     * "X" when null or empty. This overload sends no commerceError2.
     */
    fun errorAnalytics(
        endpoint: String?, status: String?, message: String?, code: String?
    ) {
        val contextData: HashMap<String, Any?> = hashMapOf()
        val expNameAndMsg = "${
            code.getUnknownBackendErrorCode()
        }|${endpoint.getUnknownEndpoint()}|${message.getUnknownBackendErrorMessage()}|${status.getDefault()}"

        contextData["catalyst_error"] = expNameAndMsg

        if (checkoutFeatureFlagHelper.isSeamlessPaymentEnabled) {
            contextData["seamless"] = "true"
        }
        paymentsAnalyticsRepository.trackAction(
            actionName = "catalystError",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Passes the tag and message straight to the repository.
     */
    fun logNonFatalEventInFirebase(tag: String, message: String) {
        paymentsAnalyticsRepository.logNonFatalEventInFirebase(tag, message)
    }

    /**
     * The key matches the event name, and the value is the Int 1.
     */
    fun trackPayWithPuntos() {
        val contextData: HashMap<String, Any?> = hashMapOf()
        contextData["CMRpoints_PlaceorderP+P"] = 1
        paymentsAnalyticsRepository.trackEvent(
            eventName = "CMRpoints_PlaceorderP+P",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Sends the event with an empty context map.
     */
    fun trackCMRPointsValidation() {
        paymentsAnalyticsRepository.trackEvent(
            eventName = "CMRPoints_ValidationClick",
            currentPageName = "checkout: payment",
            contextData = HashMap(),
        )
    }

    /**
     * editpointrange is always "1" and goes together with cart_id.
     */
    fun trackEditPoints(cartId: String) {
        val contextData: HashMap<String, Any?> = hashMapOf()
        contextData["editpointrange"] = "1"
        contextData["cart_id"] = cartId
        paymentsAnalyticsRepository.trackEvent(
            eventName = "CMRpoints_EditPointsP+P",
            currentPageName = "checkout: payment",
            contextData = contextData,
        )
    }

    /**
     * Only CMR credit and external debit are tracked. The flag key matches the event name and has
     * the Int value 1.
     */
    fun trackAbuOnboardingShown(paymentOptionType: PaymentOptionType) {
        val contextData: HashMap<String, Any?> = hashMapOf()
        // The when both sets the flag key and yields the event name. Any other type returns before
        // anything is sent.
        val eventName =
            when (paymentOptionType) {
                PaymentOptionType.CMR_CREDIT_CARD -> {
                    contextData["abumessageshown"] = 1
                    "abumessageshown"
                }
                PaymentOptionType.EXTERNAL_DEBIT_CARD -> {
                    contextData["abumessageshowndebit"] = 1
                    "abumessageshowndebit"
                }
                else -> return
            }
        paymentsAnalyticsRepository.trackEvent(
            eventName = eventName,
            currentPageName = "checkout: payment",
            contextData = contextData,
        )
    }

    /**
     * Sends "Enabled" or "Disabled" under SwitchStatus as an action.
     */
    fun trackCMRSwitchStatus(switchStatus: Boolean) {
        val contextData: HashMap<String, Any?> = hashMapOf()
        val switchState = if (switchStatus) "Enabled" else "Disabled"
        contextData["SwitchStatus"] = switchState
        paymentsAnalyticsRepository.trackAction(
            actionName = "CMRpoints_ActivationSwitch",
            currentPageName = "checkout: payment",
            contextData = contextData,
        )
    }

    /**
     * The with block calls installmentAnalyticsValue on a QuotaPromotion built from both
     * installment lists. The result goes into the caller's map under installmentsType.
     */
    private fun trackInstallments(
        contextData: HashMap<String, Any?>,
        noOfInstallmentsCMR: List<CartLinesCreditCardQuotaPromotion>,
        noOfInstallmentsExternalCC: List<CartLinesCreditCardQuotaPromotion>,
        cartProducts: List<CartProduct>
    ) {
        with(QuotaPromotion(noOfInstallmentsCMR, noOfInstallmentsExternalCC)) {
            contextData["installmentsType"] =
                installmentAnalyticsValue(cartProducts)
        }
    }

    /**
     * Sends an action with the caller's map and the fixed payment page name.
     */
    fun trackAction(actionName: String, contextData: HashMap<String, Any?>) {
        paymentsAnalyticsRepository.trackAction(actionName, "checkout: payment", contextData)
    }

    /**
     * Sends the preferred card choice with the flag 1 and the given payment type name.
     */
    fun trackPreferredCard(paymentType: String) {
        val contextData = hashMapOf<String, Any?>()
        contextData["favourite_pm"] = 1
        contextData["favourite_pm_name"] = paymentType
        paymentsAnalyticsRepository.trackEvent(
            eventName = "favoriteCardAction",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Sends catalyst_error "DNI_INVALID|DNI validation error", with no commerceError2 or seamless
     * key.
     */
    fun trackDniInvalidEvent() {
        val contextData: HashMap<String, Any?> = hashMapOf()
        val expNameAndMsg = "DNI_INVALID|$dniValidationErrorMessage"
        contextData["catalyst_error"] = expNameAndMsg
        paymentsAnalyticsRepository.trackAction(
            actionName = "catalystError",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Same as trackDniInvalidEvent, with the code DNI_VALIDATION_FAILED.
     */
    fun trackDniInvalidErrorEvent() {
        val contextData: HashMap<String, Any?> = hashMapOf()
        val expNameAndMsg = "DNI_VALIDATION_FAILED|$dniValidationErrorMessage"
        contextData["catalyst_error"] = expNameAndMsg
        paymentsAnalyticsRepository.trackAction(
            actionName = "catalystError",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Like the ErrorBody errorAnalytics, with the challenge code and payment intent id appended to
     * catalyst_error and the fraud status added.
     */
    fun trackErrorAnalyticsForCreateOrder(
        endpoint: String?,
        httpCode: Int?,
        errorBody: List<ErrorBody>?,
        fraudPaymentStatus: String?,
        challengeResponseCode: String,
        paymentIntentId: String
    ) {
        val contextData: HashMap<String, Any?> = hashMapOf()
        var expNameAndMsg = "${
        (errorBody?.firstNonNull()
                ?.code).getUnknownBackendErrorCode()
        }|${errorBody?.firstNonNull()?.message.getUnknownBackendErrorMessage()}"
        // A non-empty challenge code gets a leading "_". An empty one adds nothing.
        val responseCode =
            if (challengeResponseCode.isNotEmpty()) "_${challengeResponseCode}" else ""
        // Example: code "E1", message "fail", challenge "05" and intent "pi1" give
        // "E1|fail_05_pi1". With an empty challenge code the result is "E1|fail_pi1".
        expNameAndMsg += "${responseCode}_${paymentIntentId}"

        contextData["commerceError2"] =
            "${httpCode.toString().getHttpErrorDefaultValue()}|${endpoint.getUnknownEndpoint()}"
        contextData["catalyst_error"] = expNameAndMsg
        // fraudPayments is stored even when null, as a null value.
        contextData["fraudPayments"] = fraudPaymentStatus
        if (checkoutFeatureFlagHelper.isSeamlessPaymentEnabled) {
            contextData["seamless"] = "true"
        }
        paymentsAnalyticsRepository.trackAction(
            actionName = "catalystError",
            currentPageName = "checkout: payment",
            contextData = contextData
        )
    }

    /**
     * Logs add_payment_info to Firebase with the map from getPaymentInfoDetails.
     */
    fun sendAddPaymentsInfoToFirebase(
        paymentType: String,
        coupon: String,
        totalPrice: String,
        countrySpecificCurrencyCode: String,
        cartProducts: List<CartProduct>
    ) {
        paymentsAnalyticsRepository.logEventInFirebase(
            "add_payment_info",
            getPaymentInfoDetails(
                paymentType = paymentType,
                coupon = coupon,
                totalPrice = totalPrice,
                countrySpecificCurrencyCode = countrySpecificCurrencyCode,
                cartProducts = cartProducts
            )
        )
    }

    /**
     * Logs click_en_pagar to Firebase.
     */
    fun sendClickEnPagarFirebase(
        paymentType: String,
        coupon: String,
        countrySpecificCurrencyCode: String
    ) {
        paymentsAnalyticsRepository.logEventInFirebase(
            "click_en_pagar",
            getClickEnPagarDetails(
                paymentType = paymentType,
                coupon = coupon,
                countrySpecificCurrencyCode = countrySpecificCurrencyCode
            )
        )
    }

    /**
     * Logs coupon_success to Firebase with the coupon code.
     */
    fun sendCouponSuccessToFirebase(coupon: String) {
        paymentsAnalyticsRepository.logEventInFirebase(
            "coupon_success",
            getSuccessCouponDetails(coupon)
        )
    }

    /**
     * The last field is cardsList.size over all cards. It can exceed the sum of the nine counts
     * when cards have other sources or types, or when their option is not offered.
     */
    private fun getSavedCardsCountFromV2(
        paymentOptionsList: List<SimplePaymentOption>,
        cardsList: List<Card>
    ): String {
        // There are ten pipe-separated fields in a fixed order: CMR Catalyst/FPay, external credit
        // Catalyst/FPay, external debit Catalyst/FPay, Banco Welderel debit Catalyst/FPay, gift
        // card Catalyst, and total cards. Example: "1|0|2|0|0|0|0|0|0|3".
        return run {
            // Each count comes from getSavedCardCountWithTypeAndSourceV2, which reports "0" when
            // paymentOptionsList has no option of that type.
            val crediSavedCardsCountCatalyst = getSavedCardCountWithTypeAndSourceV2(
                paymentOptionsList = paymentOptionsList,
                cardsList = cardsList,
                expectedCardType = PaymentOptionType.CMR_CREDIT_CARD,
                expectedCardSource = "CATALYST"
            )
            val crediSavedCardsCountFPay = getSavedCardCountWithTypeAndSourceV2(
                paymentOptionsList = paymentOptionsList,
                cardsList = cardsList,
                expectedCardType = PaymentOptionType.CMR_CREDIT_CARD,
                expectedCardSource = "FPAY"
            )
            val externalCCSavedCardsCountCatalyst = getSavedCardCountWithTypeAndSourceV2(
                paymentOptionsList = paymentOptionsList,
                cardsList = cardsList,
                expectedCardType = PaymentOptionType.EXTERNAL_CREDIT_CARD,
                expectedCardSource = "CATALYST"
            )
            val externalCCSavedCardsCountFPay = getSavedCardCountWithTypeAndSourceV2(
                paymentOptionsList = paymentOptionsList,
                cardsList = cardsList,
                expectedCardType = PaymentOptionType.EXTERNAL_CREDIT_CARD,
                expectedCardSource = "FPAY"
            )
            val externalDCSavedCardsCountCatalyst = getSavedCardCountWithTypeAndSourceV2(
                paymentOptionsList = paymentOptionsList,
                cardsList = cardsList,
                expectedCardType = PaymentOptionType.EXTERNAL_DEBIT_CARD,
                expectedCardSource = "CATALYST"
            )
            val externalDCSavedCardsCountFPay = getSavedCardCountWithTypeAndSourceV2(
                paymentOptionsList = paymentOptionsList,
                cardsList = cardsList,
                expectedCardType = PaymentOptionType.EXTERNAL_DEBIT_CARD,
                expectedCardSource = "FPAY"
            )
            val externalBFDCSavedCardsCountCatalyst = getSavedCardCountWithTypeAndSourceV2(
                paymentOptionsList = paymentOptionsList,
                cardsList = cardsList,
                expectedCardType = PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD,
                expectedCardSource = "CATALYST"
            )
            val externalBFDCSavedCardsCountFPay = getSavedCardCountWithTypeAndSourceV2(
                paymentOptionsList = paymentOptionsList,
                cardsList = cardsList,
                expectedCardType = PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD,
                expectedCardSource = "FPAY"
            )
            val giftCardSavedCardsCountCatalyst = getSavedCardCountWithTypeAndSourceV2(
                paymentOptionsList = paymentOptionsList,
                cardsList = cardsList,
                expectedCardType = PaymentOptionType.GIFT_CARD,
                expectedCardSource = "CATALYST"
            )
            "$crediSavedCardsCountCatalyst|" +
                "$crediSavedCardsCountFPay|" +
                "$externalCCSavedCardsCountCatalyst|" +
                "$externalCCSavedCardsCountFPay|" +
                "$externalDCSavedCardsCountCatalyst|" +
                "$externalDCSavedCardsCountFPay|" +
                "$externalBFDCSavedCardsCountCatalyst|" +
                "$externalBFDCSavedCardsCountFPay|" +
                "$giftCardSavedCardsCountCatalyst|" +
                cardsList.size
        }
    }

    /**
     * Counts cards whose source and paymentOptionType both match, returned as a string. Example:
     * two CATALYST CMR cards and one FPAY CMR card give "2" for CATALYST. If no CMR option is
     * offered, the result is "0" whatever the cards are.
     */
    private fun getSavedCardCountWithTypeAndSourceV2(
        paymentOptionsList: List<SimplePaymentOption>,
        cardsList: List<Card>,
        expectedCardType: PaymentOptionType,
        expectedCardSource: String
    ): String {
        // Only the first option of the expected type is looked for, and it only decides whether
        // any cards are counted.
        val savedCardsOptionExists =
            paymentOptionsList.find { simplePaymentOption -> simplePaymentOption.type == expectedCardType }
        return if (savedCardsOptionExists != null) {
            val list = mutableListOf<Card>()
            cardsList.forEach { card ->
                if (card.source == expectedCardSource &&
                    card.paymentOptionType == expectedCardType
                ) {
                    list.add(card)
                }
            }
            list.size.toString()
        } else {
            "0"
        }
    }
}
