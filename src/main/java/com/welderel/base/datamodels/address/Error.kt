/*
 * Holds one error code and message, defaulting to UNKNOWN's name and empty text.
 */
package com.welderel.base.datamodels.address

data class Error(val code: String = ErrorType.UNKNOWN.toString(), val message: String = "") {
	override fun toString(): String {
		return "Error(code=$code, message=$message)"
	}
}
