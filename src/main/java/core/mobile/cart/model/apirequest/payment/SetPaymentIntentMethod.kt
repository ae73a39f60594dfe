/*
 * Moshi request body that picks a payment method for a payment intent, with all fields nested
 * under a single "data" object. The nested classes supply optional parts: installments with an
 * optional deferral, a points payment with its own amount, gift card credentials and redirect
 * URLs. Some fields have different JSON key names.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod

@JsonClass(generateAdapter = true)
data class SetPaymentIntentMethod(
    val data: PaymentIntentData
) {
    /**
     * Only paymentOptionId is required. Every other field defaults to null, and the var fields can
     * be set after the object is built.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentIntentData(
        var captureIntentId: String? = null,
        var cardId: String? = null,
        val paymentOptionId: String,
        val redirectUrls: RedirectUrls? = null,
        val installments: Installments? = null,
        @Json(name = "cardNumber") var giftCardNumber: String? = null,
        @Json(name = "securityCode") var giftCardPIN: String? = null,
        var timezoneOffset: Int? = null,
        var unsavedPaymentMethods: List<UnsavedPaymentMethod>? = null,
        var walletMode: String? = null,
        @Json(name = "point") var cmrPointsData: CmrPointsData? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Installments(
        val numOfInstallment: Int,
        val installmentsWithoutInterest: Boolean,
        val deferred: Deferred? = null
    )

    @JsonClass(generateAdapter = true)
    data class Deferred(
        val deferredMonths: Int
    )

    /**
     * Serialized under the "point" key, and it carries its own paymentOptionId separate from the
     * outer one.
     */
    @JsonClass(generateAdapter = true)
    data class CmrPointsData(
        val paymentOptionId: String,
        val pointId: String,
        val points: Int,
        val amount: Amount,
        val pointGroup: String
    )

    @JsonClass(generateAdapter = true)
    data class Amount(
        val currency: String,
        val centAmount: Double,
        val fraction: Double
    ) {
        companion object {
            val EMPTY = Amount(
                currency = "",
                centAmount = 0.0,
                fraction = 0.0

            )
        }
    }

    /**
     * JSON keys are "return" and "cancel". Since return is a Kotlin keyword, the property is named
     * returnUrl.
     */
    @JsonClass(generateAdapter = true)
    data class RedirectUrls(
        @Json(name = "return") val returnUrl: String,
        @Json(name = "cancel") val cancelUrl: String
    )
}
