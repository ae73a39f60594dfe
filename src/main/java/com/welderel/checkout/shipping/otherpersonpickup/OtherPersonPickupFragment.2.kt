package com.welderel.checkout.shipping.otherpersonpickup

/**
 * Name length limits, counted in characters.
 */
private const val MIN_NAME_CHARS = 2
private const val MAX_NAME_CHARS = 20
