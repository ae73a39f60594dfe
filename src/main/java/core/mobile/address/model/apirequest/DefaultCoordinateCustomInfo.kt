/*
 * Holds one named, typed custom attribute with a list of values and an optional group, and offers
 * preset instances for a default-coordinates flag and a flow-origin marker.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultCoordinateCustomInfo(
    val values: List<Any>? = emptyList(),
    val name: String? = null,
    val id: String? = null,
    val type: String? = null,
    val group: String? = null
) {
    companion object {
        val hasDefaultCoordinatesInfo =
            DefaultCoordinateCustomInfo(
                values = listOf(true),
                name = "hasDefaultCoordinates",
                id = "hasDefaultCoordinates",
                type = "boolean",
                group = "Address"
            )
        /**
         * Private template with no values and no group; only its copies below are exposed.
         */
        private val flowOriginDefaultInfo =
            DefaultCoordinateCustomInfo(
                name = "flowOrigin",
                id = "flowOrigin",
                type = "string"
            )
        /**
         * copy keeps name, id and type and replaces only values, so the two variants differ in
         * their single string value alone.
         */
        val flowOriginAutofillInfo = flowOriginDefaultInfo.copy(values = listOf("autofill"))
        val flowOriginManualInfo = flowOriginDefaultInfo.copy(values = listOf("manual"))
    }
}
