package com.welderel.checkout.cart.viewholder

/**
 * Enabled views are fully opaque, and disabled ones drop to half.
 */
private const val ENABLED_ALPHA = 1.0f
private const val DISABLED_ALPHA = 0.5f
internal val dp_80 = 80.0f
internal val MAX_LENGTH = 10
