package app.settings

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dp equality and text for the Java token classes, which hold dp values as plain floats and cannot
 * call the Dp value class's own members.
 */
object DpValues {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** "16.0.dp", or "Dp.Unspecified" for the unspecified value, as Dp prints itself. */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()

    fun areEqual(a: Dp, b: Dp): Boolean = a == b

    fun format(value: Dp): String = value.toString()

    /** A shape with all four corners rounded by [radius] dp. */
    @JvmStatic
    fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
