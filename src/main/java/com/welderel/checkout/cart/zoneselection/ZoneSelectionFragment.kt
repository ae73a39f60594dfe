package com.welderel.checkout.cart.zoneselection

/**
 * Fixed height value for the zone address list's recycler view.
 */
const val ZONE_ADDRRESS_RECYLER_VIEW_HEIGHT: Int = 900
