package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass

/**
 * Guest user request that wraps a required GuestUserData under the key "data".
 */
@JsonClass(generateAdapter = true)
data class AboutYouGuestUserRequest(
    val data: GuestUserData,
)
