/*
 * Holds whether the OTP request succeeded; EMPTY defaults to false.
 */
package core.mobile.session.viewstate

data class CatalystOtpPasswordViewState(
    val success: Boolean,
) {
    companion object {
        val EMPTY = CatalystOtpPasswordViewState(
            success = false
        )
    }
}
