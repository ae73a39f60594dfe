package com.zalbetia.dxa.buildercommon

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * Lambda to be implement as [DisposableEffect] of a Composable.
 * Registers an observer that invokes [onComposableResumed] when the lifecycle resumes
 * and removes it on dispose.
 *
 * @property lifecycleOwner [LifecycleOwner] of the composable.
 * @property onComposableResumed Callback that will trigger an action when is resumed.
 */
internal class OnLifecycleResumedLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val onComposableResumed: (() -> Unit)
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {

        val observer = OnLifecycleResumedObserver(
            onComposableResumed = onComposableResumed
        )

        // If the owner is already resumed, addObserver delivers events up to ON_RESUME, so the
        // callback runs right away during registration.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Passes the same observer instance so dispose can remove it.
        return OnLifecycleResumedDisposable(
            lifecycleOwner = lifecycleOwner,
            observer = observer
        )
    }
}
