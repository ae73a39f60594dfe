/*
 * Immutable action record holding a nullable type, name and ExtraData, each read only through its
 * own getter.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class Action(

	// Action variables
	private val type : String?,
	private val name : String?,
	private val extraData: ExtraData?
) {
	// Action Getters
	fun getType(): String? {
		return type
	}
	fun getName(): String? {
		return name
	}
	fun getExtraData(): ExtraData? {
		return extraData
	}
}
