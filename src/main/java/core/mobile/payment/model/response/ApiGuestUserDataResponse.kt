/*
 * Wraps optional guest user data found under the JSON key data.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGuestUserDataResponse(
    val data: GuestUserData?
)
