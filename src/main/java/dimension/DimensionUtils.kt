package dimension

import android.content.Context
import android.util.TypedValue

/**
 * Converts density-independent sizes to pixels for the current screen.
 */
object DimensionUtils {

    /** [dp] density-independent pixels in pixels, e.g. 2dp is 4px at density 2. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** A whole [dimen] in dp, in pixels. */
    @JvmStatic
    fun dimenToPx(context: Context, dimen: Int): Float = dpToPx(context, dimen.toFloat())
}
