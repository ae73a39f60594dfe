/*
 * Holds an account's id and type, both optional in JSON.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account (

	val id: String?,
	val type: String?
)
