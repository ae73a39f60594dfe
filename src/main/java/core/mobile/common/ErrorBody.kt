/*
 * Models an API error as a code, message, title and provider error, each defaulting to empty.
 */
package core.mobile.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorBody(
    val code: String = "",
    val message: String = "",
    val title: String = "",
    val providerError: ProviderError = ProviderError.EMPTY,
) {
    companion object {
        val EMPTY = ErrorBody("", "", "", ProviderError.EMPTY)
    }
}
