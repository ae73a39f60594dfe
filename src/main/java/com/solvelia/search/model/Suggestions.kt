/*
 * Holds suggested keywords; the list has no default and may be null.
 */
package com.solvelia.search.model

data class Suggestions(
	val keywords: List<Keyword>?
)
