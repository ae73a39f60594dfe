/*
 * Holds one payment's details as nullable fields. EMPTY is a shared instance whose strings are
 * empty, whose numbers are zero and whose prepaid flag is false.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
    val name: String?,
    val type: String?,
    val paymentMode: String?,
    val barCode: String?,
    val psp: String?,
    val provider: String?,
    val maskedCardNumber: String?,
    val cmrPoints: Int?,
    val tokenId: String?,
    val tokenExpiry: String?,
    val installments: String?,
    val cardId: String?,
    val price: Price?,
    val tokenQRURL: String?,
    val walletMode: String?,
    val prepaid: Boolean?,
) {
    companion object {
        /**
         * Every property is non-null here, unlike in a freshly parsed Payment. The nested Price
         * sets pointsUsed to -1 rather than 0, and variants can be derived with copy().
         */
        val EMPTY =
            Payment(
                name = "",
                type = "",
                paymentMode = "",
                tokenQRURL = "",
                barCode = "",
                psp = "",
                provider = "",
                maskedCardNumber = "",
                cmrPoints = 0,
                tokenId = "",
                tokenExpiry = "",
                installments = "",
                cardId = "",
                price = Price(centAmount = 0.0, currency = "", fraction = 0.0, pointsUsed = -1),
                walletMode = "",
                prepaid = false,
            )
    }
}
