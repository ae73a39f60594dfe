/*
 * Formats the current moment using a pattern the caller gives.
 */
@file:JvmName("LoginUtilityKt")

package com.pridavik.login.base.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun getCurrentDateAndTime(pattern: String): String {
    // Locale.US keeps month names in English whatever the device locale, and the default time zone
    // applies.
    val formatter = SimpleDateFormat(pattern, Locale.US)
    return formatter.format(Date())
}
