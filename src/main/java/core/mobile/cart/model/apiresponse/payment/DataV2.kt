/*
 * Holds the payment data parsed from an API response: payment options, invoice choices, saved and
 * preferred payment methods, promotions, order identifiers, alerts and the cart itself.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apiresponse.Cart

/**
 * Moshi generates this class's JSON adapter. Every field is nullable, so a missing key leaves the
 * field null instead of failing the parse. The JSON key cardId fills savedCardId.
 */
@JsonClass(generateAdapter = true)
data class DataV2(
    val paymentIntentId: String?,
    val paymentOptions: PaymentOptions?,
    @Json(name = "cardId") val savedCardId: String?,
    val savedPaymentMethod: ApiSavedPaymentMethod?,
    val defaultInvoiceType: String?,
    val invoiceTypes: List<ApiInvoiceTypes>?,
    val invoice: Invoice?,
    val preferredPayment: ApiPreferredOptions?,
    val fallbackPayment: ApiFallBackOptions?,
    val payment: ApiPayment?,
    val cart: Cart?,
    val user: User?,
    val cartLinesWithCmrCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>?,
    val cartLinesWithExternalCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>?,
    val orderId: String?,
    val orderNumber: String?,
    val alerts: List<CardTypeMismatchAlert>?,
    val promotionBadges: List<PromotionBadges>?,
    val onBoardings: OnBoardings?,
    val pseDetails : PseDetailsApi?
)
