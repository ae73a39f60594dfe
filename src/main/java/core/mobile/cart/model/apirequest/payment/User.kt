/*
 * Holds user details read and written by a Moshi-generated adapter; only userType may be absent,
 * defaulting to null.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val document: Document,
    val email: Email,
    val primaryPhone: PrimaryPhone,
    val userName: UserName,
    val userType: String? = null
)
