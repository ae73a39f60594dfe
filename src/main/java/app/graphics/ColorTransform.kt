/*
 * Converts a packed color value between color spaces. It reads four components from the long and
 * runs three of them through destination to get x, y and z. It can then scale each of these by its
 * own adaptation factor, and it hands them with the fourth component to middle for the result. The
 * secondary constructor fills all four slots from two spaces and an intent through the companion
 * helpers.
 */
package app.graphics

import androidx.compose.ui.graphics.Color
import N0.b
import N0.c_2
import N0.k_2
import N0.r_2

open class ColorTransform(
    val source: c_2,
    val destination: c_2,
    val middle: c_2,
    val adaptation: FloatArray?,
) {
    open fun convert(v: Long): Long {
        val red = Color.g(v)
        val green = Color.f(v)
        val blue = Color.d(v)
        val alpha = Color.c(v)
        val packed = destination.d(red, green, blue)
        // destination.d returns two floats in one long: the high 32 bits hold the bit pattern of x
        // and the low 32 bits that of y.
        var x = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
        var y = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
        var z = destination.e(red, green, blue)
        val a = adaptation
        // With a null adaptation, x, y and z pass through unscaled.
        if (a != null) {
            x *= a[0]
            y *= a[1]
            z *= a[2]
        }
        return middle.f(x, y, z, alpha, source)
    }

    constructor(source: c_2, destination: c_2, intent: Int) : this(
        destination,
        rgbOrSelf(source),
        rgbOrSelf(destination),
        adaptationFor(source, destination, intent),
    )

    companion object {
        private fun rgbOrSelf(cs: c_2): c_2 =
            if (b.a(cs.b_3, b.a)) k_2.a(cs) else cs

        // Only intent 3 with exactly one side of model b.a gets a white-point scale.
        private fun adaptationFor(src: c_2, dst: c_2, intent: Int): FloatArray? {
            if (intent != 3) return null
            val srcRgb = b.a(src.b_3, b.a)
            val dstRgb = b.a(dst.b_3, b.a)
            // If both sides match or neither does, there is no adaptation, so only a mixed pair
            // goes on.
            if ((srcRgb && dstRgb) || (!srcRgb && !dstRgb)) return null
            // The matching side must be an r_2, or this cast throws ClassCastException.
            val whitePoint = ((if (srcRgb) src else dst) as r_2).d
            val srcWhite: FloatArray = if (srcRgb) whitePoint.a() else k_2.e
            val dstWhite: FloatArray = if (dstRgb) whitePoint.a() else k_2.e
            // Exactly one side matches, so one array here is always the white point and the other
            // is k_2.e. Each factor is their per-channel ratio, and the ratio is inverted when the
            // destination is the matching side.
            return floatArrayOf(srcWhite[0] / dstWhite[0], srcWhite[1] / dstWhite[1], srcWhite[2] / dstWhite[2])
        }
    }
}
