/*
 * Holds the nullable availability flag; EMPTY supplies false as the starting value.
 */
package core.mobile.session.viewstate

data class CatalystIsEmailExistsViewState(
    val available: Boolean?,
) {
    companion object {
        val EMPTY = CatalystIsEmailExistsViewState(
            available = false
        )
    }
}
