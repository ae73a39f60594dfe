/*
 * Wraps the payment options payload found under the top-level data key.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPaymentOptionsResponseV2(
    val data: DataV2?
)
