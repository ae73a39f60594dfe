/*
 * Holds the user and session fields read from a recover-password response, along with an all-empty
 * instance for when no profile is available.
 */
package core.mobile.session.viewstate

/**
 * Every field is non-null. An absent expiry is marked as -1 rather than null.
 */
internal data class CatalystRecoverPasswordViewState(
    val firstName: String,
    val lastName1: String,
    val lastName2: String,
    val userId: String,
    val emailId: String,
    val nationalId: String,
    val gender: String,
    val dateOfBirth: String,
    val phoneNumber: String,
    val catalystAccountId: String,
    val accessToken: String,
    val sessionId: String,
    val expires: Long
) {
    companion object {
        /**
         * CatalystRecoverPasswordViewStateConverter returns this value when the token is missing
         * or the profile decodes to null.
         */
        val EMPTY = CatalystRecoverPasswordViewState(
            firstName = "",
            lastName1 = "",
            lastName2 = "",
            userId = "",
            emailId = "",
            nationalId = "",
            gender = "",
            dateOfBirth = "",
            phoneNumber = "",
            catalystAccountId = "",
            accessToken = "",
            sessionId = "",
            expires = -1
        )
    }
}
