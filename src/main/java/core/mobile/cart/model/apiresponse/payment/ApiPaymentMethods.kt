/*
 * Groups saved cards and gift cards; either list is null when its key is absent.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPaymentMethods(
    val cards: List<ApiCard>?,
    val giftcards: List<ApiGiftCard>?
)
