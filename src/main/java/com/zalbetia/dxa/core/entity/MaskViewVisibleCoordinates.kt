package com.zalbetia.dxa.core.entity

/**
 * Holds the visible rectangle of a masked view as four edge coordinates.
 */
data class MaskViewVisibleCoordinates(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
