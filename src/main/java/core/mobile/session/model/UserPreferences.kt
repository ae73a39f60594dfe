/*
 * Holds four optional flags, each a nullable Boolean that defaults to null when not given.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPreferences(
    val addCMR: Boolean? = null,
    val brandNewsLetter: Boolean? = null,
    val offerSms: Boolean? = null,
    val receiptHomeDelivery: Boolean? = null
)
