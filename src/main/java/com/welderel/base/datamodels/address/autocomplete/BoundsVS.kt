/*
 * Rectangle with non-null corners, where EMPTY builds both corners from LatAndLongVS.EMPTY as a
 * blank default.
 */
package com.welderel.base.datamodels.address.autocomplete

data class BoundsVS(
	val northeast: LatAndLongVS,
	val southwest: LatAndLongVS
) {
	override fun toString(): String {
		return "BoundsVS(northeast=$northeast, southwest=$southwest)"
	}

	companion object {
		val EMPTY = BoundsVS(LatAndLongVS.EMPTY, LatAndLongVS.EMPTY)
	}
}
