/*
 * Holds a registration view state made from a decoded id token and its response, plus a shared
 * empty value to fall back on.
 */
package core.mobile.session.viewstate

data class CatalystRegistrationViewState(
    val expires: Int,
    val sessionId: String,
    val atgSessionId: String,
    val atgSessionToken: String,
    val atgUserId: String,
    val dateOfBirth: String,
    val gender: String,
    val userId: String,
    val emailId: String,
    val firstName: String,
    val lastName1: String,
    val lastName2: String,
    val nationalId: String,
    val phoneNumber: String,
    val catalystAccountId: String,
    val accessToken: String
) {
    companion object {
        /**
         * Fallback state: expires is -1 and each of the fifteen string fields is empty.
         */
        val EMPTY = CatalystRegistrationViewState(
            -1, "", "", "",
            "", "", "", "", "",
            "", "", "", "", "", "", ""
        )
    }
}
