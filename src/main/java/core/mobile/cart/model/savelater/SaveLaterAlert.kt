/*
 * Holds one saved-for-later alert and reports the ALERTS item type.
 */
package core.mobile.cart.model.savelater

data class SaveLaterAlert(
    val listLineId: String,
    val domain: String,
    val alertCode: String,
) : SaveLaterItemType {

    override fun type() = SaveLaterItemType.Type.ALERTS

    companion object {

        /**
         * Placeholder alert with all three fields set to the empty string.
         */
        val EMPTY = SaveLaterAlert(
            listLineId = "",
            domain = "",
            alertCode = "",
        )
    }
}
