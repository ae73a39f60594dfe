/*
 * Fixed quality tiers pairing a level from 0 to 4 with a millisecond delay that shrinks as the
 * level rises.
 */
package com.zalbetia.dxa.common.internal.models

sealed class VideoQualityLevel(val level: Int, val delayInMillis: Int) {
    data object Poor: VideoQualityLevel(0, 500)
    data object Low: VideoQualityLevel(1, 400)
    data object Average: VideoQualityLevel(2, 200)
    data object High: VideoQualityLevel(3,100)
    data object Ultra: VideoQualityLevel(4, 50)
}
