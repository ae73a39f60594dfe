/*
 * Address part whose long and short names default to empty strings and whose types list defaults
 * to null.
 */
package com.welderel.base.datamodels.address.autocomplete

data class AddressComponentThis(val long_name: String? = "",
						   val short_name: String? = "",
						   val types: List<String>? = null) {
	override fun toString(): String {
		return "AddressComponentThis(long_name=$long_name, short_name=$short_name, types=$types)"
	}
}
