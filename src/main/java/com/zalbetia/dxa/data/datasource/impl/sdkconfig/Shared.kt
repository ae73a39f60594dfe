/*
 * Turns raw SDK configuration values into usable ones: colour strings become colour ints with a
 * grey fallback, integers are clamped into ranges such as the screenshot-count and session-timeout
 * bounds, and numeric levels map to video or image quality enums.
 */
package com.zalbetia.dxa.data.datasource.impl.sdkconfig

import android.graphics.Color

import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.VideoQualityLevel

import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.IntRange

const val HEXADECIMAL_PREFIX = "#"
private const val DEFAULT_GREY_COLOUR = "#808080"
val screenshotMaxCountRange = (100..5000)
val sessionTimeOutRange = (10..90)

fun String.normalizeColor(): Int {
    // A missing leading # is added, so "FF0000" and "#FF0000" parse the same.
    val hex = if (!startsWith(HEXADECIMAL_PREFIX)) "$HEXADECIMAL_PREFIX$this" else this
    return try {
        Color.parseColor(hex)
    } catch (e: IllegalArgumentException) {
        // Any string Color.parseColor rejects yields grey instead of an exception.
        Color.parseColor(DEFAULT_GREY_COLOUR)
    }
}

/**
 * Clamps into the inclusive range; with 100..5000, 50 becomes 100, 7000 becomes 5000 and 300
 * stays.
 */
fun Int.normalise(range: IntRange) = min(range.last, max(this, range.first))
fun Int.normalizeMaxScreenDuration() = max(1, this)
/**
 * A level matching none of the five enum levels falls back to Average.
 */
fun Int.toVideoQualityLevel(): VideoQualityLevel {
    return when (this) {
        VideoQualityLevel.Poor.level -> VideoQualityLevel.Poor
        VideoQualityLevel.Low.level -> VideoQualityLevel.Low
        VideoQualityLevel.Average.level -> VideoQualityLevel.Average
        VideoQualityLevel.High.level -> VideoQualityLevel.High
        VideoQualityLevel.Ultra.level -> VideoQualityLevel.Ultra
        else -> VideoQualityLevel.Average
    }
}

fun Int.toImageQualityLevel(): ImageQualityLevel {
    return when (this) {
        ImageQualityLevel.Poor.level -> ImageQualityLevel.Poor
        ImageQualityLevel.Low.level -> ImageQualityLevel.Low
        ImageQualityLevel.Average.level -> ImageQualityLevel.Average
        ImageQualityLevel.High.level -> ImageQualityLevel.High
        ImageQualityLevel.Ultra.level -> ImageQualityLevel.Ultra
        else -> ImageQualityLevel.Average
    }
}
