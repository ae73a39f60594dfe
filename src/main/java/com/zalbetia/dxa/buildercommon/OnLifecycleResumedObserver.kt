package com.zalbetia.dxa.buildercommon

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observer for State Event.
 *
 * @property onComposableResumed Callback that will trigger an action when is resumed.
 */
internal class OnLifecycleResumedObserver(
    private val onComposableResumed: (() -> Unit)
) : LifecycleEventObserver {
    /**
     * Fires on every ON_RESUME, so the callback can run many times over one registration. Other
     * events are ignored.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // When resumed invokes the callback.
        if (event == Lifecycle.Event.ON_RESUME) {
            onComposableResumed()

        }
    }
}
