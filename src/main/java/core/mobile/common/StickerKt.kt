/*
 * Holds a badge id constant, which Java reaches through class StickerKt.
 */
@file:JvmName("StickerKt")

package core.mobile.common

const val BADGE_PUNTOS_ID = "puntospesos"
