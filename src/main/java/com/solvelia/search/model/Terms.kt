/*
 * Pairs a term with its count, and both must always be given.
 */
package com.solvelia.search.model

data class Terms(
	val term: String,
	val count: Int
)
