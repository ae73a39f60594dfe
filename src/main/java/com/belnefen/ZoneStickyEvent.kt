/*
 * Declares three enum constants with no fields or behavior.
 */
package com.belnefen

enum class ZoneStickyEvent {
    IS_SIS,
    IS_MARKET_PLACE,
    IS_NON_MARKET_PLACE
}
