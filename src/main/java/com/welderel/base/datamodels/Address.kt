/*
 * Immutable holder of sixteen strings, one per address operation, most paired with a v2 variant.
 * Equality, hashing and copy come from the data class.
 */
package com.welderel.base.datamodels

data class Address(
	val addURL: String,
	val addURLv2: String,
	val deleteURL: String,
	val deleteURLv2: String,
	val deleteAddressURL: String,
	val getURL: String,
	val getURLv2: String,
	val normaliseURL: String,
	val normaliseURLv2: String,
	val normaliseCompleteURL: String,
	val normaliseCompleteURLv2: String,
	val setPreferenceURL: String,
	val setPreferenceURLv2: String,
	val updateURL: String,
	val updateURLv2: String,
	val updateAddress: String
)
