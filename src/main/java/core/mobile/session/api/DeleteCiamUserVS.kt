/*
 * Holds a deletion result: an error list, a success flag and an HTTP status; EMPTY uses every
 * default (no errors, false, 0).
 */
package core.mobile.session.api

data class DeleteCiamUserVS(
    val errors: List<ErrorVS> = emptyList(),
    val success: Boolean = false,
    val httpStatusCode: Int = 0,
) {
    companion object {
        val EMPTY = DeleteCiamUserVS()
    }
}
