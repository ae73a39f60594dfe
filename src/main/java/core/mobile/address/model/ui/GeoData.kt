package core.mobile.address.model.ui

/**
 * One political area (region, city or commune) as the address forms list it.
 */
data class GeoData(
    val id: String,
    val name: String,
    val code: String,
    val realName: String,
    val latitude: String,
    val longitude: String
)
