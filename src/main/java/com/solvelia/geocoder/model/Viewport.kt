/*
 * Holds one Northeast and one Southwest coordinate, with no checks between them.
 */
package com.solvelia.geocoder.model

data class Viewport(
    val northeast: Northeast,
    val southwest: Southwest
)
