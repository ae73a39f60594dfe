package com.welderel.checkout.shipping.address

/**
 * Zoom levels are Float, but FIRST_ZOOM_LEVEL is a Double.
 */
const val COMUNA_ZOOM_LEVEL = 11f
const val DEFAULT_ZOOM_LEVEL = 15.687058f
const val EMPTY_DOUBLE = 0.0
const val FIRST_ZOOM_LEVEL = 500.0
