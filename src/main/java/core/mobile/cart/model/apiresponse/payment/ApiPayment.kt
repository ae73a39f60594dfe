/*
 * Holds one payment entry read from JSON; every field may be null when its key is absent.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPayment(
    val paymentOptionName: String?,
    val paymentMode: String?,
    val saveStatus: String?,
    val giftcardBalance: ApiAmount?
)
