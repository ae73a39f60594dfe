package com.solvelia.ui.login.bottomsheet

/**
 * Half a second, in milliseconds.
 */
private const val DELAY_MILLIS = 500L
