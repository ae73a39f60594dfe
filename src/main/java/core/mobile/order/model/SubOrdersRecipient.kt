package core.mobile.order.model

import com.squareup.moshi.i_2

/**
 * Every property defaults to null, so any subset of arguments builds.
 */
@i_2(generateAdapter = true)
data class SubOrdersRecipient(
	val name: Name? = null,
	val email: String? = null,
	val document: Document? = null
)
