package com.zalbetia.dxa.common.extensions

import androidx.navigation.NavBackStackEntry

/**
 * Useful accessors
 */

val NavBackStackEntry.screenName: String
    get() = arguments?.getString("screen_name") ?: destination.route ?: "${destination.id}"
