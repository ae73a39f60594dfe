/*
 * Describes a delivery warning by icon path, icon colour, background colour and text; EMPTY sets
 * all four to empty strings.
 */
package core.mobile.shipping.model

data class DeliveryWarningMessage(
    val iconPath: String,
    val iconColor: String,
    val backgroundColor: String,
    val description: String
) {
    companion object {
        val EMPTY = DeliveryWarningMessage(
            iconPath = "",
            iconColor = "",
            backgroundColor = "",
            description = ""
        )
    }
}
