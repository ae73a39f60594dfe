package analytics2

/**
 * The save-address click: the region and the comuna (district) of the address being saved.
 */
data class AddressClickEvent(
    val region: String,
    val comuna: String
)
