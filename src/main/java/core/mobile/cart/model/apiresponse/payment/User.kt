/*
 * Defines the response shape for mandatory-field problems and status flags, where only
 * linkedStatus and fpayAccount default to false.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class  User(
    val missingMandatoryFields: List<String>?,
    val malformedMandatoryFields: List<String>?,
    val migrationRequired: Boolean?,
    val isDNIVerifyRequired: Boolean?,
    val linkedStatus: Boolean?=false,
    val fpayAccount: Boolean?=false


)
