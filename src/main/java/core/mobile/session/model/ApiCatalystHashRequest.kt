/*
 * Request body holding a single required sessionId string.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystHashRequest(
    val sessionId: String,
) {
    /**
     * EMPTY offers a shared ready-made instance.
     */
    companion object {
        val EMPTY = ApiCatalystHashRequest(sessionId = "")
    }
}
