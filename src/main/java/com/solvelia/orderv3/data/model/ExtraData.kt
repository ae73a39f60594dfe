/*
 * Wraps a single nullable URL string, returned unchanged by its getter.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class ExtraData(

    // ExtraData variables
	private val URL : String?
) {

    // ExtraData Getters
    fun getURL(): String? {
		return URL
	}
}
