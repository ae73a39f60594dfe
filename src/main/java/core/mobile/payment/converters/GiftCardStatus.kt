/*
 * Converts a gift card status string to the enum by exact, case-sensitive name match; any
 * unrecognised value becomes INVALID.
 */
package core.mobile.payment.converters

enum class GiftCardStatus {
    ACTIVE,
    INACTIVE,
    LOCKED,
    INVALID,
    EXPIRED,
    DISABLED;

    companion object {
        fun getGiftCardStatus(status: String): GiftCardStatus {
            return try {
                valueOf(status)
            } catch (exception: IllegalArgumentException) {
                INVALID
            }
        }
    }
}
