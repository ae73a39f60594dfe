/*
 * A mutable data record with one required id and two optional strings that default to null.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true) data class UnsavedPaymentMethod(
    var paymentOptionId: String,
     var captureIntentId: String? = null,
    var giftcardNumber: String? = null,
)
