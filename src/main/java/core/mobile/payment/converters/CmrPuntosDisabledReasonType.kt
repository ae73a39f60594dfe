/*
 * Maps a free-form disabled-reason string from the backend onto one of the enum constants, with
 * TYPE_NOT_KNOWN as the fallback for anything that does not match.
 */
package core.mobile.payment.converters

enum class CmrPuntosDisabledReasonType {
    CMR_POINTS_NOT_ENOUGH,
    FIRST_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM,
    THIRD_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM,
    THIRD_PARTY_ITEM_IN_THE_CART,
    UNSUPPORTED_CART_ITEM,
    MIXED_PARTY_ITEM_IN_THE_CART,
    UNSUPPORTED_GIFT_CARD_PRODUCT,
    CANJEA_MIXED_PARTY_ITEM_IN_THE_CART,
    CANJEA_MULTIPLE_QUANTITY_NOT_SUPPORTED,
    TYPE_NOT_KNOWN;
    companion object {
        fun getCmrPuntosDisabledReasonType(disabledReason: String?): CmrPuntosDisabledReasonType {
            // Whitespace is removed and the part after ':' is matched against the enum names
            val cmrPuntosDisabledReasonType = try {
                // For example "Reason : CMR_POINTS_NOT_ENOUGH" becomes
                // "Reason:CMR_POINTS_NOT_ENOUGH" and then CMR_POINTS_NOT_ENOUGH; text without ':'
                // is kept whole, and null input turns into a name that valueOf rejects.
                valueOf( disabledReason?.replace("\\s".toRegex(), "")?.substringAfter(":")
                    ?: "")
            } catch (exception: IllegalArgumentException) {
                TYPE_NOT_KNOWN
            }
            return cmrPuntosDisabledReasonType
        }
    }
}
