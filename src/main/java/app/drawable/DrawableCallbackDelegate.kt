/*
 * Routes a drawable's invalidate and schedule callbacks by kind: 0 forwards them to a
 * ForwardingDrawable target, 1 forwards scheduling to a nullable Drawable.Callback and drops
 * invalidation, and any other kind treats target as an AnimationFormat painter whose counter and
 * intrinsic size are updated, scheduling on the shared main handler. The no-argument constructor
 * gives kind 1 with no target, so calls do nothing until target is set.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import geometry.SelectionColorState
import painter.AddToCartRetry
import painter.AnimationFormat
import sizing.Sizes

class DrawableCallbackDelegate(var target: Any?, val kind: Int) : Drawable.Callback {

    constructor() : this(null, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invalidateDrawable(d: Drawable) {
        when (kind) {
            // invalidation is not forwarded for kind 1
            1 -> {}
            0 -> (target as ForwardingDrawable).invalidateSelf()
            else -> {
                val painter = target as AnimationFormat
                painter.invalidateCount.value = painter.invalidateCount.value.toInt() + 1
                val drawable = painter.drawable
                // A fixed fallback is stored when either intrinsic dimension is negative, meaning
                // the drawable reports no size.
                painter.intrinsicSize.value = SelectionColorState(
                    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) Sizes.size(drawable.intrinsicWidth, drawable.intrinsicHeight) else 9205357640488583168L,
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
        when (kind) {
            1 -> (target as Drawable.Callback?)?.scheduleDrawable(d, what, time)
            0 -> (target as ForwardingDrawable).scheduleSelf(what, time)
            else -> {
                (AddToCartRetry.mainHandler.value as Handler).postAtTime(what, time)
            }
        }
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        when (kind) {
            1 -> (target as Drawable.Callback?)?.unscheduleDrawable(d, what)
            0 -> (target as ForwardingDrawable).unscheduleSelf(what)
            else -> {
                (AddToCartRetry.mainHandler.value as Handler).removeCallbacks(what)
            }
        }
    }

    private fun detachDrawable(d: Drawable) {}
}
