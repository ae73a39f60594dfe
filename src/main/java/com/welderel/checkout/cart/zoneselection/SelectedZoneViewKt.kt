/*
 * Shared constants: the viewType value that selects the card layout, and the tooltip margins.
 */
@file:JvmName("SelectedZoneViewKt")

package com.welderel.checkout.cart.zoneselection

const val CARD_TYPE = "card_type"

const val MARGIN_0 = 0

const val MARGIN_10 = 10
