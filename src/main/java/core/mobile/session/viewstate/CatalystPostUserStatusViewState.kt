/*
 * Holds the nullable success flag of a user status post; EMPTY uses false.
 */
package core.mobile.session.viewstate

data class CatalystPostUserStatusViewState(
    val success: Boolean?,
) {
    companion object {
        val EMPTY = CatalystPostUserStatusViewState(
            success = false
        )
    }
}
