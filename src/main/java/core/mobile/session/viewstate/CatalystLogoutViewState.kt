/*
 * Carries the logout response's active flag; EMPTY sets it false.
 */
package core.mobile.session.viewstate

data class CatalystLogoutViewState(
    val active: Boolean,
) {
    companion object {
        val EMPTY = CatalystLogoutViewState(
            active = false
        )
    }
}
