/*
 * Carries a result category's id, which defaults to an empty string.
 */
package com.solvelia.search.model

data class ResultCategory(
	val id: String = ""
)
