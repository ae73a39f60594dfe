/*
 * Wraps a list of Error entries and shows them in its string form.
 */
package com.welderel.base.datamodels.address

data class CatalystErrorModel(val errors: List<Error>) {
	override fun toString(): String {
		return "CatalystErrorModel(errors=$errors)"
	}
}
