/*
 * Holds one required Screen flag each for favourites, home, plp and slp.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class ScreensToShow(
    val favourites: Screen,
    val home: Screen,
    val plp: Screen,
    val slp: Screen
)
