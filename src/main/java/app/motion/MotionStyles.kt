package app.motion

import androidx.annotation.FontRes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Builds the text styles of the type scale for the Java classes beside it, which cannot call the
 * Compose constructors that take sp and weight values.
 */
object MotionStyles {

    /** A style of [fontSize] sp on a [lineHeight] sp line, in the weight [fontWeight] (300 light to 700 bold). */
    @JvmStatic
    fun textStyle(fontSize: Int, fontWeight: Int, lineHeight: Int): TextStyle =
        TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight(fontWeight), lineHeight = lineHeight.sp)

    /** [style] set in [fontFamily], all else kept. */
    @JvmStatic
    fun withFontFamily(style: TextStyle, fontFamily: FontFamily): TextStyle = style.copy(fontFamily = fontFamily)

    /** The font resource [resId] standing for [weight] in a family. */
    @JvmStatic
    fun font(@FontRes resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
