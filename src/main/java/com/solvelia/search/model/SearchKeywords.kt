/*
 * Wraps keyword text in data, which is empty unless a value is given.
 */
package com.solvelia.search.model

data class SearchKeywords(
	val data: String = ""
)
