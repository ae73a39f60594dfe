/*
 * Maps badge identifier strings to enum constants. Each constant stores the exact string it stands
 * for.
 */
package com.welderel.base.datamodels.meatSticker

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
    BESTSELLER("bestseller"),
    NONE("none");

    companion object {
        /**
         * Scans entries in declaration order and returns the first exact, case-sensitive match.
         * Any unrecognised value returns NONE instead of throwing.
         */
        fun getByValue(value: String): BadgeType =
            entries.firstOrNull { it.badge == value } ?: NONE
    }
}
