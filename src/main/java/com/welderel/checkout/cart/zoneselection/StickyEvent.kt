/*
 * Events passed to setViewVisibility; only IS_SIS and IS_MARKET_PLACE change visibility.
 */
package com.welderel.checkout.cart.zoneselection

enum class StickyEvent {
    IS_SIS,
    IS_MARKET_PLACE,
    IS_NON_MARKET_PLACE
}
