/*
 * One history entry: a date and a message, both kept as nullable, unparsed strings.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class History(

	// History variables
	private val date	: String?,
	private val message	: String?

) {
	// History Getters
	fun getDate(): String? {
		return date
	}
	fun getMessage(): String? {
		return message
	}
}
