package com.zalbetia.dxa.buildercommon

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * Lambda to be implement as [DisposableEffect] of a Composable.
 * Registers an observer that invokes [onComposablePaused] when the lifecycle pauses
 * and removes it on dispose.
 *
 * @property lifecycleOwner [LifecycleOwner] of the composable.
 * @property onComposablePaused Callback that will trigger an action when is paused.
 */
internal class OnLifecyclePausedLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val onComposablePaused: (() -> Unit)
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {

        val observer = OnLifecyclePausedObserver(
            onComposablePaused = onComposablePaused
        )

        // A new observer only receives events up to the current state, never ON_PAUSE. No pause is
        // reported until the next real one.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Passes the same observer instance so dispose can remove it.
        return OnLifecyclePausedDisposable(
            lifecycleOwner = lifecycleOwner,
            observer = observer
        )
    }
}
