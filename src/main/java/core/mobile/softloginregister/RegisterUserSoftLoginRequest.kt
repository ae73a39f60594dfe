/*
 * Pairs a SoftLoginUser with a paymentIntentId; both are required and non-null.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterUserSoftLoginRequest(val user: SoftLoginUser, val paymentIntentId: String)
