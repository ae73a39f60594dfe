/*
 * Carries an error's cause, type and request details as a result state, and addListener routes it
 * to the listener's onStoreSelected callback.
 */
package app.home

import com.solvelia.model.ErrorModel

data class ErrorState(
    val errorCause: String,
    val type: ErrorType,
    val errorModel: ErrorModel?,
    val errorCode: String?,
    val url: String?,
    val httpMethod: String?
) : ResultSource() {
    override fun addListener(visitor: ResultListener) = visitor.onStoreSelected(this)

    override fun toString() =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel, errorCode=$errorCode, url=$url, httpMethod=$httpMethod)"
}
