/*
 * Wraps a repository call's result as the Marker of a finished call, and the data may be null.
 */
package app.address.util

data class Success(val data: Any?) : Marker
