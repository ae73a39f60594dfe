package app.ui5

import android.content.Context

/**
 * Whole-pixel sizes for views that draw themselves.
 */
object DimensionUtils {

    /** [dp] density-independent pixels as whole pixels on [context]'s screen, rounded to nearest. */
    @JvmStatic
    fun toPx(dp: Float, context: Context): Int =
        Math.round(dimension.DimensionUtils.dpToPx(context, dp))
}
