/*
 * Declares string constants private to this file; JvmName fixes the JVM class name as
 * ApiSaveAddressRequestKt.
 */
@file:JvmName("ApiSaveAddressRequestKt")

package core.mobile.address.model.apirequest

private const val address = "Address"
private const val autofill = "autofill"
private const val manual = "manual"
private const val string = "string"
private const val boolean = "boolean"
private const val hasDefaultCoordinates = "hasDefaultCoordinates"
private const val flowOrigin = "flowOrigin"
