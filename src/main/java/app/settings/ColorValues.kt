package app.settings

import androidx.compose.ui.graphics.Color

/** Color text for the Java token classes, which hold colors as their packed 64-bit values. */
object ColorValues {
    /** The color as Color prints itself, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun format(value: Long): String = Color(value.toULong()).toString()
}
