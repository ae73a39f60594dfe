package com.zalbetia.dxa.buildercommon

import android.content.Context
import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observer for State Event.
 *
 * @property context Current context.
 * @property impl Instance of the ZalbetiaDXA builder.
 * @property key Key of the element to mask.
 */
internal class MaskComposableObserver(
    private val context: Context,
    private val impl: ZalbetiaDXAImpl,
    private val key: String
) : LifecycleEventObserver {

    /**
     * Only ON_RESUME is handled, so each resume masks the same key again. Other events, including
     * ON_PAUSE, leave the mask until dispose.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // When resumed sets the mask.
        if (event == Lifecycle.Event.ON_RESUME) {
            // Create a Rect for mask area, twice the size of the display.
            val rect = Rect(
                0,
                0,
                context.resources.displayMetrics.widthPixels * 2,
                context.resources.displayMetrics.heightPixels * 2
            )

            // On a 1080x2400 display the rect is (0, 0, 2160, 4800).
            impl.mask(
                key = key,
                rect = rect
            )
        }
    }
}
