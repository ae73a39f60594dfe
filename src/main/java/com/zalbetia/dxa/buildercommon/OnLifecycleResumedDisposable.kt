package com.zalbetia.dxa.buildercommon

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Disposable that removes the lifecycle observer.
 *
 * @property lifecycleOwner [LifecycleOwner] of the composable.
 * @property observer Observer for [lifecycleOwner].
 */
internal class OnLifecycleResumedDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * Without this, the observer stays registered and the callback keeps firing on resumes after
     * the composable is gone.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
