package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apiresponse.Cart

/**
 * The payment options response data of the version that lists the options one by one
 * (DataV2 groups them in PaymentOptions). Every field is nullable, so absent keys decode as null;
 * savedCardId is read from the JSON key "cardId".
 */
@JsonClass(generateAdapter = true)
data class Data(
    val paymentIntentId: String?,
    val paymentOptions: List<PaymentOption>?,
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
)
