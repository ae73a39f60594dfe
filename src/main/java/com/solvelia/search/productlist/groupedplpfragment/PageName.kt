/*
 * Enumerates twelve screen identifiers; each constant's pageId string is spelled exactly like the
 * constant's own name.
 */
package com.solvelia.search.productlist.groupedplpfragment

enum class PageName(val pageId: String) {
    HOME_PAGE("HOME_PAGE"),
    SELLER_HOME_PAGE("SELLER_HOME_PAGE"),
    VENDOR_LANDING("VENDOR_LANDING"),
    NEW_PLP("NEW_PLP"),
    OLD_PLP("OLD_PLP"),
    PDP("PDP"),
    NEW_SLP("NEW_SLP"),
    SUB_CATEGORY("SUB_CATEGORY"),
    SUB_CATEGORY_DETAILS("SUB_CATEGORY_DETAILS"),
    FAVORITES_LANDING("FAVORITES_LANDING"),
    REPEAT_ORDER("REPEAT_ORDER"),
    ORDER_DETAIL("ORDER_DETAIL")
}
