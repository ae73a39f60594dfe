package com.zalbetia.dxa.common.extensions

import android.content.Context
import android.content.res.Configuration

/**
 * Screen dimension helper accessors
 */
inline val Context.screenWidth
    get() = resources.displayMetrics.widthPixels

/**
 * Both values are physical pixels from displayMetrics, not density-independent units.
 */
inline val Context.screenHeight
    get() = resources.displayMetrics.heightPixels

// Large and extra-large screen layouts count as tablets
fun Context.isTablet() = (resources.configuration.screenLayout and
    Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
