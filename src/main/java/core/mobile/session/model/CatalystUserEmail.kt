/*
 * Wraps a single emailId string for Moshi, with an all-default EMPTY instance.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalystUserEmail (
    val emailId : String = "",
) {
    companion object{
        val EMPTY = CatalystUserEmail()
    }
}
