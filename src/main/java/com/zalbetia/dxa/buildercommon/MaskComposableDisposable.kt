package com.zalbetia.dxa.buildercommon

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Disposable that removes the mask and the lifecycle observer of a composable.
 *
 * @property impl Instance of the ZalbetiaDXA builder.
 * @property key Key of the element to mask.
 * @property lifecycleOwner [LifecycleOwner] of the composable.
 * @property observer Observer for [lifecycleOwner].
 */
internal class MaskComposableDisposable(
    private val impl: ZalbetiaDXAImpl,
    private val key: String,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    /**
     * Runs when the effect is disposed. Both steps are needed: if the observer stayed registered,
     * a later ON_RESUME would mask the key again after the unmask.
     */
    override fun dispose() {
        // Remove the mask.
        impl.unmaskComposable(
            key = key
        )

        // Remove the observer.
        lifecycleOwner.lifecycle.removeObserver(
            observer = observer
        )
    }
}
