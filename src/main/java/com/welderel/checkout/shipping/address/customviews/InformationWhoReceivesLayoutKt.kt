/*
 * Holds the corner, margin and auto-hide timing values used by the tooltip.
 */
@file:JvmName("InformationWhoReceivesLayoutKt")

package com.welderel.checkout.shipping.address.customviews

const val CORNER = 25
const val MARGIN_0 = 0
const val MARGIN_10 = 10
const val DURATION = 5000L
