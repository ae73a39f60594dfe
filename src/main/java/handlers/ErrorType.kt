package handlers

import androidx.annotation.StringRes
import com.solvelia.R

/**
 * What a customer update failure means to the document form: no connection, a failure the user can only
 * retry (reported with its trace), or a document the backend refuses (CHILE_RUT_EXIST: shown per document
 * type and marks it invalid; RUT_EXIST: an error banner). [messageRes] is the text shown for it.
 */
enum class ErrorType(@StringRes val messageRes: Int) {
    NETWORK(R.string.error_no_internet_connection),
    TRACE_ID(R.string.something_went_wrong_api),
    CHILE_RUT_EXIST(R.string.invalid_rut),
    RUT_EXIST(R.string.rut_exist_error)
}
