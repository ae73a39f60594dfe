package com.zalbetia.dxa.buildercommon

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observer for State Event.
 *
 * @property onComposablePaused Callback that will trigger an action when is paused.
 */
internal class OnLifecyclePausedObserver(
    private val onComposablePaused: (() -> Unit)
) : LifecycleEventObserver {
    /**
     * Fires on every ON_PAUSE, so the callback can run many times over one registration. Other
     * events are ignored.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // When paused invokes the callback.
        if (event == Lifecycle.Event.ON_PAUSE) {
            onComposablePaused()
        }
    }
}
