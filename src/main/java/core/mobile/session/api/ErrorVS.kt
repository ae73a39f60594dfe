/*
 * Same four fields as Error, but none of them may be null.
 */
package core.mobile.session.api

data class ErrorVS(
    val code: String,
    val message: String,
    val scope: String,
    val type: Int
)
