/*
 * Wraps a single non-null cache timeout value as a Long.
 */
package com.welderel.checkout.cart.model

data class SegmentConfig(
    val cacheTimeout: Long
)
