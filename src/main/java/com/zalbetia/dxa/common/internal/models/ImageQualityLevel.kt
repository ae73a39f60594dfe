/*
 * Defines five fixed image quality steps, each pairing a level with a quality percentage.
 */
package com.zalbetia.dxa.common.internal.models

/**
 * level runs from 0 for Poor to 4 for Ultra, with quality from 10 to 100.
 */
sealed class ImageQualityLevel(val level: Int, val qualityPercent: Int) {
    object Ultra : ImageQualityLevel(4, 100)
    object High : ImageQualityLevel(3, 75)
    object Average : ImageQualityLevel(2, 50)
    object Low : ImageQualityLevel(1, 25)
    object Poor : ImageQualityLevel(0, 10)
}
