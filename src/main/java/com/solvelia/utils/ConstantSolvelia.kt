package com.solvelia.utils

object ConstantSolvelia {
    /** The app's red (colour "red"), for Color.parseColor. */
    const val COLOR_RED = "#FFE4002B"
}
