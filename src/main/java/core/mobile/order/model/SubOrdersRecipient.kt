/*
 * Recipient with optional name, email and document; Moshi generates its adapter.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubOrdersRecipient(
	val name: Name? = null,
	val email: String? = null,
	val document: Document? = null
)
