/*
 * Phone number and country code, both defaulting to empty strings, as in EMPTY.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalystPrimaryPhone(
    val number: String = "",
    val countryCode: String = "",
) {
    companion object {
        val EMPTY = CatalystPrimaryPhone("", "")
    }
}
