/*
 * Maps each error kind to a string resource id, and value() returns that same id for showing the
 * matching message.
 */
package com.welderel.base.datamodels.address

import com.welderel.base.R

enum class ErrorType(val errorCauseString: Int) {
	NO_INTERNET_CONNECTION(R.string.no_internet),
	SERVER(R.string.server_error),
	UNKNOWN(R.string.unknown_error),
	UNAUTHORIZED(R.string.unauthorized),
	SESSION_EXPIRED(R.string.session_expiry);

	fun value() = errorCauseString
}
