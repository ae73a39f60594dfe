/*
 * Three name strings that default to empty, serialized through Moshi; EMPTY holds the all-default
 * instance.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalystUserName(
    val firstName: String = "",
    val lastName1: String = "",
    val lastName2: String = "",
) {
    companion object {
        val EMPTY = CatalystUserName()
    }
}
