/*
 * Maps the wire strings of cart badge kinds to enum constants, with NONE as the fallback for any
 * string that matches no constant.
 */
package core.mobile.cart.model

enum class BadgeType(val badge: String) {
    EVENT_COLLECTION("event_collection"),
    MEAT_STICKER_HOY("today"),
    MEAT_STICKER_MANANA("next_day"),
    MEAT_STICKER_FREE_SHIPPING("free_shipping"),
    MULTIPURPOSE_CMR_PUNTOS("cmr_puntos"),
    MULTIPURPOSE_LAST_UNIT("last_unit"),
    MEAT_STICKER_LEGA_HOY("same_day"),
    MULTIPURPOSE_BADGE("multipurpose_badge"),
    SAME_DAY_NEXT_DAY_BADGE("arrival"),
    JARVIS_EVENT("event"),
    DIGITAL_PRODUCT_BADGE("digital_product"),
    PROMO_REDEEM("promo_redeem"),
    BROWSE_BADGE_TYPE("browse_page_type"),
    NONE("none");

    companion object {
        /**
         * Scans the constants in declaration order for an exact, case-sensitive match, so
         * "same_day" gives MEAT_STICKER_LEGA_HOY, while "Same_Day" or any unlisted string gives
         * NONE.
         */
        fun getByValue(value: String) = values().find {
            it.badge == value
        } ?: NONE
    }
}
