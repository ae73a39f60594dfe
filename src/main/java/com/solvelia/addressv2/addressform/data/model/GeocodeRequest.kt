package com.solvelia.addressv2.addressform.data.model

/**
 * For example, lines "Main St 5," and "" with region parts "A", "B", "C" give "Main St 5+A+B+C".
 */
data class GeocodeRequest(
    val addressLine1: String,
    val addressLine2: String,
    val municipalName: String,
    val cityName: String,
    val regionName: String,
) {
    // Joins the non-empty parts with '+', dropping trailing commas from each part.
    fun normalAddress(): String = listOf(addressLine1, addressLine2, municipalName, cityName, regionName)
        .filter { it.isNotEmpty() }
        .joinToString(separator = "+") { it.trimEnd(',') }

    // Same as normalAddress, but with the two address lines in reverse order.
    fun swappedAddress(): String = listOf(addressLine2, addressLine1, municipalName, cityName, regionName)
        .filter { it.isNotEmpty() }
        .joinToString(separator = "+") { it.trimEnd(',') }

    companion object {
        /**
         * Every part is empty, so both address methods return an empty string.
         */
        val EMPTY = GeocodeRequest("", "", "", "", "")
    }
}
