/*
 * Holds one required email address. EMPTY is a ready-made instance whose address is empty.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystEmailExistRequest(
    val emailAddress: String
) {
    companion object {
        val EMPTY = ApiCatalystEmailExistRequest(
            emailAddress = ""
        )
    }
}
