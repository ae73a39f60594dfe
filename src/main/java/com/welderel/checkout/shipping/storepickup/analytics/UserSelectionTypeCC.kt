/*
 * Declares five constants with no fields; ordinals follow declaration order, DEFAULT first.
 */
package com.welderel.checkout.shipping.storepickup.analytics

enum class UserSelectionTypeCC(
) {
    DEFAULT,
    LIST_ITEM,
    MAP_ICON,
    MAP_SEARCH,
    CONTINUE_BUTTON
}
