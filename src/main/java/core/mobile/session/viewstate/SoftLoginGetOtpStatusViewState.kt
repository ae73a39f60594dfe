/*
 * Holds a nullable success flag, and EMPTY sets it to false rather than null.
 */
package core.mobile.session.viewstate

data class SoftLoginGetOtpStatusViewState(
    val success: Boolean?
) {
    companion object {
        val EMPTY = SoftLoginGetOtpStatusViewState(false)
    }
}
