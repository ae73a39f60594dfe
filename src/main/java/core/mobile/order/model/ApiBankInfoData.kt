/*
 * Moshi model with a nullable bank list and an account type list whose elements may be null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBankInfoData(
    val banks: List<ApiBankName>?,
    val accountType: List<String?>?
)
