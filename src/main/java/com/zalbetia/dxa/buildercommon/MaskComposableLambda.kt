package com.zalbetia.dxa.buildercommon

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * Lambda to be implement as [DisposableEffect] of a Composable.
 * Creates a link between [ZalbetiaDXAImpl] and its masked Composable.
 * This link sets the mask over the Composable when its lifecycle resumes and releases it on dispose.
 *
 * @property lifecycleOwner [LifecycleOwner] of the composable.
 * @property context Current context.
 * @property impl Instance of the ZalbetiaDXA builder.
 * @property key Key of the element to mask.
 */
internal class MaskComposableLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val impl: ZalbetiaDXAImpl,
    private val key: String
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * Each call creates a new observer, and the disposable must receive that same instance so it
     * can remove it.
     */
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {

        val observer = MaskComposableObserver(
            context = context,
            impl = impl,
            key = key
        )

        // addObserver brings the new observer up to the current state. If the owner is already
        // resumed, ON_RESUME is delivered here and the mask is set at once.
        lifecycleOwner.lifecycle.addObserver(observer)

        return MaskComposableDisposable(
            impl = impl,
            key = key,
            lifecycleOwner = lifecycleOwner,
            observer = observer
        )
    }
}
