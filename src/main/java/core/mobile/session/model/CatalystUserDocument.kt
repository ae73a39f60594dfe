/*
 * Identity document whose id, type and country each default to an empty string; EMPTY is
 * CatalystUser's default.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalystUserDocument(
    val id: String = "",
    val type: String = "",
    val country: String = "",
) {
    companion object {
        val EMPTY = CatalystUserDocument("", "", "")
    }
}
