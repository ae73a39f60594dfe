package com.welderel.checkout.shipping.fragment

/**
 * Private to this file, and no unit is attached to the value.
 */
private const val DEFAULT_RADIUS = 700
