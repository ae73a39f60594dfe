/*
 * Holds an optional firstName and lastName1 pair that Moshi maps to and from JSON.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserName(val firstName: String?, val lastName1: String?)
