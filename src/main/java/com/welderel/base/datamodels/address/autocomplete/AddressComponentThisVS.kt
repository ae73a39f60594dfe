/*
 * Non-null address part with long and short names and type tags, where EMPTY gives blank names and
 * no types.
 */
package com.welderel.base.datamodels.address.autocomplete

data class AddressComponentThisVS(
	val longName: String,
	val shortName: String,
	val types: List<String>
) {
	override fun toString(): String {
		return "AddressComponentThisVS(longName=$longName, shortName=$shortName, types=$types)"
	}

	companion object {
		val EMPTY = AddressComponentThisVS("", "", emptyList())
	}
}
