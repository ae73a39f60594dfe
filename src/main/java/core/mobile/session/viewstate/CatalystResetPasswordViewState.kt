/*
 * Holds whether a password reset call succeeded, with EMPTY as the false default.
 */
package core.mobile.session.viewstate

data class CatalystResetPasswordViewState(val success: Boolean) {
    companion object {
        val EMPTY = CatalystResetPasswordViewState(false)
    }
}
