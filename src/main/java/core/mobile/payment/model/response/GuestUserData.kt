/*
 * Response wrapper holding a single nullable User, with no default values.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GuestUserData(
    public val user: User?
)
