/*
 * Holds four nullable session analytics identifiers; EMPTY uses empty strings rather than nulls
 * for all of them.
 */
package core.mobile.session.viewstate

data class CatalystAnalyticsInfoViewState(
    val clienteID: String?,
    val emailHash: String?,
    val rutHash: String?,
    val sessionId: String?
) {
    companion object {
        val EMPTY = CatalystAnalyticsInfoViewState(
            clienteID = "", emailHash = "", rutHash = "", sessionId = ""
        )
    }
}
