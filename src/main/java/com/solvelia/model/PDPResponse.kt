/*
 * Gson model for a list of keyed groups of DashBoardModel entries.
 */
package com.solvelia.model

import com.google.gson.annotations.SerializedName

data class PDPResponse(
	@SerializedName("data")
	val data: List<PDP>
) {
	/**
	 * These fields have no SerializedName, so JSON keys must match the Kotlin names exactly.
	 */
	data class PDP(
		val key: String,
		val value: List<DashBoardModel>
	)
}
