/*
 * Models a user record read from JSON as immutable values: a user with id and type strings, plus
 * nested objects for the name parts, email, an identity document and the primary phone. Every
 * property is nullable, so a key absent from the input yields null instead of failing the parse.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi reads and writes this class through the adapter class named
 * after it, ApiUserJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ApiUser(
    val userId: String?,
    val userName: ApiUserName?,
    val email: ApiEmail?,
    val document: ApiDocument?,
    val primaryPhone: ApiPrimaryPhone?,
    val userType: String?,
) {

    @JsonClass(generateAdapter = true)
    data class ApiUserName(
        val firstName: String?,
        val lastName1: String?,
        val lastName2: String?,
        val middleName: String?,
        val salutation: String?,
        val suffix: String?,
    )

    @JsonClass(generateAdapter = true)
    data class ApiEmail(
        val emailId: String?,
        val isVerified: Boolean?,
    )

    @JsonClass(generateAdapter = true)
    data class ApiDocument(
        val category: String?,
        val country: String?,
        val id: String?,
        val isVerified: Boolean?,
        val type: String?,
    )

    @JsonClass(generateAdapter = true)
    data class ApiPrimaryPhone(
        val availability: String?,
        val countryCode: String?,
        val isVerified: Boolean?,
        val number: String?,
        val type: String?,
    )
}
