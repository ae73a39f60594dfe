/*
 * Yields a square Size whose sides both equal the larger display dimension in pixels, so a 1080 by
 * 2400 screen gives 2400 for each side. Providers with equal contexts are equal.
 */
package app.size

import android.content.Context
import kotlin.math.max

internal class ScreenSizeProvider(private val context: Context) : SizeProvider {

    override suspend fun create(): Size {
        val displayMetrics = context.resources.displayMetrics
        val sizeSmallestDimenPixels = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = AnimationFormat(sizeSmallestDimenPixels)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScreenSizeProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
