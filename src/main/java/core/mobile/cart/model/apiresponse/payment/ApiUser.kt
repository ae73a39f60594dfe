package core.mobile.cart.model.apiresponse.payment

import gc.s_2

/**
 * Every field, nested ones too, is nullable, so the adapters can build an ApiUser when keys are
 * missing from the JSON or set to null, rather than failing.
 */
@s_2(generateAdapter = true)
data class ApiUser(
    val userId: String?,
    val userName: ApiUserName?,
    val email: ApiEmail?,
    val document: ApiDocument?,
    val primaryPhone: ApiPrimaryPhone?,
    val userType: String?,
) {

    @s_2(generateAdapter = true)
    data class ApiUserName(
        val firstName: String?,
        val lastName1: String?,
        val lastName2: String?,
        val middleName: String?,
        val salutation: String?,
        val suffix: String?,
    )

    @s_2(generateAdapter = true)
    data class ApiEmail(
        val emailId: String?,
        val isVerified: Boolean?,
    )

    @s_2(generateAdapter = true)
    data class ApiDocument(
        val category: String?,
        val country: String?,
        val id: String?,
        val isVerified: Boolean?,
        val type: String?,
    )

    @s_2(generateAdapter = true)
    data class ApiPrimaryPhone(
        val availability: String?,
        val countryCode: String?,
        val isVerified: Boolean?,
        val number: String?,
        val type: String?,
    )
}
