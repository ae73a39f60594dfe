/*
 * Holds a width and a height, both defaulting to zero.
 */
package com.zalbetia.dxa.core.features

internal data class ScaledBitmap(val width: Int = 0, val height: Int = 0)
