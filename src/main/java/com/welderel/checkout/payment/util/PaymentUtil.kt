/*
 * Turns checkout and payment data into what the checkout screens show and send: badge and
 * installment texts, coupon and payment-provider error dialogs, payment option icons and names,
 * consent requests, clickable terms links and order confirmation messages. Every member lives on
 * one stateless object, so calls need no order and share nothing but the constant that picks
 * badges. Most helpers map a backend code or enum to a string or drawable resource, and fall back
 * to an empty string, a default resource or an exception for unknown input. The consent helpers
 * build on each other, and getConsentsRequestData puts them together into one Consent.
 */
package com.welderel.checkout.payment.util

import androidx.core.content.ContextCompat

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.welderel.base.views.base.TrussTextStyler
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.models.PspErrorMessageHolder
import com.welderel.checkout.payment.viewstate.Installment

import com.welderel.checkout.ocp.view.DeliveryMethod

import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.ErrorBody
import core.mobile.order.viewstate.FAOrderConfirmationDeliveryTimeViewState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.PromotionBadge
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.model.Consent
import core.mobile.session.model.ConsentStatus
import core.mobile.session.model.Evidence
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.ConsentHyperLinkViewState

import java.util.UUID

/**
 * Stateless helpers; each function works only on its arguments and the Android Context it is
 * given.
 */
object PaymentUtil {

    /**
     * Location value that buildBadge keeps; badges at any other location are dropped.
     */
    private const val TOP = "top"
    /**
     * Joins the texts of the "top" badges into one string, one badge per line, or returns "" when
     * there are none.
     */
    fun buildBadge(
        promoBadges: List<PromotionBadge>,
    ): String {
        // The filter is case-sensitive, so a badge whose location is "TOP" is left out.
        val filteredPromoBadges = promoBadges.filterTo(ArrayList()) {
            it.location == TOP
        }
        return when (filteredPromoBadges.size) {
            0 -> ""
            1 -> filteredPromoBadges[0].text
            else -> {
                // Each text is added after a newline, so the result starts with "\n"; the trim
                // below removes it. For example, texts "A" and "B" give "\nA\nB", which becomes
                // "A\nB". The trim also removes any whitespace at the ends of the first and last
                // texts.
                var totalText = ""
                for (badge in filteredPromoBadges) {
                    totalText = "$totalText\n${badge.text}"
                }
                totalText.trim()
            }
        }
    }

    /**
     * Lists the distinct installment counts of the promotions in ascending order, joined in
     * Spanish with "o" before the last one, e.g. counts 3, 6, 6 give "3 o 6".
     */
    fun buildInstallmentsNumberWithoutInterestText(promotions: List<CartLinesCreditCardQuotaPromotion>): String {
        // Duplicates are removed before the count is branched on, so a list of three promotions
        // with counts 6, 6, 6 takes the single-value branch and gives "6".
        val distinctCount = promotions.map { it.count }.distinct()
        return when {
            distinctCount.isEmpty() -> {
                ""
            }

            // A single distinct count is shown as it is, with no separator.
            distinctCount.size == 1 -> {
                distinctCount[0].toString()
            }

            distinctCount.size == 2 -> {
                // Only the two-value branch and the else branch sort; with a single value there is
                // nothing to order.
                val sortedCount = distinctCount.sorted()
                "${sortedCount[0]} o ${sortedCount[1]}"
            }

            else -> {
                var installmentNumbersT = ""
                // Position from the end picks the separator. For counts 12, 3 and 6 this is sorted
                // to 3, 6, 12: index 0 (3 from the end) adds "3, ", index 1 adds "6 " and index 2
                // adds "o 12", which gives "3, 6 o 12". The size is taken from the unsorted list,
                // but it equals the sorted list's size.
                distinctCount.sorted().forEachIndexed { index, number ->
                    when (distinctCount.size - index) {
                        1 -> {
                            installmentNumbersT += "o $number"
                        }

                        2 -> {
                            installmentNumbersT += "$number "
                        }

                        else -> {
                            installmentNumbersT += "$number, "
                        }
                    }
                }
                installmentNumbersT
            }
        }
    }

    /**
     * Builds the Consent that records the user's consent choices. Null related statuses become an
     * empty list and a null status id becomes "".
     */
    fun buildUserConsentRequest(
        consentTemplateId: String?,
        relatedConsentStatus: List<ConsentStatus>?,
        consentStatusId: String?,
        isoDate: String?,
        iso8601Date: String,
    ): Consent {
        // isoDate goes into the Context and iso8601Date becomes consentDate, so callers pass the
        // same moment in two formats.
        return Consent(
            core.mobile.session.model.Context(null, null, isoDate, null, null, "CHK"),
            Evidence(
                "androidApp", null, UUID.randomUUID().toString(), null, null, null, null, "androidApp", null
            ),
            consentTemplateId = consentTemplateId,
            relatedConsentStatus = relatedConsentStatus ?: emptyList(),
            consentStatusId = consentStatusId ?: "",
            consentDate = iso8601Date
        )
    }

    /**
     * Maps coupon alerts on the cart to the message to show, or null when none of the three codes
     * is present.
     */
    fun checkErrorMessage(cartAlerts: List<Alert>): Int? {
        // Each code is looked for anywhere in the list. The when below sets the priority: AL017,
        // then AL019, then AL020, whatever the order of the alerts.
        val invalidCoupon = cartAlerts.any { it.alertCode == "AL017" }
        val notApplicableCoupon =
            cartAlerts.any { it.alertCode == "AL019" }
        val alreadyUsedCopon = cartAlerts.any { it.alertCode == "AL020" }
        return when {
            invalidCoupon -> CheckoutResourceIds.string.invalid_coupon_message
            notApplicableCoupon -> CheckoutResourceIds.string.not_applicable_coupon_message
            alreadyUsedCopon -> CheckoutResourceIds.string.already_used__coupon_message
            else -> null
        }
    }

    /**
     * True when the first error's code is in the list of cart-state failures. Later errors are
     * never looked at, and an empty list gives false.
     */
    fun checkForMalformedCartErrorUtil(errorBody: List<ErrorBody>): Boolean {
        errorBody.let { errorList ->
            if (errorList.isNotEmpty()) {

                // This list and the one in checkForMalformedCartErrorUtilZone are identical; a
                // code added to one must be added to the other for both error body types to agree.
                val listOfErrorCodes = listOf(
                    "CHECKOUT_MALFORMED_CART",
                    "CHECKOUT_CART_IS_MODIFIED",
                    "CHECKOUT_CART_IS_EMPTY",
                    "CHECKOUT_RESERVATION_IS_MISSING",
                    "CHECKOUT_DELIVERY_IS_MISSING",
                    "CHECKOUT_ORDER_NUMBER_IS_MISSING",
                    "RESOURCE_NOT_EXISTS",
                    "CHECKOUT_GHOST_ORDER_DELETED",
                    "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND",
                    "CHECKOUT_CONFIRM_RESERVATION_FAILED",
                    "REQUEST_FORBIDDEN"
                )

                val firstErrorBody = errorList.first()
                if (firstErrorBody.code in listOfErrorCodes) return true
            }
        }
        return false
    }

    /**
     * Same check as checkForMalformedCartErrorUtil, but for the ErrorBody type of the
     * com.belnefen.common package.
     */
    fun checkForMalformedCartErrorUtilZone(errorBody: List<com.belnefen.common.ErrorBody>): Boolean {
        errorBody.let { errorList ->
            if (errorList.isNotEmpty()) {

                val listOfErrorCodes = listOf(
                    "CHECKOUT_MALFORMED_CART",
                    "CHECKOUT_CART_IS_MODIFIED",
                    "CHECKOUT_CART_IS_EMPTY",
                    "CHECKOUT_RESERVATION_IS_MISSING",
                    "CHECKOUT_DELIVERY_IS_MISSING",
                    "CHECKOUT_ORDER_NUMBER_IS_MISSING",
                    "RESOURCE_NOT_EXISTS",
                    "CHECKOUT_GHOST_ORDER_DELETED",
                    "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND",
                    "CHECKOUT_CONFIRM_RESERVATION_FAILED",
                    "REQUEST_FORBIDDEN"
                )

                val firstErrorBody = errorList.first()
                if (firstErrorBody.code in listOfErrorCodes) return true
            }
        }
        return false
    }

    /**
     * Turns the first payment-provider error into the texts and resource ids of an error dialog.
     * Each holder carries both the resolved strings and the ids they came from, so the two always
     * match. Only the first error is read. An empty list, a null code or a code without "PSP" gets
     * the holder with empty texts.
     */
    fun checkForPSPErrorCodes(
        errorBody: List<ErrorBody>,
        isCMR: Boolean,
        context: Context,
        isBancoWelderelDebit: Boolean = false
    ): PspErrorMessageHolder {
        errorBody.let { errorList ->
            if (errorList.isNotEmpty()) {
                // A null code on the first error leaves the function at once with the empty
                // holder, so the branches below always have a non-null code.
                when (errorList.firstOrNull()?.code ?: return PspErrorMessageHolder(
                    message = "",
                    buttonText = "",
                    messageId = CheckoutResourceIds.string.security_empty,
                    buttonTextId = CheckoutResourceIds.string.security_empty,
                    titleId = CheckoutResourceIds.string.error_we_are_sorry
                )) {
                    "PAYMENTS_PSP_INVALID_CARD" -> {
                        // The strings are resolved from the context right away, so the context
                        // must be able to load resources when this is called.
                        val errorMessage = context.getString(CheckoutResourceIds.string.error_entered_incorrect_card_details)
                        val buttonMessage = context.getString(CheckoutResourceIds.string.payment_try_again)

                        return PspErrorMessageHolder(
                            message = errorMessage,
                            buttonText = buttonMessage,
                            messageId = CheckoutResourceIds.string.error_entered_incorrect_card_details,
                            buttonTextId = CheckoutResourceIds.string.payment_try_again,
                            titleId = CheckoutResourceIds.string.error_we_are_sorry
                        )

                    }

                    "PAYMENTS_PSP_INVALID_BIN_CARD" -> {
                        val errorMessage = context.getString(CheckoutResourceIds.string.error_entered_incorrect_card_details)
                        val buttonMessage = context.getString(CheckoutResourceIds.string.payment_try_again)

                        return PspErrorMessageHolder(
                            message = errorMessage,
                            buttonText = buttonMessage,
                            messageId = CheckoutResourceIds.string.error_entered_incorrect_card_details,
                            buttonTextId = CheckoutResourceIds.string.payment_try_again,
                            titleId = CheckoutResourceIds.string.error_we_are_sorry
                        )

                    }

                    "PAYMENTS_PSP_BLOCKED_CARD" -> {
                        val errorMessage = context.getString(CheckoutResourceIds.string.error_payments_psp_blocked_card)
                        val buttonMessage = context.getString(CheckoutResourceIds.string.acept)

                        return PspErrorMessageHolder(
                            message = errorMessage,
                            buttonText = buttonMessage,
                            messageId = CheckoutResourceIds.string.error_payments_psp_blocked_card,
                            buttonTextId = CheckoutResourceIds.string.acept,
                            titleId = CheckoutResourceIds.string.error_we_are_sorry
                        )

                    }

                    "PAYMENTS_PSP_NOT_ACTIVE_ONLINE_CARD" -> {
                        // The message depends on isCMR, but both variants use the
                        // error_processing_payment title and the same button.
                        val errorMessage = if (isCMR) {
                            context.getString(CheckoutResourceIds.string.error_cmr_card_not_enabled_for_payment)
                        } else {
                            context.getString(CheckoutResourceIds.string.error_non_cmr_card_not_enabled_for_payment)
                        }
                        val buttonMessage = context.getString(CheckoutResourceIds.string.acept)
                        return if (isCMR) {
                            PspErrorMessageHolder(
                                message = errorMessage,
                                buttonText = buttonMessage,
                                messageId = CheckoutResourceIds.string.error_cmr_card_not_enabled_for_payment,
                                buttonTextId = CheckoutResourceIds.string.acept,
                                titleId = CheckoutResourceIds.string.error_processing_payment
                            )
                        } else {
                            PspErrorMessageHolder(
                                message = errorMessage,
                                buttonText = buttonMessage,
                                messageId = CheckoutResourceIds.string.error_non_cmr_card_not_enabled_for_payment,
                                buttonTextId = CheckoutResourceIds.string.acept,
                                titleId = CheckoutResourceIds.string.error_processing_payment
                            )
                        }
                    }

                    "PAYMENTS_PSP_INSUFFICIENT_FUNDS" -> {
                        // isBancoWelderelDebit only matters here and in
                        // PAYMENTS_PSP_REJECTED_TO_CARD; the other branches decide on isCMR alone.
                        val errorMessage = if (isCMR || isBancoWelderelDebit) {
                            context.getString(CheckoutResourceIds.string.error_payments_psp_insufficient_funds_cmr)
                        } else {
                            context.getString(CheckoutResourceIds.string.error_payments_psp_insufficient_funds_non_cmr)
                        }
                        val buttonMessage = if (isCMR || isBancoWelderelDebit) {
                            context.getString(CheckoutResourceIds.string.acept)
                        } else {
                            context.getString(CheckoutResourceIds.string.change_method_payment)
                        }
                        return if (isCMR || isBancoWelderelDebit) {
                            PspErrorMessageHolder(
                                message = errorMessage,
                                buttonText = buttonMessage,
                                messageId = CheckoutResourceIds.string.error_payments_psp_insufficient_funds_cmr,
                                buttonTextId = CheckoutResourceIds.string.acept,
                                titleId = CheckoutResourceIds.string.error_payments_psp_insufficient_funds_title
                            )
                        } else {
                            PspErrorMessageHolder(
                                message = errorMessage,
                                buttonText = buttonMessage,
                                messageId = CheckoutResourceIds.string.error_payments_psp_insufficient_funds_non_cmr,
                                buttonTextId = CheckoutResourceIds.string.change_method_payment,
                                titleId = CheckoutResourceIds.string.error_payments_psp_insufficient_funds_title
                            )
                        }
                    }

                    "PAYMENTS_PSP_BANK_RULES_BLOCKED", "PAYMENTS_PSP_REJECTED_CARD", "PAYMENTS_PSP_REJECTED_CARD_FRAUD" -> {
                        // These three codes share one message and the insufficient-funds title.
                        // checkPSPInsufficientFundsError accepts exactly these three plus
                        // PAYMENTS_PSP_INSUFFICIENT_FUNDS.
                        val errorMessage = context.getString(CheckoutResourceIds.string.error_payments_psp_insufficient_bank_rules_blocked)
                        val buttonMessage = context.getString(CheckoutResourceIds.string.acept)
                        return PspErrorMessageHolder(
                            message = errorMessage,
                            buttonText = buttonMessage,
                            messageId = CheckoutResourceIds.string.error_payments_psp_insufficient_bank_rules_blocked,
                            buttonTextId = CheckoutResourceIds.string.acept,
                            titleId = CheckoutResourceIds.string.error_payments_psp_insufficient_funds_title
                        )
                    }


                    "PAYMENTS_PSP_REJECTED_TO_CARD" -> {
                        // When isCMR or isBancoWelderelDebit is true, the _cmr message is used.
                        // The messageId below uses the same condition, so the text and the id stay
                        // in step.
                        val errorMessage = context.getString(
                            if (isCMR || isBancoWelderelDebit) {
                                CheckoutResourceIds.string.error_payments_psp_rejected_to_card_cmr
                            } else {
                                CheckoutResourceIds.string.error_payments_psp_rejected_to_card
                            }
                        )
                        val buttonMessage = context.getString(CheckoutResourceIds.string.acept)

                        return PspErrorMessageHolder(
                            message = errorMessage,
                            buttonText = buttonMessage,
                            messageId = if (isCMR || isBancoWelderelDebit) {
                                CheckoutResourceIds.string.error_payments_psp_rejected_to_card_cmr
                            } else {
                                CheckoutResourceIds.string.error_payments_psp_rejected_to_card
                            },
                            buttonTextId = CheckoutResourceIds.string.acept,
                            titleId = CheckoutResourceIds.string.error_we_are_sorry
                        )
                    }

                    "PAYMENTS_PSP_REJECTED_INTERNATIONAL_CARD" -> {
                        // This is the only branch other than non-CMR insufficient funds whose
                        // button sends the user to change the payment method.
                        return PspErrorMessageHolder(
                            message = context.getString(CheckoutResourceIds.string.error_could_not_process_international_card),
                            buttonText = context.getString(CheckoutResourceIds.string.change_method_payment),
                            messageId = CheckoutResourceIds.string.error_could_not_process_international_card,
                            buttonTextId = CheckoutResourceIds.string.change_method_payment,
                            titleId = CheckoutResourceIds.string.error_we_are_sorry
                        )
                    }

                    "PAYMENTS_PSP_REJECTED_ACCOUNT" -> {
                        // For a CMR card, both the message and the title differ from the non-CMR
                        // case: the title is error_processing_payment instead of
                        // error_we_are_sorry.
                        val title = if (isCMR) {
                            context.getString(CheckoutResourceIds.string.error_payments_psp_rejected_account)
                        } else {
                            context.getString(CheckoutResourceIds.string.error_payments_psp_rejected_account_non_cmr)
                        }
                        val okButton = context.getString(CheckoutResourceIds.string.acept)

                        val caption = if (isCMR) {
                            CheckoutResourceIds.string.error_payments_psp_rejected_account
                        } else {
                            CheckoutResourceIds.string.error_payments_psp_rejected_account_non_cmr
                        }
                        val errorButton = CheckoutResourceIds.string.acept

                        return PspErrorMessageHolder(
                            message = title,
                            buttonText = okButton,
                            messageId = caption,
                            buttonTextId = errorButton,
                            titleId = if (isCMR) {
                                CheckoutResourceIds.string.error_processing_payment
                            } else {
                                CheckoutResourceIds.string.error_we_are_sorry
                            }
                        )
                    }

                    else -> {
                        // The code is non-null here, because a null code already returned above.
                        // toString only turns the nullable type into a String.
                        val errorCode = errorList.firstOrNull()?.code.toString()
                        // The match is a case-sensitive substring, so an unlisted code such as
                        // "PAYMENTS_PSP_EXPIRED_CARD" gets the generic PSP message, while a code
                        // with no "PSP" falls through to the empty holder below.
                        val isPSPIssue = errorCode.contains("PSP")
                        if (isPSPIssue) {

                            val highlightedMessage = context.getString(CheckoutResourceIds.string.error_generic_psp_message)
                            val highlightedButton = context.getString(CheckoutResourceIds.string.acept)

                            return PspErrorMessageHolder(
                                message = highlightedMessage,
                                buttonText = highlightedButton,
                                messageId = CheckoutResourceIds.string.error_generic_psp_message,
                                buttonTextId = CheckoutResourceIds.string.acept,
                                titleId = CheckoutResourceIds.string.error_we_are_sorry
                            )
                        }
                    }

                }
            }
        }
        // Used for an empty list and for codes with no "PSP". Callers get empty texts and
        // security_empty ids, so they can tell that no provider dialog applies.
        return PspErrorMessageHolder(
            message = "",
            buttonText = "",
            messageId = CheckoutResourceIds.string.security_empty,
            buttonTextId = CheckoutResourceIds.string.security_empty,
            titleId = CheckoutResourceIds.string.error_we_are_sorry
        )
    }

    /**
     * True for card-state error codes; a null code is never in the list, so it gives false. Of
     * these codes, only PAYMENTS_PSP_INVALID_CARD has its own branch in checkForPSPErrorCodes; the
     * rest get the generic PSP message there.
     */
    fun checkPSPCardError(errorCode: String?): Boolean {
        val listOfErrorCodes = listOf(
            "PAYMENTS_PSP_REQUEST_CARD_EXPIRED_ERROR",
            "PAYMENTS_PSP_EXPIRED_CARD",
            "PAYMENTS_PSP_REJECTED_BLOCKED_CARD",
            "PAYMENTS_PSP_INVALID_CARD"
        )
        return errorCode in listOfErrorCodes
    }

    /** The logo of a connect product's operator (as the order confirmation shows it); the brand icon for any other. */
    fun getOperatorIcon(product: core.mobile.cart.model.CartProduct): Int = when (product.connectOptions?.operator) {
        "CLARO" -> R.drawable.ic_claro
        "MOVISTAR" -> R.drawable.ic_movistar
        "ENTEL" -> R.drawable.ic_entel
        "WOM" -> R.drawable.ic_wom
        else -> R.drawable.welderel_icon
    }

    /** The plan of a connect parent product that the order summary row shows (null without a product or plan). */
    fun getConnection(product: core.mobile.cart.model.CartProduct?): core.mobile.cart.model.CartProduct.ConnectOption? = product?.connectOptions

    /**
     * True for the codes that checkForPSPErrorCodes shows under the insufficient-funds title; a
     * null code gives false.
     */
    fun checkPSPInsufficientFundsError(errorCode: String?): Boolean {
        val listOfErrorCodes = listOf(
            "PAYMENTS_PSP_INSUFFICIENT_FUNDS",
            "PAYMENTS_PSP_BANK_RULES_BLOCKED",
            "PAYMENTS_PSP_REJECTED_CARD",
            "PAYMENTS_PSP_REJECTED_CARD_FRAUD"

        )
        return errorCode in listOfErrorCodes
    }

    /**
     * Dialing prefix for a country code. Any code other than "CL", "CO" or "PE", null included,
     * throws IllegalStateException, so callers must pass one of these three.
     */
    fun getCellCodeByCountry(countryCode: String?): String {
        return when (countryCode) {
            "CL" -> "+56"
            "CO" -> "+57"
            "PE" -> "+51"
            else -> throw IllegalStateException("Invalid country code")
        }
    }

    /**
     * "1" when the first mandatory template has its switch on, otherwise "2". The same "2" comes
     * back for a null list, a list with no mandatory template, or a switch that is off.
     */
    fun getConsentStatusId(templates: List<CatalystConsentTemplateViewState>?): String {
        // Only the first mandatory template counts; a later mandatory template's switch has no
        // effect.
        val mandatoryConsent = templates?.firstOrNull { it.isMandatory }

        return if (mandatoryConsent?.isSwitchEnabled == true) {
            "1"
        } else {
            "2"
        }
    }

    /**
     * Id of the first template that is not "Atomic", or "" when there is none or the list is null.
     * The atomic templates are reported through getRelatedConsentsStatus instead.
     */
    fun getConsentTemplateId(templates: List<CatalystConsentTemplateViewState>?): String {
        return templates?.firstOrNull { it.templateType != "Atomic" }?.templateId ?: ""
    }

    /**
     * Builds the full consent request from the templates: the non-atomic template gives the main
     * id and status, and each atomic template becomes a related status.
     */
    fun getConsentsRequestData(
        consentTemplates: List<CatalystConsentTemplateViewState>,
        isoDate: String?,
        iso8601Date: String,
    ): Consent {
        // consentTemplates is non-null here, so getRelatedConsentsStatus returns a list and the
        // emptyList fallback in buildUserConsentRequest is not reached.
        return buildUserConsentRequest(
            consentTemplateId = getConsentTemplateId(consentTemplates),
            relatedConsentStatus = getRelatedConsentsStatus(consentTemplates),
            consentStatusId = getConsentStatusId(consentTemplates),
            isoDate = isoDate,
            iso8601Date = iso8601Date
        )
    }

    /**
     * Drawable for a payment option. The provider matters only for prepaid cards, and types not
     * listed get the generic external-method icon.
     */
    @DrawableRes
    fun getPaymentOptionIcon(paymentOptionType: PaymentOptionType, provider: String): Int {
        return when (paymentOptionType) {
            PaymentOptionType.CMR_CREDIT_CARD -> R.drawable.img_cmr_new_design
            PaymentOptionType.EXTERNAL_CREDIT_CARD -> R.drawable.img_external_credit_card
            PaymentOptionType.EXTERNAL_DEBIT_CARD -> R.drawable.img_webpay
            PaymentOptionType.GIFT_CARD -> R.drawable.img_gift_card
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> R.drawable.img_cmr_banco_welderel
            // Provider names are matched exactly and case-sensitively, so "VISA" gets the generic
            // prepaid image.
            PaymentOptionType.EXTERNAL_PREPAID_CARD ->
                when (provider) {
                    "Visa" -> CheckoutResourceIds.drawable.img_prepaid_card_visa
                    "Mastercard" -> CheckoutResourceIds.drawable.img_prepaid_mastercard
                    else -> CheckoutResourceIds.drawable.img_external_prepaid_card
                }

            else -> CheckoutResourceIds.drawable.ic_payment_method_external
        }
    }

    /**
     * Title shown for each option type on the add-card screen; unlisted types get the credit card
     * title.
     */
    fun getPaymentOptionNameAddCard(paymentOptionType: PaymentOptionType): Int {
        return when (paymentOptionType) {
            PaymentOptionType.CMR_CREDIT_CARD -> CheckoutResourceIds.string.cmr
            PaymentOptionType.EXTERNAL_CREDIT_CARD -> CheckoutResourceIds.string.credit_card_header_text
            PaymentOptionType.EXTERNAL_DEBIT_CARD -> CheckoutResourceIds.string.payment_option_webpay
            PaymentOptionType.GIFT_CARD -> CheckoutResourceIds.string.gift_card_title
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> CheckoutResourceIds.string.banco_welderel
            PaymentOptionType.EXTERNAL_PREPAID_CARD -> CheckoutResourceIds.string.external_prepaid_card_header_text

            else -> CheckoutResourceIds.string.credit_card_header_text
        }
    }

    /**
     * Sub-label for each option type on the one-page checkout. GIFT_CARD is not listed here,
     * unlike in getPaymentOptionNameAddCard, so it falls to txt_credit.
     */
    fun getPaymentOptionNameOnePage(paymentOptionType: PaymentOptionType): Int {
        return when (paymentOptionType) {
            PaymentOptionType.CMR_CREDIT_CARD -> CheckoutResourceIds.string.txt_cmr_with_card_number
            PaymentOptionType.EXTERNAL_CREDIT_CARD -> CheckoutResourceIds.string.txt_credit
            PaymentOptionType.EXTERNAL_DEBIT_CARD -> CheckoutResourceIds.string.txt_debito
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> CheckoutResourceIds.string.banco_subtext
            PaymentOptionType.EXTERNAL_PREPAID_CARD -> CheckoutResourceIds.string.txt_prepago

            else -> CheckoutResourceIds.string.txt_credit
        }
    }

    /**
     * Points subtitle in two colors: the balance sentence in grey-blue followed by the purchase
     * text in light grey.
     */
    fun getPuntosCardSubTextMessage(context: Context, balanceInPesos: String): CharSequence {
        // Each color span is pushed before its text and popped after it, so each color is limited
        // to its own piece of text.
        return TrussTextStyler()
            .pushSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, CheckoutResourceIds.color.secondary_base_grey_blue)
                )
            )
            .append(
                context.getString(CheckoutResourceIds.string.puntos_text_subtitle, balanceInPesos)
            )
            .popSpan()
            .pushSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, CheckoutResourceIds.color.label_grey_light)
                )
            )
            .append(context.getString(CheckoutResourceIds.string.txt_purchase))
            .popSpan()
            .build()
    }


    /**
     * One ConsentStatus per "Atomic" template, with "1" for a switch that is on and "2" for one
     * that is off. A null list gives null, and a list with no atomic templates gives an empty
     * list.
     */
    fun getRelatedConsentsStatus(templates: List<CatalystConsentTemplateViewState>?): List<ConsentStatus>? {
        return templates?.filter { it.templateType == "Atomic" }?.map {
            ConsentStatus(
                consentStatusId = if (it.isSwitchEnabled) "1" else "2",
                consentTemplateId = it.templateId,
                templateCategoryType = it.templateCategoryType
            )
        }
    }

    /**
     * User type label chosen from the selected option type: a known non-CMR type gives "Express
     * Checkout", and an unknown type depends on whether the user has saved cards.
     */
    fun getTypeOfUserV2(paymentOptionType: PaymentOptionType, cards: List<Card>): String {
        return when (paymentOptionType) {
            PaymentOptionType.CMR_CREDIT_CARD -> "Heavy User"
            PaymentOptionType.TYPE_NOT_KNOWN -> {
                // With TYPE_NOT_KNOWN, any saved card makes the user "Recurrent User"; an empty
                // card list gives "New".
                if (cards.isNotEmpty()) {
                    "Recurrent User"
                } else {
                    "New"
                }
            }

            else -> "Express Checkout"
        }
    }

    /**
     * True when any alert code or the separate shipping error code is one of the shipping errors
     * below. Null alerts and a null code add nothing, so calling with no arguments gives false.
     */
    fun hasGeneralShippingError(
        alerts: List<Alert>? = emptyList(),
        shippingErrorCode: String? = null
    ): Boolean {
        val errorCodes = listOf(
            "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND_ERROR",
            "CHECKOUT_DELIVERY_IS_MISSING",
            "CHECKOUT_PROMISE_ID_MISMATCH",
            "CHECKOUT_RESERVATION_IS_MISSING",
            "CHECKOUT_ORDER_NUMBER_IS_MISSING",
            "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND",
            "SHIPPING_AGGREGATOR_SLOT_VALIDATION_ERROR"
        )
        var hasError = false

        // The == true turns the nullable result of alerts?.any into false when alerts is null.
        if (alerts?.any { it.alertCode in errorCodes } == true) {
            hasError = true
        }
        if (shippingErrorCode in errorCodes) {
            hasError = true
        }
        return hasError
    }

    fun isAlphabetic(input: String): Boolean {
        // Letters, Spanish accented letters and spaces only. matches needs the whole input to fit,
        // so the lazy +? still covers the full string, and an empty string gives false.
        val regex = Regex("[a-zA-Záéíñóúü ÁÉÍÑÓÚÜ]+?")
        return regex.matches(input)
    }

    /**
     * The number of digits a mobile number has in the country (without the country code), from
     * PaymentConstants; like ShippingHelper's, an unknown country code is an error.
     */
    fun getMinPhoneDigitsByCountry(countryCode: String?): Int = when (countryCode) {
        PaymentConstants.CHILE_COUNTRY_KEY -> PaymentConstants.CHILE_MIN_PHONE_DIGITS
        PaymentConstants.COLOMBIA_COUNTRY_KEY -> PaymentConstants.COLOMBIA_MIN_PHONE_DIGITS
        PaymentConstants.PERU_COUNTRY_KEY -> PaymentConstants.PERU_MIN_PHONE_DIGITS
        // getCellCodeByCountry maps only "CL", "CO" and "PE", so a country accepted here may still
        // throw there.
        PaymentConstants.ARGENTINA -> PaymentConstants.ARGENTINA_MIN_PHONE_DIGITS
        else -> error("Invalid country code")
    }

    /**
     * Makes the given character ranges of the TextView's current text clickable. Each range
     * reports its template id and titleText to action. The text must already be set, because the
     * spans are laid over it.
     */
    fun makeTextLinkForTermAndCondition(
        titleText:String,
        textView: TextView,
        hyperlinks: List<ConsentHyperLinkViewState>,
        underlined: Boolean,
        textColorValue: Int?,
        action: ((categoryType: String, dialogTitle: String) -> Unit)? = null,
        shouldStringBeBold:Boolean = false
    ) {
        // Copies the current text, so styles that are not spans are lost and earlier spans are
        // kept.
        val mSpannableString = SpannableString(textView.text)

        for (hyperlink in hyperlinks) {
            // Each link is a start and end offset pair into the text. setSpan throws when an
            // offset is past the text's length or the start is after the end.
            for (link in hyperlink.hyperlinks) {
                // A null textColorValue keeps the TextView's own color for the link.
                val textColor = textColorValue ?: textView.currentTextColor
                val clickableSpans = object : ClickableSpan() {

                    override fun onClick(widget: View) {
                        // Every range of one hyperlink entry reports the same templateId. A null
                        // action makes the click do nothing.
                        action?.invoke(hyperlink.templateId,titleText)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The paint is set after super, so these underline, color and weight
                        // values replace the default link look.
                        ds.isUnderlineText = underlined
                        ds.color = textColor
                        ds.typeface = if (shouldStringBeBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

                    }
                }
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of a range does not
                // join the link.
                mSpannableString.setSpan(
                    clickableSpans,
                    link.first,
                    link.second,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView.text = mSpannableString
        // Without LinkMovementMethod, the ClickableSpans never get their clicks.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the colored box that would otherwise show while a link is
        // pressed.
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * True only when the promotion status of the chosen deferred option is "ENABLED" and some cart
     * lines are incompatible with it. deferredOption is used as an index into
     * installment.deferred.
     */
    fun shouldShowPromotionNotValidDialog(
        installment: Installment,
        deferredOption: Int
    ): Boolean {
        val selectedDeferredOption = installment.deferred[deferredOption]
        val incompatibleCartLineIds =
            selectedDeferredOption.quotaPromotions.incompatibleCartLineIds
        val optionCurrentAction = selectedDeferredOption.quotaPromotions.status
        return when {
            // A "DISABLED" status gives false even when incompatible lines are present, and any
            // status other than "ENABLED" or "DISABLED" also gives false.
            optionCurrentAction == "DISABLED" -> {
                false
            }
            optionCurrentAction == "ENABLED" && incompatibleCartLineIds.isNotEmpty() -> {
                true
            }
            else -> false
        }
    }

    /**
     * Shows the "we are sorry" dialog for a disabled corporate gift card. Both callbacks are
     * empty, so the button and the close button only dismiss it. cartId and currentDateAndTime are
     * passed on to showErrorWithRetry.
     */
    fun showGiftCardCorpDisabledDialog(context: Context, cartId: String?, currentDateAndTime: String?) {
        val cancelButtonText = context.getString(CheckoutResourceIds.string.payment_accept)
        showErrorWithRetry(
            context = context,
            buttonClickCallback = { },
            buttonText = cancelButtonText,
            title = CheckoutResourceIds.string.error_we_are_sorry,
            message = CheckoutResourceIds.string.gift_card_corp_disable_error,
            closeButtonCallBack = { },
            cartId = cartId,
            currentDateAndTime = currentDateAndTime,

        )
    }

    /**
     * Delivery message of the confirmation row, as HTML. The date (or, without one, the end of the
     * range) comes as "yyyy/MM/dd" and shows as "dd de MMMM" in the user's locale; pickup orders
     * name the store. With no date at all the message is "".
     */
    fun getFormattedMessage(
        viewState: FAOrderConfirmationDeliveryTimeViewState,
        context: Context,
        coreUserProfileHelper: CoreUserProfileHelper
    ): String {
        // A blank date falls back to dateRange; only when both are blank does the early return
        // apply.
        val date = viewState.date.ifBlank { viewState.dateRange }
        if (date.isBlank()) return ""
        val dateFormatter = DateUtilFormatter(coreUserProfileHelper)
        // The text must match "yyyy/MM/dd"; how another format is handled depends on
        // DateUtilFormatter.
        val dateObject = dateFormatter.parseDateFrom("yyyy/MM/dd", date)
        val dateText = String.format(
            "%s de %s",
            dateFormatter.formatDateTo("dd", dateObject),
            dateFormatter.formatDateTo("MMMM", dateObject)
        )
        // The pickup text is used only for the CC delivery method with a non-blank store. A CC
        // order with no store gets the delivery text.
        return if (viewState.deliveryMethod == DeliveryMethod.CC.value && viewState.pickupStore.isNotBlank()) {
            "Retira tu compra desde <b>" + dateText + "</b> en <b>" + viewState.pickupStore + "</b>"
        } else {
            // The resource string takes two %s values, the bold date and then viewState.time. The
            // trim removes the trailing space left when the time is empty.
            String.format(
                context.getString(R.string.deliver_purchase_on_date_time_formatter),
                "<b>$dateText</b>",
                viewState.time
            ).trim()
        }
    }

    /**
     * Message of a wedding-list order: the gift line followed by both partners' names in bold.
     */
    fun getFormattedMessageNovios(context: Context, weddingPartner1: String?, weddingPartner2: String?): String {
        // A null partner becomes an empty name, so with only the first partner set to "A" the bold
        // part reads "A y ".
        return context.getString(R.string.gift_for_brides) + " <b>" + weddingPartner1.orEmpty() + " y " +
            weddingPartner2.orEmpty() + "</b>"
    }
}
