/*
 * Holds a balance validation response whose optional data object carries one nullable result
 * string.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiValidateCMRBalance(
    val data: ApiValidateCMRData?,
) {
    @JsonClass(generateAdapter = true)
    data class ApiValidateCMRData(
        val result: String?,
    )
}
