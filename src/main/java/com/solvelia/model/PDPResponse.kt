package com.solvelia.model

import mb.b

data class PDPResponse(
	@b("data")
	val data: List<PDP>
) {
	/**
	 * Pairs a string key with its list of DashBoardModel entries.
	 */
	data class PDP(
		val key: String,
		val value: List<DashBoardModel>
	)
}
