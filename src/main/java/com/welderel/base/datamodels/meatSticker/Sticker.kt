/*
 * Holds one badge's display data. Only the text size can change after construction.
 */
package com.welderel.base.datamodels.meatSticker

data class Sticker(
    val id: String,
    val type: BadgeType,
    val badgeText: String,
    val badgeBgColor: String,
    val badgeTextColor: String,
    var badgeTextSize: Float
){
    companion object {
        /**
         * Placeholder sticker with type NONE and zero text size.
         */
        val EMPTY = Sticker("", BadgeType.NONE, "", "", "", 0f)
    }
}
