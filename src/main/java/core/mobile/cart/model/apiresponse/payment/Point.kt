/*
 * A data holder of three nullable values that Moshi reads from JSON.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Point(
        val enabled : Boolean?,
        val loginUrl: String?,
        val enoughPoints: Boolean?,
)
