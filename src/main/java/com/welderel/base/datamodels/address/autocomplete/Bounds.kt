/*
 * Rectangle given by optional northeast and southwest corners, both null by default.
 */
package com.welderel.base.datamodels.address.autocomplete

data class Bounds(
	val northeast: LatAndLong? = null,
	val southwest: LatAndLong? = null
) {
	override fun toString(): String {
		return "Bounds(northeast=$northeast, southwest=$southwest)"
	}
}
